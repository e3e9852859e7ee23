package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.sankalpclasses.R;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import app.callbacks.AudioListener;
import app.listeners.ActionDispatcher;
import app.listeners.CustomAppCompatActivity;
import app.ui.list.AudioListAdapter;

/** The list of audio classes; a pull refreshes it and a tap plays the class. */
public class AudioActivity extends CustomAppCompatActivity implements AudioListener {

    public VideoRecordViewModel viewModel;
    public String courseId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a1_list_screen);
        courseId = getIntent().getStringExtra("courseId") != null ? getIntent().getStringExtra("courseId") : "";
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        viewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);

        RecyclerView list = findViewById(R.id.list);
        TextView emptyText = findViewById(R.id.emptyText);
        SwipeRefreshLayout refreshLayout = findViewById(R.id.refreshLayout);
        list.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setOnRefreshListener(new ActionDispatcher(this, 1));
        viewModel.getAudioList().observe(this, audios -> {
            refreshLayout.setRefreshing(false);
            list.setAdapter(new AudioListAdapter(this, audios));
            emptyText.setVisibility(audios.isEmpty() ? View.VISIBLE : View.GONE);
        });
        viewModel.fetchAudioList(courseId);
    }
}
