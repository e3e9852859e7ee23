package com.tornevo.core.activity;

import android.os.Bundle;

/**
 * The test series screen (TestSeriesActivity with its list and purchase) under the title of the
 * tile that opened it; a series opened here shows its PDF tests first.
 */
public class MockTestPDFActivity extends TestSeriesActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
    }
}
