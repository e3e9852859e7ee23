package callbacks;

/**
 * Refresh, retry and network state of the quiz test series screen.
 */
public interface CourseSelectionListener {
    void onRefreshRequested();
    void onRetry();
    void showNoNetworkState();
    void showError(String message);
}
