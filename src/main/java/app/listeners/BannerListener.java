package app.listeners;

/**
 * Banner and drawer clicks of the home screen.
 */
public interface BannerListener {
    void onBannerClick();
    void onDrawerRequested();
}
