package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.viewmodel.FirebaseViewModel;

import app.databinding.FolderCourseContentsBinding;
import app.listeners.CustomAppCompatActivity;
import app.listeners.TimerCountDownTimer;

/** A countdown of the minutes passed as "minutes". */
public class TimerActivity extends CustomAppCompatActivity {

    public FolderCourseContentsBinding binding;
    public FirebaseViewModel firebaseViewModel;
    public boolean isFinished;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FolderCourseContentsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        long minutes = getIntent().getLongExtra("minutes", 0L);
        new TimerCountDownTimer(this, minutes * 60_000L).start();
    }
}
