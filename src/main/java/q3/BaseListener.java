package q3;

/**
 * Screens that show a loading state while a request runs.
 */
public interface BaseListener {
    void showLoading();
    void hideLoading();
}
