package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.YoutubeClassStudyResponse;

import java.util.HashMap;
import java.util.Map;

import app.api.SessionApiClient;
import app.listeners.CustomAppCompatActivity;
import app.ui.list.SubjectAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The subjects of one exam's free classes (extras "examid" and "examName"); a subject opens its topics. */
public class FreeCourseActivity extends CustomAppCompatActivity {

    public String examId;
    public String examName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a1_list_screen);
        examId = getIntent().getStringExtra("examid");
        examName = getIntent().getStringExtra("examName");
        ((TextView) findViewById(R.id.title)).setText(examName);
        findViewById(R.id.refreshLayout).setEnabled(false);
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        Map<String, String> params = new HashMap<>();
        params.put("examid", examId);
        SessionApiClient.getInstance(this).getService().getYoutubeClassStudy(params).enqueue(new Callback<YoutubeClassStudyResponse>() {
            @Override
            public void onResponse(Call<YoutubeClassStudyResponse> call, Response<YoutubeClassStudyResponse> response) {
                if (response.body() == null || response.body().getData() == null || response.body().getData().isEmpty()) {
                    findViewById(R.id.emptyText).setVisibility(View.VISIBLE);
                    return;
                }
                SubjectAdapter adapter = new SubjectAdapter(FreeCourseActivity.this, response.body().getData(), examId);
                list.setAdapter(adapter);
            }

            @Override
            public void onFailure(Call<YoutubeClassStudyResponse> call, Throwable t) {
                Toast.makeText(FreeCourseActivity.this, R.string.a1_no_network, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
