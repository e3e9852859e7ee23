package com.tornevo.core.activity;

import android.content.Intent;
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
import app.ui.list.TopicListAdapter;
import app.utils.UserSession;

/**
 * The topics of a purchased course's subject (extras courseid, subjectid, isPurchased). Tapping a
 * topic loads its concepts and opens them (PaidCourseConceptActivity).
 */
public class PaidCourseTopicActivity extends CustomAppCompatActivity implements RecordedView, TopicListAdapter.TopicListener {

    public RefreshListBinding binding;
    public RecordedViewModel viewModel;
    public RecordedViewModel topicViewModel;
    public String courseId;
    public String subjectId;
    public String isPurchased;
    public String userId;
    public String selectedTopicId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_list);
        binding = new RefreshListBinding(this);
        binding.titleText.setText(R.string.a2_topics);
        courseId = getIntent().getStringExtra("courseid");
        subjectId = getIntent().getStringExtra("subjectid");
        isPurchased = getIntent().getStringExtra("isPurchased");
        userId = UserSession.getInstance().getUserId();
        viewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        topicViewModel = viewModel;
        binding.swipeRefresh.setOnRefreshListener(new com.amplifyframework.devmenu.ScreenActionHandler(this, 5));
        viewModel.getAllTopics(courseId, subjectId, this);
    }

    @Override
    public void onTopicsLoaded(List<AllTopicModel> list) {
        binding.swipeRefresh.setRefreshing(false);
        binding.emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recyclerView.setAdapter(new TopicListAdapter(this, list, this));
    }

    @Override
    public void onConceptsLoaded(List<AllConceptModel> list) {
        Intent intent = new Intent(this, PaidCourseConceptActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("subjectid", subjectId);
        intent.putExtra("topicid", selectedTopicId);
        intent.putExtra("isPurchased", isPurchased);
        startActivity(intent);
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
    public void onRecordsLoaded(List<AllRecordModel> list) {
    }

    @Override
    public void onRecordsUpdated(List<AllRecordModel> list) {
    }
}
