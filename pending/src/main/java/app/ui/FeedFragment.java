package app.ui;

/** The institute's feed. */
public class FeedFragment extends TitleListFragment {
}
