package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

import app.listeners.CustomAppCompatActivity;
import app.listeners.EditorActionListener;

/** Searches courses by the text typed (only folder courses with the extra "showOnlyFolder"). */
public class SearchActivity extends CustomAppCompatActivity {

    public CourseViewModel courseViewModel;
    public EditText searchInput;
    public boolean showOnlyFolder;
    public final List<String> resultNames = new ArrayList<>();
    public final List<CourseModel> resultCourses = new ArrayList<>();
    public ArrayAdapter<String> resultsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        showOnlyFolder = getIntent().getBooleanExtra("showOnlyFolder", false);
        searchInput = findViewById(R.id.search_input);
        searchInput.setOnEditorActionListener(new EditorActionListener(this, 0));
        resultsAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, resultNames);
        ((ListView) findViewById(R.id.results)).setAdapter(resultsAdapter);
        ((ListView) findViewById(R.id.results)).setOnItemClickListener((parent, view, position, id) -> openCourse(resultCourses.get(position)));
        findViewById(R.id.back_button).setOnClickListener(new com.amplifyframework.devmenu.ScreenClickDispatcher(this, 28));
    }

    /** Searches for the typed text; with fromStart the results begin again at the first page. */
    public void performSearch(boolean fromStart) {
        if (fromStart) {
            resultNames.clear();
            resultCourses.clear();
            resultsAdapter.notifyDataSetChanged();
        }
        courseViewModel.searchCourses(this, searchInput.getText().toString().trim(), showOnlyFolder, resultNames.size());
    }

    /** The courses found, appended to the list. */
    public void showSearchResults(List<CourseModel> courses) {
        for (CourseModel course : courses) {
            resultNames.add(course.getCourseName());
            resultCourses.add(course);
        }
        resultsAdapter.notifyDataSetChanged();
    }

    /** A found course opens as in the catalogue: its contents when bought, else its detail. */
    public void openCourse(CourseModel course) {
        courseViewModel.setSelectedCourse(course);
        boolean bought = "1".equals(course.getIsPaid());
        Intent intent = new Intent(this, bought ? MyCourseActivity.class : CourseExploreActivity.class);
        intent.putExtra(bought ? "courseid" : "id", course.getId());
        intent.putExtra("title", course.getCourseName());
        intent.putExtra("testid", course.getTest_series_id());
        intent.putExtra("isPurchased", course.getIsPaid());
        startActivity(intent);
    }
}
