/*
 * Shows one teacher's paid courses in a swipe-to-refresh list inside TeacherDetailsActivity.
 * Courses are loaded through CourseViewModel, and results come back through the showCourses and
 * showNetworkError callbacks. A fetch starts on view creation, on every resume and on each swipe,
 * always for the stored teacherId. A selected course is stored in the view model.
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
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import app.callbacks.CourseSelectionListener2;
import app.ui.list.DownloadAdapter;

import java.util.List;

/**
 * Lists the paid courses of one teacher. teacherId is set by the one-argument constructor and kept
 * in the saved instance state, so a recreated instance restores it.
 */
public class TeacherCourseFragment extends BaseFragment implements CourseSelectionListener2 {

    public CourseViewModel courseViewModel;
    public RecyclerView courseList;
    /**
     * Both this field and self always refer to this instance. self is passed as the fetch
     * callback, and parentFragment is given to the adapter.
     */
    public TeacherCourseFragment parentFragment;
    public TeacherCourseFragment self;
    public LinearLayout noNetworkLayout, noCourseLayout;
    public SwipeRefreshLayout refreshLayout;
    public DownloadAdapter courseAdapter;
    public String teacherId;

    private static final String KEY_TEACHER_ID = "teacherId";

    public TeacherCourseFragment() { /* Required empty public constructor */ }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teacher_course, container, false);
        // A value set by the one-argument constructor takes priority. The saved value is used only
        // while teacherId is still null, as after recreation through the empty constructor.
        if (teacherId == null && savedInstanceState != null) {
            teacherId = savedInstanceState.getString(KEY_TEACHER_ID);
        }
        parentFragment = this;
        self = this;
        refreshLayout = view.findViewById(R.id.swipe_layout);
        ((LinearLayout)view.findViewById(R.id.main_layout)).setVisibility(View.GONE);
        ((LinearLayout)view.findViewById(R.id.teacher_layout)).setVisibility(View.VISIBLE);
        noCourseLayout=view.findViewById(R.id.no_course_layout);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        courseViewModel.fetchAllCoursesByTeacherId(self, teacherId);
        courseList = view.findViewById(R.id.course_list);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        // Renders whatever list the view model already holds before any fetch result arrives.
        // courseList, noCourseLayout and noNetworkLayout must therefore be assigned before this
        // call, and the returned list must be non-null.
        showCourses(courseViewModel.getAllTeacherPaidCourse());

        // A swipe repeats the same fetch for the same teacherId.
        refreshLayout.setOnRefreshListener(() -> courseViewModel.fetchAllCoursesByTeacherId(self, teacherId));

        return view;
    }

    @Override
    public final void showCourses(final List<TeacherPaidCourseModel> courses) {
        refreshLayout.setRefreshing(false);
        // An empty list hides the list and shows the no-course layout, but leaves noNetworkLayout
        // as it was.
        if (courses.isEmpty()) {
            courseList.setVisibility(View.GONE);
            noCourseLayout.setVisibility(View.VISIBLE);
        } else {
            courseList.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            noCourseLayout.setVisibility(View.GONE);

            // The host activity must be a TeacherDetailsActivity, or this cast throws
            // ClassCastException. Every non-empty result gets a fresh adapter and layout manager.
            courseAdapter = new DownloadAdapter(getActivity(), parentFragment, courses, ((TeacherDetailsActivity) getActivity()));
            courseList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            courseList.setAdapter(courseAdapter);
            courseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void showNetworkError() {
        // Stops the spinner and swaps the list for the network error layout. noCourseLayout is
        // left unchanged.
        refreshLayout.setRefreshing(false);
        courseList.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCourseSelected(TeacherPaidCourseModel course) {
        // Only stores the selection in this fragment's CourseViewModel.
        courseViewModel.setSelectedTeacherCourse(course);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume follows onCreateView, so the first display of the fragment starts two fetches:
        // one during view creation and one here.
        this.courseViewModel.fetchAllCoursesByTeacherId(self, teacherId);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves teacherId so that onCreateView can read it back after recreation through the empty
        // constructor.
        outState.putString(KEY_TEACHER_ID, teacherId);
    }

    /**
     * When the system recreates this fragment it uses the empty constructor, and teacherId is then
     * restored from the saved instance state.
     */
    public TeacherCourseFragment(String teacherId) {
        this.teacherId = teacherId;
    }
}
