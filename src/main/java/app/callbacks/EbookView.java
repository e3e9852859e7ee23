package app.callbacks;

/**
 * Study material screens: the request found nothing to show.
 */
public interface EbookView {
    void showNoData();
}
