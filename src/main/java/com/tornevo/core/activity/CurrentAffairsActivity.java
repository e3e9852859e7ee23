package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.app.sankalpclasses.R;
import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.model.PopUpModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.api.SessionApiClient;
import app.listeners.CustomAppCompatActivity;
import app.listeners.PopUpResponseCallback;
import app.notifications.ApiVersionStore;
import app.ui.BlogFragment;
import app.ui.MonthlyCaFragment;
import app.utils.UserSession;

/**
 * Current affairs (extra "title"): the daily articles (BlogFragment) and the monthly issues
 * (MonthlyCaFragment) in two tabs, with the server's popups.
 */
public class CurrentAffairsActivity extends CustomAppCompatActivity {

    public List<PopUpModel> popUpList = new ArrayList<>();
    /** Key of the next popup in the maps below. */
    public int popUpIndex;
    public HashMap<Integer, String> popUpTitles = new HashMap<>();
    public HashMap<Integer, String> popUpImages = new HashMap<>();
    public HashMap<Integer, String> popUpTypeFlags = new HashMap<>();
    public HashMap<Integer, String> popUpUrls = new HashMap<>();
    public HashMap<Integer, String> popUpItemIds = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_affairs);
        final String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.title)).setText(title != null ? title : getString(R.string.a1_current_affairs));
        TabLayout tabs = findViewById(R.id.tabs);
        tabs.addTab(tabs.newTab().setText(R.string.a1_daily));
        tabs.addTab(tabs.newTab().setText(R.string.a1_monthly));
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                show(tab.getPosition() == 0 ? new BlogFragment(title) : new MonthlyCaFragment());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        if (savedInstanceState == null) {
            show(new BlogFragment(title));
        }
        SessionApiClient.getInstance(this).getService().getPopUpSlider(0, UserSession.getInstance().getUserId())
                .enqueue(new PopUpResponseCallback(this, new ApiVersionStore(this)));
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commit();
    }

    /** The server refused the session: the user must sign in again. */
    public void handleUnauthorized() {
        Toast.makeText(this, getString(R.string.session_expired), Toast.LENGTH_SHORT).show();
        finish();
    }
}
