package app.listeners;

/**
 * Retry, empty and message results of the home requests.
 */
public interface RetryListener {
    void onRetry();
    void onEmptyAction();
    void onDataEmpty();
    void onLoadingFinished();
    void onMessage(String message);
    void onNoOp();
}
