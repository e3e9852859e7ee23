package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tornevo.core.model.UserHelpResponseModel;

import app.api.SessionApiClient;
import app.listeners.CustomAppCompatActivity;
import app.ui.list.UserHelpAdapter;
import app.utils.UserSession;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The user's help requests; the button opens the help form (HelpFragment) in place. */
public class MyHelpActivity extends CustomAppCompatActivity {

    public Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_help);
        binding = new Binding(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.helpFab.setOnClickListener(new com.amplifyframework.devmenu.ScreenClickDispatcher(this, 19));
        loadRequests();
    }

    /** Fetches the user's help requests and lists them. */
    public void loadRequests() {
        SessionApiClient.getInstance(this).getService()
                .getUserHelp(0, Integer.parseInt(UserSession.getInstance().getUserId()))
                .enqueue(new Callback<UserHelpResponseModel>() {
                    @Override
                    public void onResponse(Call<UserHelpResponseModel> call, Response<UserHelpResponseModel> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                            binding.recyclerView.setAdapter(new UserHelpAdapter(response.body().getData()));
                        }
                    }

                    @Override
                    public void onFailure(Call<UserHelpResponseModel> call, Throwable t) {
                        Toast.makeText(MyHelpActivity.this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        if (binding.fragmentContainer.getVisibility() == View.VISIBLE) {
            getSupportFragmentManager().popBackStackImmediate();
            binding.fragmentContainer.setVisibility(View.GONE);
            binding.helpFab.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            loadRequests();
            return;
        }
        super.onBackPressed();
    }

    /** The screen's views. */
    public static final class Binding {
        public final FloatingActionButton helpFab;
        public final TextView titleText;
        public final RecyclerView recyclerView;
        public final FrameLayout fragmentContainer;

        Binding(MyHelpActivity activity) {
            helpFab = activity.findViewById(R.id.helpFab);
            titleText = activity.findViewById(R.id.titleText);
            recyclerView = activity.findViewById(R.id.recyclerView);
            fragmentContainer = activity.findViewById(R.id.fragmentContainer);
        }
    }
}
