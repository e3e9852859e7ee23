/*
 * Holds four Symbol markers used as states, which AtomicContinuation compares against; the static
 * block reads NullResultFunction.INSTANCE, so that class is initialised first.
 */
package app.continuation;

import kotlinx.coroutines.internal.Symbol;

public final class CoroutineStates {
    public static final Symbol stateReg;

    public static final Symbol stateCompleted;
    public static final Symbol stateCancelled;
    public static final Symbol noResult;

    static {
        NullResultFunction function = NullResultFunction.INSTANCE;
        stateReg = new Symbol("STATE_REG");
        stateCompleted = new Symbol("STATE_COMPLETED");
        stateCancelled = new Symbol("STATE_CANCELLED");
        noResult = new Symbol("NO_RESULT");
    }
}
