package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amplifyframework.devmenu.ScreenActionHandler;
import com.app.sankalpclasses.R;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestViewModel;

import app.listeners.CustomAppCompatActivity;

/**
 * Before a sectioned test: its sections are fetched (pull to fetch again), and Start opens the
 * test (a quiz with the extra "isQuizTestSeries").
 */
public class TestSectionActivity extends CustomAppCompatActivity {

    public TestViewModel viewModel;
    public String testId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_section);
        viewModel = new ViewModelProvider(this).get(TestViewModel.class);
        TestTitleModel test = viewModel.getSelectedTestTitle();
        testId = test.getId();
        ((TextView) findViewById(R.id.title)).setText(test.getTitle());
        ((SwipeRefreshLayout) findViewById(R.id.swipe_refresh)).setOnRefreshListener(new ScreenActionHandler(this, 7));
        findViewById(R.id.start_button).setOnClickListener(v -> {
            Intent intent = new Intent(this, TestActivity.class);
            intent.putExtra("isQuizTestSeries", getIntent().getBooleanExtra("isQuizTestSeries", false));
            startActivity(intent);
            finish();
        });
        viewModel.fetchTestSectionList(testId);
    }
}
