package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.ZoomResponseModel;

import app.api.SessionApiClient;
import app.listeners.CustomAppCompatActivity;
import app.ui.list.ZoomRecordAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The recorded Zoom classes (extra "title") from the server; a class opens its Zoom link. */
public class ZoomRecordActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zoom_record);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            ((TextView) findViewById(R.id.title)).setText(title);
        }
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        SessionApiClient.getInstance(this).getService().getZoomClasses(0).enqueue(new Callback<ZoomResponseModel>() {
            @Override
            public void onResponse(Call<ZoomResponseModel> call, Response<ZoomResponseModel> response) {
                if (response.body() != null && response.body().getData() != null) {
                    recyclerView.setAdapter(new ZoomRecordAdapter(response.body().getData()));
                }
            }

            @Override
            public void onFailure(Call<ZoomResponseModel> call, Throwable t) {
                Toast.makeText(ZoomRecordActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
