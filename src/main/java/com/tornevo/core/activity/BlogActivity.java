package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.app.sankalpclasses.R;

import app.listeners.CustomAppCompatActivity;
import app.navigation.FragmentNavigator;
import app.ui.BlogFragment;

/** Blogs and current-affairs articles (extra "title"), listed by BlogFragment. */
public class BlogActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a1_fragment_host);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.title)).setText(title);
        if (savedInstanceState == null) {
            FragmentNavigator.addFragment(this, R.id.fragmentContainer, new BlogFragment(title), "BlogFragment");
        }
    }
}
