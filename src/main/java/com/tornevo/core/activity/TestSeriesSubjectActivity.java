package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.google.gson.Gson;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;

import app.listener.CourseTestSeriesView;
import app.listeners.CustomAppCompatActivity;

/**
 * The subjects of the selected course test series (SELECTED_COURSE_TEST_SERIES); a subject opens
 * its tests.
 */
public class TestSeriesSubjectActivity extends CustomAppCompatActivity implements CourseTestSeriesView {

    public TestSeriesViewModel viewModel;
    public final List<TestSeriesSubjectDataModel> subjects = new ArrayList<>();
    public ArrayAdapter<String> subjectsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_series_subject);
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        CourseTestSeriesDataModel testSeries = new Gson().fromJson(
                sharedPreferences.getString("SELECTED_COURSE_TEST_SERIES", null), CourseTestSeriesDataModel.class);
        ((TextView) findViewById(R.id.title)).setText(testSeries.getTitle());
        subjectsAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        ListView list = findViewById(R.id.subjects);
        list.setAdapter(subjectsAdapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, NewTestTitleActivity.class);
            intent.putExtra("subjectId", subjects.get(position).getSubjectid());
            intent.putExtra("testid", -1);
            startActivity(intent);
        });
        viewModel.fetchTestSeriesSubject(this, testSeries.getId());
    }

    @Override
    public void showTestSeriesSubjects(List<TestSeriesSubjectDataModel> list) {
        subjects.clear();
        subjects.addAll(list);
        subjectsAdapter.clear();
        for (TestSeriesSubjectDataModel subject : list) {
            subjectsAdapter.add(subject.getSubjectName());
        }
    }

    @Override
    public void showTestSeries(List<CourseTestSeriesDataModel> list) {
        // This screen asks only for subjects.
    }

    @Override
    public void onTestSeriesError() {
        Toast.makeText(this, R.string.something_went_wrong_, Toast.LENGTH_SHORT).show();
    }
}
