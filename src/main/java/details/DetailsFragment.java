package details;

import androidx.fragment.app.Fragment;

/** A details screen that sets up its views and listeners, then shows its data. */
public abstract class DetailsFragment extends Fragment {

    public abstract void initViews();

    public abstract void setupListeners();

    /** Shows the data again; the flags tell whether to reload it and whether to scroll to the top. */
    public abstract void refreshUi(boolean reload, boolean scrollToTop);
}
