package com.tornevo.core.activity;

import android.os.Bundle;

/**
 * The free test series (previous years' papers) with TestSeriesActivity's purchase, under the
 * title of the tile that opened it.
 */
public class PreviousYearsPaperActivity extends TestSeriesActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
    }

    /** The free test series (previous years' papers). */
    @Override
    protected androidx.fragment.app.Fragment firstPage() {
        return new app.ui.FreeTestSeriesFragment();
    }
}
