/*
 * An empty SQL program type; ActionRunnable's opcode 0 only checks that an instance is non-null.
 */
package app.tasks;

public final class QueryInterceptorProgram implements sqlite.SqlProgram {
}
