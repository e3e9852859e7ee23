package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.tornevo.core.viewmodel.VideoQuizViewModel;

import app.listeners.CustomAppCompatActivity;
import app.navigation.FragmentNavigator;
import app.ui.FolderCourseContentsFragment;

/**
 * A folder inside a course's contents (extras currentFolderId, goBackId, parentFolderId), shown by
 * FolderCourseContentsFragment; a finished test opens its result from here.
 */
public class FolderCoursesContentsActivity extends CustomAppCompatActivity {

    public VideoQuizViewModel videoQuizViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a1_fragment_host);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        if (savedInstanceState == null) {
            FolderCourseContentsFragment fragment = new FolderCourseContentsFragment();
            fragment.setArguments(getIntent().getExtras());
            FragmentNavigator.addFragment(this, R.id.fragmentContainer, fragment, "FolderCourseContentsFragment");
        }
    }
}
