package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.viewmodel.RecordedViewModel;

import java.util.List;

import app.callbacks.RecordedView;
import app.listeners.CustomAppCompatActivity;
import app.ui.list.ConceptAdapter;

/** The concepts of a purchased course's topic (extras courseid, subjectid, topicid, isPurchased). */
public class PaidCourseConceptActivity extends CustomAppCompatActivity implements RecordedView {

    public RefreshListBinding binding;
    public RecordedViewModel viewModel;
    public String courseId;
    public String subjectId;
    public String topicId;
    public String isPurchased;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_list);
        binding = new RefreshListBinding(this);
        binding.titleText.setText(R.string.a2_concepts);
        courseId = getIntent().getStringExtra("courseid");
        subjectId = getIntent().getStringExtra("subjectid");
        topicId = getIntent().getStringExtra("topicid");
        isPurchased = getIntent().getStringExtra("isPurchased");
        viewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        binding.swipeRefresh.setOnRefreshListener(new com.amplifyframework.devmenu.ScreenActionHandler(this, 4));
        viewModel.getAllConcepts(courseId, subjectId, topicId, this);
    }

    @Override
    public void onConceptsLoaded(List<AllConceptModel> list) {
        binding.swipeRefresh.setRefreshing(false);
        binding.emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        ConceptAdapter adapter = new ConceptAdapter(this, list, courseId, "", "", "");
        adapter.subjectId = subjectId;
        adapter.topicId = topicId;
        adapter.isPurchased = isPurchased;
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void showError(String message) {
        binding.swipeRefresh.setRefreshing(false);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setLoading(boolean refreshing) {
        binding.swipeRefresh.setRefreshing(refreshing);
    }

    @Override
    public void showSubjects(List<MyCourseStudyModel> list) {
    }

    @Override
    public void onTopicsLoaded(List<AllTopicModel> list) {
    }

    @Override
    public void onRecordsLoaded(List<AllRecordModel> list) {
    }

    @Override
    public void onRecordsUpdated(List<AllRecordModel> list) {
    }
}
