package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.QuizTitleModel;

import app.listeners.CustomAppCompatActivity;

/** The quiz attached to a video (extra "quizTitleModel"): shows its title. */
public class VideoQuizAttemptActivity extends CustomAppCompatActivity {

    public QuizTitleModel quizTitleModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_quiz_attempt);
        quizTitleModel = (QuizTitleModel) getIntent().getSerializableExtra("quizTitleModel");
        ((TextView) findViewById(R.id.title)).setText(quizTitleModel.getTitle());
    }
}
