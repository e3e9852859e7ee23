package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.FacultyDataModel;

import app.listeners.CustomAppCompatActivity;

/** One faculty member (extra "faculty"), opened from a course's faculty list. */
public class FacultyActivity extends CustomAppCompatActivity {

    public FacultyDataModel faculty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a1_text_screen);
        faculty = (FacultyDataModel) getIntent().getSerializableExtra("faculty");
        ((TextView) findViewById(R.id.title)).setText(R.string.a1_faculty);
    }
}
