package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.TestimonialsDataModel;

import app.listeners.CustomAppCompatActivity;

/** One approved testimonial (extra "testimonial"), opened from the testimonials strip. */
public class ApprovedTestimonialsActivity extends CustomAppCompatActivity {

    public TestimonialsDataModel testimonial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a1_text_screen);
        testimonial = (TestimonialsDataModel) getIntent().getSerializableExtra("testimonial");
        ((TextView) findViewById(R.id.title)).setText(R.string.a1_testimonial_title);
    }
}
