package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.OfflineCentersResponse;

import app.api.SessionApiClient;
import app.listeners.CustomAppCompatActivity;
import app.ui.list.OfflineCenterAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The offline centres; tapping one opens its courses (OfflineCenterCoursesActivity). */
public class OfflineCenterActivity extends CustomAppCompatActivity {

    public ListScreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_screen);
        binding = new ListScreenBinding(this);
        String title = getIntent().getStringExtra("title");
        binding.titleText.setText(title != null ? title : getString(R.string.a2_offline_centers));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.progressBar.setVisibility(View.VISIBLE);
        SessionApiClient.getInstance(this).getService().getOfflineCenters().enqueue(new Callback<OfflineCentersResponse>() {
            @Override
            public void onResponse(Call<OfflineCentersResponse> call, Response<OfflineCentersResponse> response) {
                binding.progressBar.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null
                        && !response.body().getData().isEmpty()) {
                    binding.recyclerView.setAdapter(new OfflineCenterAdapter(OfflineCenterActivity.this, response.body().getData()));
                } else {
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<OfflineCentersResponse> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                Toast.makeText(OfflineCenterActivity.this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
