package com.tornevo.core.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.tornevo.core.model.CourseLiveDoubtOptionModel;
import com.tornevo.core.viewmodel.CourseLiveDoubtsViewModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;

import app.databinding.FolderCourseContentsBinding;
import app.listeners.CustomAppCompatActivity;
import app.listeners.TimerCountDownTimer;
import app.utils.UserSession;

/**
 * Asks a doubt of a course (extra "courseId") with the photo its Video Doubts tab saved, under an
 * exam, subject and topic picked from the server's lists: the topic is the doubt's liveId.
 */
public class CourseLiveDoubtsActivity extends CustomAppCompatActivity implements AdapterView.OnItemSelectedListener {
    /** How long a posted doubt counts down, in seconds. */
    public static final int DOUBT_SECONDS = 120;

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
    public Spinner examSpinner, subjectSpinner, topicSpinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_live_doubts);
        courseId = getIntent().getStringExtra("courseId");
        postDirectly = getIntent().getBooleanExtra("postDirectly", false);
        // The cropped photo stays in the preferences: too large for an extra.
        imageBase64 = sharedPreferences.getString("SAVED_IMAGE_BASE64", "");
        binding = new FolderCourseContentsBinding((LinearLayout) findViewById(R.id.timerLayout), (TextView) findViewById(R.id.timerText), (CircularProgressBar) findViewById(R.id.timerProgress));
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
        findViewById(R.id.submitButton).setOnClickListener(new com.amplifyframework.devmenu.ScreenClickDispatcher(this, 8));
        examSpinner = findViewById(R.id.examSpinner);
        subjectSpinner = findViewById(R.id.subjectSpinner);
        topicSpinner = findViewById(R.id.topicSpinner);
        examSpinner.setOnItemSelectedListener(this);
        subjectSpinner.setOnItemSelectedListener(this);
        topicSpinner.setOnItemSelectedListener(this);
        viewModel.getLiveDoubtOptions(this, viewModel.getApi().getLiveDoubtExams(), examSpinner);
    }

    /** A picked exam lists its subjects, a picked subject its topics, and a picked topic is the doubt's. */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String picked = ((CourseLiveDoubtOptionModel) parent.getItemAtPosition(position)).getId();
        if (parent == examSpinner) {
            viewModel.getLiveDoubtOptions(this, viewModel.getApi().getLiveDoubtSubjects(picked), subjectSpinner);
        } else if (parent == subjectSpinner) {
            viewModel.getLiveDoubtOptions(this, viewModel.getApi().getLiveDoubtTopics(picked), topicSpinner);
        } else {
            liveId = picked;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /** Shows the posted doubt's countdown; when it runs out, the server ends the doubt's timer. */
    public void startCountdown() {
        binding.getRoot().setVisibility(View.VISIBLE);
        ((CircularProgressBar) binding.progressView).setProgressMax(DOUBT_SECONDS);
        new TimerCountDownTimer(this, DOUBT_SECONDS * 1000L).start();
    }
}
