package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.VideoDoubtUserResponseModel;

import app.api.SessionApiClient;
import app.listeners.CustomAppCompatActivity;
import app.ui.list.VideoDoubtAdapter;
import app.utils.UserSession;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The video doubts the user asked, with their status; an answered one opens its video. */
public class VideoDoubtsUserActivity extends CustomAppCompatActivity {

    public VideoDoubtAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_doubts_user);
        adapter = new VideoDoubtAdapter();
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        SessionApiClient.getInstance(this).getService().getUserLiveDoubts(UserSession.getInstance().getUserId())
                .enqueue(new Callback<VideoDoubtUserResponseModel>() {
                    @Override
                    public void onResponse(Call<VideoDoubtUserResponseModel> call, Response<VideoDoubtUserResponseModel> response) {
                        if (response.body() != null && response.body().getData() != null) {
                            adapter.differ.submitList(response.body().getData());
                        }
                    }

                    @Override
                    public void onFailure(Call<VideoDoubtUserResponseModel> call, Throwable t) {
                        Toast.makeText(VideoDoubtsUserActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
