package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.app.sankalpclasses.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import app.callbacks.StudyCallback;
import app.listeners.CustomAppCompatActivity;
import app.ui.list.StudyPagerAdapter;

/**
 * A subjective test (the one selected in the list): its question paper and the answer script, one
 * tab each.
 */
public class TestSubjectiveActivity extends CustomAppCompatActivity implements StudyCallback {

    public TestSeriesViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_subjective);
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        ((TextView) findViewById(R.id.title)).setText(viewModel.getSelectedTestSubjective().getTitle());
        ViewPager2 pager = findViewById(R.id.pager);
        pager.setAdapter(new StudyPagerAdapter(getSupportFragmentManager(), getLifecycle(), this, false));
        String[] titles = getResources().getStringArray(R.array.test_subjective_tabs);
        new TabLayoutMediator(findViewById(R.id.tabs), pager, (tab, position) -> tab.setText(titles[position])).attach();
    }
}
