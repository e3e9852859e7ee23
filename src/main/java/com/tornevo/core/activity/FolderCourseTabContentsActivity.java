package com.tornevo.core.activity;

import android.os.Bundle;

import com.app.sankalpclasses.R;

import app.listeners.CustomAppCompatActivity;
import app.navigation.FragmentNavigator;
import app.ui.FolderCourseContentsFragment;

/**
 * The contents of the selected folder course, shown by FolderCourseContentsFragment, with the
 * course's chat rooms.
 */
public class FolderCourseTabContentsActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_course_tab_contents);
        findViewById(R.id.chatButton).setOnClickListener(new com.amplifyframework.devmenu.ScreenClickDispatcher(this, 14));
        if (savedInstanceState == null) {
            FragmentNavigator.addFragment(this, R.id.fragmentContainer, new FolderCourseContentsFragment(), "FolderCourseContentsFragment");
        }
    }
}
