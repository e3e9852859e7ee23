package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.viewmodel.DashboardViewModel;

/**
 * Base of the course, store and player screens: the app's preferences, the dashboard view model
 * (social links, shared links) and the item a share link is made for.
 */
public class BaseCourseActivity extends CustomAppCompatActivity {

    public SharedPreferences prefs;
    public DashboardViewModel dashboardViewModel;
    /** Makes the share link of dynamicLinkModel. */
    public DashboardViewModel viewModel;
    /** The item whose share link is made once the permission is granted; null when none. */
    public DynamicLinkModel dynamicLinkModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = sharedPreferences;
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        viewModel = dashboardViewModel;
    }

    /** Opens the link in the browser or the app that handles it. */
    public void openLink(String link) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
