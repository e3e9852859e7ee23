/*
 * Lists one teacher's Google Drive courses, with pull-to-refresh. teacherId comes from the
 * one-argument constructor or, after recreation, from saved state. courseViewModel fetches through
 * fetchAllGDCoursesbyTeacherId and reports back through the TeacherCourseListView callbacks
 * implemented here: showCourses, showNetworkError and hideRefreshIndicator. onCreateView hides the
 * main layout, shows the teacher layout, starts a fetch and renders the view model's current list.
 * A swipe and every onResume start another fetch.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.List;

import app.listener.TeacherCourseListView;
import app.ui.list.CourseListAdapter2;

/**
 * Must be hosted in a TeacherDetailsActivity, because showCourses casts the activity to that type
 * for the adapter.
 */
public class TeacherCourseFragment2 extends BaseFragment implements TeacherCourseListView {
    public TeacherCourseFragment2 self;
    public CourseViewModel courseViewModel;
    public CourseListAdapter2 courseAdapter;
    public RecyclerView courseList;
    public SwipeRefreshLayout refreshLayout;
    public LinearLayout noNetworkLayout;
    public LinearLayout noCourseLayout;
    public String teacherId;
    /**
     * Also set to this, and passed as the callback for each fetch.
     */
    public TeacherCourseFragment2 fragment;

    @Override
    public final void onCourseSelected(GoogleDriveCourseModel preExamModel) {
        // Stores the tapped course as the selected course in the view model, for whatever screen
        // reads it next.
        courseViewModel.setSelectedGDCourse(preExamModel);
    }

    @Override
    public final void hideRefreshIndicator() {
        // Null-checked because refreshLayout is only assigned in onCreateView.
        SwipeRefreshLayout swipeRefreshLayout = refreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public final void showCourses(List<GoogleDriveCourseModel> list) {
        refreshLayout.setRefreshing(false);
        // An empty list hides the course list and shows the no-course layout. The no-network
        // layout keeps whatever visibility it already had.
        if (list.isEmpty()) {
            courseList.setVisibility(View.GONE);
            noCourseLayout.setVisibility(View.VISIBLE);
            return;
        }
        courseList.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        // A new adapter is built for every non-empty list, with this fragment passed as its
        // listener.
        courseAdapter = new CourseListAdapter2((TeacherDetailsActivity) getActivity(), self, list);
        getContext();
        // Orientation 1 is vertical, in normal item order.
        courseList.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        courseList.setAdapter(courseAdapter);
        courseAdapter.notifyDataSetChanged();
    }

    @Override
    public final void showNetworkError() {
        // Stops the spinner and swaps the list for the no-network layout; the no-course layout is
        // not changed.
        refreshLayout.setRefreshing(false);
        courseList.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_teacher_course, viewGroup, false);
        this.self = this;
        this.fragment = this;
        this.refreshLayout = (SwipeRefreshLayout) inflate.findViewById(R.id.swipe_layout);
        ((LinearLayout) inflate.findViewById(R.id.main_layout)).setVisibility(View.GONE);
        ((LinearLayout) inflate.findViewById(R.id.teacher_layout)).setVisibility(View.VISIBLE);
        this.noCourseLayout = (LinearLayout) inflate.findViewById(R.id.no_course_layout);
        this.courseViewModel = (CourseViewModel) new ViewModelProvider(this).get(CourseViewModel.class);
        this.courseViewModel.fetchAllGDCoursesbyTeacherId(this.fragment, this.teacherId);
        this.courseList = (RecyclerView) inflate.findViewById(R.id.course_list);
        this.noNetworkLayout = (LinearLayout) inflate.findViewById(R.id.no_network_layout);
        showCourses(this.courseViewModel.getAllTeacherGDCourse());
        this.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                TeacherCourseFragment2 teacherCourseFragment = TeacherCourseFragment2.this;
                // teacherId is read when the swipe happens, so the value restored in onCreate is
                // the one used.
                teacherCourseFragment.courseViewModel.fetchAllGDCoursesbyTeacherId(teacherCourseFragment.fragment, teacherCourseFragment.teacherId);
            }
        });
        return inflate;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Every return to the foreground starts a new fetch, and its results arrive through
        // showCourses or showNetworkError.
        this.courseViewModel.fetchAllGDCoursesbyTeacherId(this.fragment, this.teacherId);
    }

    /**
     * Supplies the teacher whose courses are listed; a null id is passed straight to the view
     * model.
     */
    public TeacherCourseFragment2(String str) {
        this.teacherId = str;
    }

    /**
     * The framework uses this constructor on recreation, and teacherId then stays null until
     * onCreate restores it.
     */
    public TeacherCourseFragment2() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the system recreates this fragment it uses the empty constructor, and teacherId then
        // comes back from the saved instance state.
        if (savedInstanceState != null) {
            teacherId = savedInstanceState.getString("teacherId");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves teacherId under the same "teacherId" key that onCreate reads.
        outState.putString("teacherId", teacherId);
    }
}
