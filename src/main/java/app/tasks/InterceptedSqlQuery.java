/*
 * Holds the query handle whose onQuery() the task runnables call for intercepted queries.
 */
package app.tasks;

public final class InterceptedSqlQuery implements sqlite.SqlDatabase {

    public DatabaseHost.QueryHandle delegate;
}
