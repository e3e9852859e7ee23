package app.ui;

/** The institute's feed. */
public class FeedFragment extends TitleListFragment {
    /** The feed item the user opened last. */
    public com.tornevo.core.model.FeedDataModel openedItem;

    public void openFeedItem(com.tornevo.core.model.FeedDataModel item) {
        openedItem = item;
    }
}
