package app.continuation;

import context.ExecutionContext;

/**
 * A continuation that can be completed with no value, or offered a value together with a token.
 */
public interface ResumableContinuation<R> {
    ExecutionContext getContext();

    void completeUnit();

    boolean tryComplete(Object value, Object token);
}
