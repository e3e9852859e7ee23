package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.tornevo.core.viewmodel.CourseViewModel;

import app.listeners.CustomAppCompatActivity;
import app.ui.QuizTestSeriesFragment;
import listener.TestSeriesActivityListener;

/** Hosts the quiz test series list (QuizTestSeriesFragment) and buys the series chosen there. */
public class QuizTestSeriesActivity extends CustomAppCompatActivity implements TestSeriesActivityListener {

    public CourseViewModel courseViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_test_series);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            ((TextView) findViewById(R.id.title)).setText(title);
        }
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new QuizTestSeriesFragment()).commit();
        }
    }

    /** Creates the order of the series and opens the gateway's checkout for it. */
    @Override
    public void startPurchase(int itemId, int itemType, String title, String amount) {
        courseViewModel.callPaymentApi(this, itemId, itemType, title, amount, this, 0, 0, 0);
    }
}
