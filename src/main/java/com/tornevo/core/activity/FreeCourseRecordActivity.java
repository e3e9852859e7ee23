package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.AllRecordYoutubeClassResponse;

import java.util.HashMap;
import java.util.Map;

import app.api.SessionApiClient;
import app.listeners.CustomAppCompatActivity;
import app.ui.list.PdfVideoAdapter;
import callbacks.PdfListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The free classes of a topic (extras examid, subjectid, topicid): each plays its YouTube video or
 * opens its PDF.
 */
public class FreeCourseRecordActivity extends CustomAppCompatActivity implements PdfListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a1_list_screen);
        ((TextView) findViewById(R.id.title)).setText(R.string.a1_classes);
        findViewById(R.id.refreshLayout).setEnabled(false);
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        Map<String, String> params = new HashMap<>();
        params.put("examid", getIntent().getStringExtra("examid"));
        params.put("subjectid", getIntent().getStringExtra("subjectid"));
        params.put("topicid", getIntent().getStringExtra("topicid"));
        SessionApiClient.getInstance(this).getService().getFreeClassMaterialByExamSubjectTopic(params)
                .enqueue(new Callback<AllRecordYoutubeClassResponse>() {
                    @Override
                    public void onResponse(Call<AllRecordYoutubeClassResponse> call, Response<AllRecordYoutubeClassResponse> response) {
                        boolean empty = response.body() == null || response.body().getData() == null || response.body().getData().isEmpty();
                        findViewById(R.id.emptyText).setVisibility(empty ? View.VISIBLE : View.GONE);
                        if (!empty) {
                            list.setAdapter(new PdfVideoAdapter(FreeCourseRecordActivity.this, response.body().getData(), FreeCourseRecordActivity.this));
                        }
                    }

                    @Override
                    public void onFailure(Call<AllRecordYoutubeClassResponse> call, Throwable t) {
                        Toast.makeText(FreeCourseRecordActivity.this, R.string.a1_no_network, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
