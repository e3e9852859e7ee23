package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.AllTopicYoutubeResponse;

import java.util.HashMap;
import java.util.Map;

import app.api.SessionApiClient;
import app.listeners.ActionDispatcher;
import app.listeners.CustomAppCompatActivity;
import app.ui.list.TopicAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The topics of a subject's free classes (extras "examid" and "subjectid"); a topic opens its classes. */
public class FreeCourseTopicActivity extends CustomAppCompatActivity {

    public String examId;
    public String subjectId;
    private RecyclerView list;
    private SwipeRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a1_list_screen);
        examId = getIntent().getStringExtra("examid");
        subjectId = getIntent().getStringExtra("subjectid");
        ((TextView) findViewById(R.id.title)).setText(R.string.a1_topics);
        list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new ActionDispatcher(this, 4));
        refreshTopics();
    }

    /** Loads the subject's topics. */
    public void refreshTopics() {
        Map<String, String> params = new HashMap<>();
        params.put("examid", examId);
        params.put("subjectid", subjectId);
        SessionApiClient.getInstance(this).getService().getFreeClassMaterialTopics(params).enqueue(new Callback<AllTopicYoutubeResponse>() {
            @Override
            public void onResponse(Call<AllTopicYoutubeResponse> call, Response<AllTopicYoutubeResponse> response) {
                refreshLayout.setRefreshing(false);
                boolean empty = response.body() == null || response.body().getData() == null || response.body().getData().isEmpty();
                findViewById(R.id.emptyText).setVisibility(empty ? View.VISIBLE : View.GONE);
                if (!empty) {
                    list.setAdapter(new TopicAdapter(FreeCourseTopicActivity.this, response.body().getData(), examId, subjectId));
                }
            }

            @Override
            public void onFailure(Call<AllTopicYoutubeResponse> call, Throwable t) {
                refreshLayout.setRefreshing(false);
                Toast.makeText(FreeCourseTopicActivity.this, R.string.a1_no_network, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
