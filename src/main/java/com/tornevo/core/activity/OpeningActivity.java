package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;

import com.app.sankalpclasses.R;

import app.listeners.BaseCourseActivity;
import app.listeners.OpeningClickListener;
import app.listeners.OpeningSignUpClickListener;

/** The first screen for a signed-out user: sign in, sign up and the institute's social links. */
public class OpeningActivity extends BaseCourseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opening);
        findViewById(R.id.signInButton).setOnClickListener(new OpeningClickListener(this, 0));
        findViewById(R.id.signUpButton).setOnClickListener(new OpeningSignUpClickListener(this, 0));
        findViewById(R.id.facebookButton).setOnClickListener(new OpeningClickListener(this, 1));
        findViewById(R.id.telegramButton).setOnClickListener(new OpeningClickListener(this, 2));
        findViewById(R.id.whatsappButton).setOnClickListener(new OpeningClickListener(this, 3));
        findViewById(R.id.youtubeButton).setOnClickListener(new OpeningSignUpClickListener(this, 2));
        findViewById(R.id.emailButton).setOnClickListener(new OpeningSignUpClickListener(this, 3));
        View more = findViewById(R.id.socialLinksButton);
        more.setOnClickListener(new OpeningClickListener(this, 4));
    }
}
