package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.app.sankalpclasses.R;

import app.listeners.CustomAppCompatActivity;
import app.navigation.FragmentNavigator;
import app.ui.StudyNotesFragment;

/** Study notes, listed by StudyNotesFragment. */
public class NoteActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.titleText)).setText(title != null ? title : getString(R.string.a2_notes));
        if (savedInstanceState == null) {
            FragmentNavigator.addFragment(this, R.id.fragmentContainer, new StudyNotesFragment(), "StudyNotesFragment");
        }
    }
}
