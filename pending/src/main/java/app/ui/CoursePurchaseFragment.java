package app.ui;

public class CoursePurchaseFragment extends BaseFragment {

    /** The app's preferences (the saved discount model and price). */
    public android.content.SharedPreferences prefs;

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        prefs = sharedPreferences;
    }
}
