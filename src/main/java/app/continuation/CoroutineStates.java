package app.continuation;

import markers.Marker;

public final class CoroutineStates {
    public static final Marker stateReg;

    public static final Marker stateCompleted;
    public static final Marker stateCancelled;
    public static final Marker noResult;

    static {
        NullResultFunction function = NullResultFunction.INSTANCE;
        stateReg = new Marker("STATE_REG", 2);
        stateCompleted = new Marker("STATE_COMPLETED", 2);
        stateCancelled = new Marker("STATE_CANCELLED", 2);
        noResult = new Marker("NO_RESULT", 2);
    }
}
