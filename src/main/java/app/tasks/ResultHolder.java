package app.tasks;

/**
 * Holds the callback that hears when a piece of work is done.
 */
public final class ResultHolder {

    /** Told once the work is done. */
    public interface ResultCallback {
        void onResult();
    }

    private ResultHolder() {
    }
}
