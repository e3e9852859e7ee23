package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.InstructorSearchResponseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.List;

import app.api.SessionApiClient;
import app.listeners.CustomAppCompatActivity;
import app.listeners.EditorActionDispatcher;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Searches instructors by name (keyboard search action); tapping one opens its page
 * (InstructorDetailActivity). The clear button empties the field and shows the hint again.
 */
public class InstructorSearchActivity extends CustomAppCompatActivity {

    public static int INIT_MARKER;

    public Binding binding;
    public CourseViewModel courseViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instructor_search);
        binding = new Binding(this);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        binding.footer.setOnEditorActionListener(new EditorActionDispatcher(this, 0));
        binding.clearButton.setOnClickListener(new com.amplifyframework.devmenu.ScreenClickDispatcher(this, 18));
    }

    /** Searches for the text typed; an empty field searches nothing. */
    public void performSearch() {
        String term = binding.footer.getText().toString().trim();
        if (term.isEmpty()) {
            return;
        }
        SessionApiClient.getInstance(this).getService().searchTeacher(term).enqueue(new Callback<InstructorSearchResponseModel>() {
            @Override
            public void onResponse(Call<InstructorSearchResponseModel> call, Response<InstructorSearchResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    showInstructors(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<InstructorSearchResponseModel> call, Throwable t) {
                Toast.makeText(InstructorSearchActivity.this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Runs the search again. */
    public void refresh() {
        performSearch();
    }

    /** Lists the instructors found; tapping one makes it the selected instructor and opens it. */
    public void showInstructors(List<InstructorDataItem> instructors) {
        binding.results.removeAllViews();
        binding.secondary.setVisibility(instructors == null || instructors.isEmpty() ? View.VISIBLE : View.GONE);
        binding.body.setVisibility(instructors == null || instructors.isEmpty() ? View.GONE : View.VISIBLE);
        if (instructors == null) {
            return;
        }
        for (InstructorDataItem instructor : instructors) {
            TextView row = (TextView) getLayoutInflater().inflate(android.R.layout.simple_list_item_1, binding.results, false);
            row.setText(instructor.getName());
            row.setOnClickListener(v -> {
                sharedPreferences.edit().putString("CURRENT_INSTRUCTOR", instructor.getId()).apply();
                courseViewModel.setSelectedInstructor(instructor);
                startActivity(new Intent(this, InstructorDetailActivity.class));
            });
            binding.results.addView(row);
        }
    }

    /** The screen's views. */
    public static final class Binding {
        /** The search field. */
        public final EditText footer;
        public final View clearButton;
        /** The hint shown while there are no results. */
        public final TextView secondary;
        /** The results. */
        public final View body;
        public final LinearLayout results;

        Binding(InstructorSearchActivity activity) {
            footer = activity.findViewById(R.id.footer);
            clearButton = activity.findViewById(R.id.clearButton);
            secondary = activity.findViewById(R.id.secondary);
            body = activity.findViewById(R.id.body);
            results = activity.findViewById(R.id.results);
        }
    }
}
