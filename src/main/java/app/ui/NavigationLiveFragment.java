package app.ui;

/** The live classes of the navigation menu; a pull reloads them from the first. */
public class NavigationLiveFragment extends DanceClassesFragment {
    public boolean isRefreshing;
}
