/*
 * Fragment that lists the subjects of a course and opens the paid-course topic, concept or record
 * screen, skipping a level whenever it holds exactly one entry. onViewCreated reads the course id
 * and purchase flag from the arguments, shows a waiting message and asks the RecordedViewModel for
 * subjects, which come back through showSubjects or showError. onTopicsLoaded and onConceptsLoaded
 * then pick the screen to open, passing along the course, subject and topic ids kept in fields.
 * For a course not purchased it also posts a demo lead through the dashboard view model.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.PaidCourseConceptActivity;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.PaidCourseTopicActivity;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.viewmodel.RecordedViewModel;

import app.callbacks.RecordedView;
import app.databinding.FolderItemBinding;
import app.ui.list.SubjectAdapter;
import app.utils.AppUtils;

import java.util.List;

public class RecordedVideosFragment extends BaseFragment implements RecordedView, SubjectAdapter.Listener {
    public RecordedViewModel viewModel;
    public String subjectId;
    public FolderItemBinding binding;
    public String courseId;
    public String isPurchased;
    /**
     * Filled by onTopicsLoaded when there is exactly one topic, then sent to the concept and
     * record screens; the topic screen does not receive it.
     */
    public String topicId;

    /**
     * The three open methods use the same extra keys courseid, subjectid and isPurchased, and add
     * topicid only for the screens below the topic level.
     */
    public final void openConceptScreen() {
        Intent intent = new Intent(this.getContext(), PaidCourseConceptActivity.class);
        intent.putExtra("courseid", this.courseId);
        intent.putExtra("subjectid", this.subjectId);
        intent.putExtra("topicid", this.topicId);
        intent.putExtra("isPurchased", this.isPurchased);
        this.startActivity(intent);
    }

    public final void openRecordScreen() {
        Intent intent = new Intent(this.getContext(), PaidCourseRecordActivity.class);
        intent.putExtra("courseid", this.courseId);
        intent.putExtra("subjectid", this.subjectId);
        intent.putExtra("topicid", this.topicId);
        intent.putExtra("isPurchased", this.isPurchased);
        this.startActivity(intent);
    }

    public final void openTopicScreen() {
        Intent intent = new Intent(this.getContext(), PaidCourseTopicActivity.class);
        intent.putExtra("courseid", this.courseId);
        intent.putExtra("subjectid", this.subjectId);
        intent.putExtra("isPurchased", this.isPurchased);
        this.startActivity(intent);
    }

    @Override
    public final void showError(String message) {
        ((SwipeRefreshLayout)this.binding.swipeRefreshLayout).setRefreshing(false);
        ((TextView)this.binding.errorText).setText(message);
        // Stops the refresh spinner and shows only the error text, hiding status, header and list.
        this.binding.statusText.setVisibility(View.GONE);
        ((TextView)this.binding.errorText).setVisibility(View.VISIBLE);
        ((TextView)this.binding.headerText).setVisibility(View.GONE);
        this.binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public final void showSubjects(List<MyCourseStudyModel> list) {
        // A non-empty list gets a new adapter each time; an empty one shows the no-data message in
        // place of the list.
        if (!AppUtils.isEmpty(list)) {
            app.ui.list.StudySubjectAdapter subjectAdapter = new app.ui.list.StudySubjectAdapter(this.getActivity(), list, this);
            ((RecyclerView)this.binding.recyclerView).setAdapter(subjectAdapter);
            subjectAdapter.notifyDataSetChanged();
            this.binding.statusText.setVisibility(View.GONE);
            ((TextView)this.binding.errorText).setVisibility(View.GONE);
            this.binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            this.binding.statusText.setText(AppUtils.getString(R.string.no_data_available));
            this.binding.statusText.setVisibility(View.VISIBLE);
            ((TextView)this.binding.errorText).setVisibility(View.GONE);
            ((TextView)this.binding.headerText).setVisibility(View.GONE);
            this.binding.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onTopicsLoaded(List<AllTopicModel> list) {
        try {
            if (!AppUtils.isEmpty(list)) {
                // a single topic skips the topic screen
                if (list.size() == 1) {
                    // Stored before the concepts request so the concept or record screen opened
                    // from onConceptsLoaded receives this topic's id.
                    this.topicId = list.get(0).getTopicid();
                    this.viewModel.getAllConcepts(this.courseId, this.subjectId, list.get(0).getTopicid(), this);
                } else {
                    this.openTopicScreen();
                }
            } else {
                // With no topics the topic screen is still opened, as it is after any exception
                // below.
                this.openTopicScreen();
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
            this.openTopicScreen();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = FolderItemBinding.inflate(layoutInflater);
        return this.binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.courseId = this.getArguments().getString("courseid");
        this.isPurchased = this.getArguments().getString("isPurchased");
        this.viewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        ((RecyclerView)this.binding.recyclerView).setHasFixedSize(true);
        // The result of U0() picks the layout: a single-column list when true, a three-column grid
        // otherwise.
        if (com.paytm.pgsdk.AppSettings.U0()) {
            ((RecyclerView)this.binding.recyclerView).setLayoutManager(new LinearLayoutManager(this.getContext()));
        } else {
            ((RecyclerView)this.binding.recyclerView).setLayoutManager(new GridLayoutManager(this.getContext(), 3));
        }
        ((TextView)this.binding.headerText).setVisibility(View.VISIBLE);
        this.binding.statusText.setText(this.getActivity().getResources().getString(R.string.please_wait_));
        ((TextView)this.binding.headerText).setVisibility(View.GONE);
        this.binding.recyclerView.setVisibility(View.GONE);
        ((TextView)this.binding.errorText).setVisibility(View.GONE);
        this.binding.statusText.setVisibility(View.VISIBLE);
        // Subjects are requested only after the waiting state is set, so a reply that arrives at
        // once is not hidden by it.
        this.viewModel.getCourseSubjects(this.courseId, this);
        ((SwipeRefreshLayout)this.binding.swipeRefreshLayout).setOnRefreshListener(new RecordedVideosRefreshListener(this, 1));
        // Only when isPurchased is the string "0" is a demo lead posted for this course.
        if (this.isPurchased.equals("0")) {
            this.dashboardViewModel.postDemoLeads(this.courseId, "1", "2");
        }
    }

    @Override
    public final void onConceptsLoaded(List<AllConceptModel> list) {
        try {
            if (!AppUtils.isEmpty(list)) {
                // One concept goes straight to the record screen and several open the concept
                // screen; none falls back to the record screen, as does any exception.
                if (list.size() == 1) {
                    this.openRecordScreen();
                } else {
                    this.openConceptScreen();
                }
            } else {
                this.openRecordScreen();
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
            this.openRecordScreen();
        }
    }

    @Override
    public final void onRecordsLoaded(List<AllRecordModel> list) {
    }

    @Override
    public final void setLoading(boolean refreshing) {
        ((SwipeRefreshLayout)this.binding.swipeRefreshLayout).setRefreshing(refreshing);
    }

    @Override
    public final void onRecordsUpdated(List<AllRecordModel> list) {
    }
}
