package app.listener;

/**
 * Home screens: a pull to refresh was requested.
 */
public interface CourseCategoryListener {
    void onRefreshRequested();
}
