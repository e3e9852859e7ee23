package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.YoutubeClassExamListModel;

import java.util.ArrayList;
import java.util.HashMap;

import app.api.SessionApiClient;
import app.listeners.CustomAppCompatActivity;
import app.listeners.ExamListCallback;
import app.utils.UserSession;

/** The exams that have YouTube classes, grouped by category. */
public class YoutubeClassActivity2 extends CustomAppCompatActivity {

    public ArrayList<YoutubeClassExamListModel> examList;
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_class2);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        SessionApiClient.getInstance(this).getService().getExamsList().enqueue(new ExamListCallback(this, new HashMap<>()));
    }

    /**
     * The server refused the session (401): the stored user is dropped and the app starts again
     * from its launch screen in a new task.
     */
    public void handleUnauthorized() {
        Toast.makeText(this, R.string.session_timeout, Toast.LENGTH_SHORT).show();
        UserSession.getInstance().clear();
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
