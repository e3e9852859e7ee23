package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.app.sankalpclasses.R;

import app.listeners.CustomAppCompatActivity;
import app.navigation.FragmentNavigator;
import app.ui.QuizCategoryFragment;

/** Current-affairs quizzes (extra "title"), by exam, shown by QuizCategoryFragment. */
public class CurrentAffairsQuizActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a1_fragment_host);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.title)).setText(title != null ? title : getString(R.string.a1_ca_quiz));
        if (savedInstanceState == null) {
            FragmentNavigator.addFragment(this, R.id.fragmentContainer, new QuizCategoryFragment(title), "QuizCategoryFragment");
        }
    }
}
