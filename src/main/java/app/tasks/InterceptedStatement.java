/*
 * A SQL statement type that only holds a query handle in its public delegate field.
 */
package app.tasks;

public final class InterceptedStatement implements sqlite.SqlStatement {

    public DatabaseHost.QueryHandle delegate;
}
