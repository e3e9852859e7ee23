/*
 * Contract for a continuation that exposes its context and accepts completion.
 */
package app.continuation;

import kotlin.coroutines.CoroutineContext;

public interface ResumableContinuation<R> {
    CoroutineContext getContext();

    void completeUnit();

    boolean tryComplete(Object value, Object token);
}
