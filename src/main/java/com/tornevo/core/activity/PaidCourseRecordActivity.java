package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.core.viewmodel.TestViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import java.util.List;

import callbacks.HlsLinksListener;
import app.callbacks.RecordStreamListener;
import app.callbacks.RecordedView;
import app.listeners.ActionDispatcher;
import app.listeners.CustomAppCompatActivity;
import app.ui.list.RecordListAdapter;

/**
 * The recorded classes of a purchased course's concept (extras courseid, subjectid, topicid,
 * conceptid, isPurchased).
 */
public class PaidCourseRecordActivity extends CustomAppCompatActivity
        implements RecordedView, RecordListAdapter.RecordListener, RecordStreamListener {

    public RefreshListBinding binding;
    public RecordedViewModel viewModel;
    public TestViewModel testViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public AppCompatActivity activityContext;
    public RecordListAdapter adapter;
    public String courseId;
    public String subjectId;
    public String topicId;
    public String conceptId;
    public String isPurchased;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_list);
        if (!sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        binding = new RefreshListBinding(this);
        binding.titleText.setText(R.string.a2_classes);
        activityContext = this;
        courseId = getIntent().getStringExtra("courseid");
        subjectId = getIntent().getStringExtra("subjectid");
        topicId = getIntent().getStringExtra("topicid");
        conceptId = getIntent().getStringExtra("conceptid");
        isPurchased = getIntent().getStringExtra("isPurchased");
        viewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        adapter = new RecordListAdapter(this, new Dialog(this), this, this, this);
        binding.recyclerView.setAdapter(adapter);
        binding.swipeRefresh.setOnRefreshListener(new ActionDispatcher(this, 5));
        viewModel.getAllRecorded(courseId, subjectId, topicId, conceptId, this);
    }

    @Override
    public void onRecordsLoaded(List<AllRecordModel> list) {
        binding.swipeRefresh.setRefreshing(false);
        binding.emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.items.clear();
        adapter.items.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRecordsUpdated(List<AllRecordModel> list) {
        onRecordsLoaded(list);
    }

    @Override
    public boolean isListEnabled() {
        // True when screenshots should be blocked but this window does not block them: playback is refused then.
        return !sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false)
                && (getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) == 0;
    }

    @Override
    public void onRecordClicked(AllRecordModel allRecordModel) {
        videoRecordViewModel.setSelectedRecordVideo(allRecordModel);
    }

    @Override
    public void onUrlSelected(String url, HlsLinksListener listener) {
    }

    @Override
    public void updateVideoViews(String videoId, int ytFlag) {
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
    public void onConceptsLoaded(List<AllConceptModel> list) {
    }
}
