package com.tornevo.core.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.tornevo.core.viewmodel.CourseLiveDoubtsViewModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;

import app.databinding.FolderCourseContentsBinding;
import app.listeners.CustomAppCompatActivity;
import app.utils.UserSession;

/** Asks a doubt during a live class of a course (extras "courseId" and "liveId"). */
public class CourseLiveDoubtsActivity extends CustomAppCompatActivity {

    public CourseLiveDoubtsViewModel viewModel;
    public FirebaseViewModel firebaseViewModel;
    public UserSession loginManager;
    public String courseId;
    public String liveId;
    public String doubtText = "";
    public String imageBase64 = "";
    /** The database node the doubt was written to, or null. */
    public String firebaseNode;
    /** Whether the doubt goes straight to the server instead of first through the live database. */
    public boolean postDirectly;
    /** The countdown's views (TimerCountDownTimer) and whether it has run out. */
    public FolderCourseContentsBinding binding;
    public boolean isFinished;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_live_doubts);
        courseId = getIntent().getStringExtra("courseId");
        liveId = getIntent().getStringExtra("liveId");
        postDirectly = getIntent().getBooleanExtra("postDirectly", false);
        loginManager = UserSession.getInstance();
        viewModel = new ViewModelProvider(this).get(CourseLiveDoubtsViewModel.class);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        ((EditText) findViewById(R.id.doubtInput)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                doubtText = s.toString().trim();
            }
        });
        findViewById(R.id.submitButton).setOnClickListener(new com.amplifyframework.devmenu.c_2(this, 8));
    }
}
