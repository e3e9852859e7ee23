package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.app.sankalpclasses.R;

import app.listeners.CustomAppCompatActivity;
import app.navigation.FragmentNavigator;
import app.ui.DoubtsFragment;

/**
 * Doubts (extras "title", "isMyDoubt": only the user's own, "courseid": of one course), listed by
 * DoubtsFragment, where a new doubt is posted.
 */
public class DoubtActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a1_fragment_host);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.title)).setText(title != null ? title : getString(R.string.a1_doubts));
        if (savedInstanceState == null) {
            DoubtsFragment fragment = new DoubtsFragment().newInstance(getIntent().getBooleanExtra("isMyDoubt", false), false, false);
            Bundle bundle = new Bundle();
            String courseId = getIntent().getStringExtra("courseid");
            bundle.putString("courseid", courseId != null ? courseId : "-1");
            fragment.setArguments(bundle);
            FragmentNavigator.addFragment(this, R.id.fragmentContainer, fragment, "DoubtsFragment");
        }
    }
}
