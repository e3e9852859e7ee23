package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.app.sankalpclasses.R;

import app.listeners.CustomAppCompatActivity;
import app.utils.AppUtils;

/** One image (extra "image", its address) over the whole screen. */
public class FullImageViewActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_image_view);
        ImageView image = findViewById(R.id.image);
        AppUtils.loadImage(this, image, getIntent().getStringExtra("image"));
        image.setOnClickListener(v -> finish());
    }
}
