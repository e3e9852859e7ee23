package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.InstructorResponseModel;

import app.api.SessionApiClient;
import app.listeners.CustomAppCompatActivity;
import app.ui.list.TeachersAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The institute's teachers; a teacher opens their page. */
public class TeachersActivity extends CustomAppCompatActivity {

    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teachers);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            ((TextView) findViewById(R.id.title)).setText(title);
        }
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        SessionApiClient.getInstance(this).getService().getTeacherList("0").enqueue(new Callback<InstructorResponseModel>() {
            @Override
            public void onResponse(Call<InstructorResponseModel> call, Response<InstructorResponseModel> response) {
                if (response.body() != null && response.body().getData() != null) {
                    recyclerView.setAdapter(new TeachersAdapter(TeachersActivity.this, response.body().getData()));
                }
            }

            @Override
            public void onFailure(Call<InstructorResponseModel> call, Throwable t) {
                Toast.makeText(TeachersActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
