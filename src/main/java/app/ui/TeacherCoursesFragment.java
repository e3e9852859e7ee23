/*
 * Lists a teacher's courses, fetched either by teacher id or by a parameter string, with
 * pull-to-refresh and no-network and empty states. onCreateView looks up the views, sets the
 * header from teacherName and issues the first request. The refresh listener repeats the same
 * branch rule. showTeacherCourses and showCourses each build a fresh adapter with this fragment as
 * the listener, and onLoadError shows the no-network layout. Course selections are forwarded to
 * the view model.
 */
package app.ui;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.List;

import app.listener.CourseListView;
import app.listener.CourseSelectionListener2;
import app.ui.list.CourseAdapter2;
import app.ui.list.TeacherCourseAdapter;

public class TeacherCoursesFragment extends BaseFragment implements CourseListView, CourseSelectionListener2 {

    public CourseAdapter2 courseAdapter;
    public TeacherCourseAdapter teacherCourseAdapter;
    public RecyclerView courseList;
    public LinearLayout noNetworkLayout;
    public LinearLayout noItemLayout;
    public SwipeRefreshLayout swipeRefresh;
    public CourseViewModel viewModel;
    public TextView headerText;
    public String teacherId, param, teacherName;
    /**
     * Set to this fragment in onCreateView and passed to both adapters as their selection
     * listener.
     */
    public TeacherCoursesFragment listener;

    public TeacherCoursesFragment() {
    }

    /**
     * These values live only in fields. A fragment recreated through the no-argument constructor
     * has all three null, so it shows no header and makes no request.
     */
    public TeacherCoursesFragment(String teacherId, String param, String teacherName) {
        this.teacherId = teacherId;
        this.param = param;
        this.teacherName = teacherName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_all_up_course, container, false);
        listener = this;
        courseList = v.findViewById(R.id.course_list);
        noNetworkLayout = v.findViewById(R.id.no_network_layout);
        noItemLayout = v.findViewById(R.id.no_item_layout);
        courseList = v.findViewById(R.id.course_list);
        swipeRefresh = v.findViewById(R.id.course_swipe_refresh);
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);

        headerText = v.findViewById(R.id.header);
        if (teacherName != null) {
            headerText.setText(String.format("Courses By %s:", teacherName));
            headerText.setVisibility(VISIBLE);
        }

        // A request needs a teacherId. A null param fetches by teacher id, and a non-empty param
        // fetches by param. For example, ("7", null) fetches by id, ("7", "x") fetches by param,
        // and ("7", "") fetches nothing.
        if (teacherId != null && param == null) {
            viewModel.fetchAllCoursesByTeacherId(this, teacherId);
        } else if (teacherId != null && param != null && !param.isEmpty()) {
            viewModel.fetchAllCoursesByParam(this, param);
        }
        swipeRefresh.setOnRefreshListener(() -> {
            if (teacherId != null && param == null) {
                viewModel.fetchAllCoursesByTeacherId(this, teacherId);
            } else if (teacherId != null && param != null && !param.isEmpty()) {
                viewModel.fetchAllCoursesByParam(this, param);
            } else {
                // No request matched, so the spinner is stopped at once instead of waiting for a
                // callback.
                swipeRefresh.setRefreshing(false);
            }
        });
        return v;
    }

    @Override
    public void showTeacherCourses(List<TeacherPaidCourseModel> courses) {
        swipeRefresh.setRefreshing(false);
        // An empty result hides the header even when teacherName is set, and a later non-empty
        // result shows it again. noNetworkLayout is left unchanged in this branch.
        if(courses.isEmpty()){
            headerText.setVisibility(GONE);
            courseList.setVisibility(GONE);
            noItemLayout.setVisibility(VISIBLE);
        }
        else{
            courseList.setVisibility(VISIBLE);
            noNetworkLayout.setVisibility(GONE);
            noItemLayout.setVisibility(GONE);
            if (teacherName != null) {
                headerText.setVisibility(VISIBLE);
            }
            // The host activity is cast to UpTeacherDetailsActivity; any other host throws
            // ClassCastException here.
            teacherCourseAdapter = new TeacherCourseAdapter(this.getActivity(), listener, courses, (UpTeacherDetailsActivity) getActivity());
            courseList.setLayoutManager(new LinearLayoutManager(TeacherCoursesFragment.this.getContext(), RecyclerView.VERTICAL, false));
            courseList.setAdapter(teacherCourseAdapter);
            teacherCourseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadError() {
        swipeRefresh.setRefreshing(false);
        courseList.setVisibility(GONE);
        noNetworkLayout.setVisibility(VISIBLE);
    }

    @Override
    public void selectCourse(CourseModel course) {
        viewModel.setSelectedCourse(course);
    }

    @Override
    public void selectTeacherCourse(TeacherPaidCourseModel model) {
        viewModel.setSelectedTeacherCourse(model);
    }

    @Override
    public void showCourses(List<CourseModel> courses) {
        courseList.setVisibility(VISIBLE);
        noNetworkLayout.setVisibility(GONE);
        swipeRefresh.setRefreshing(false);
        // Unlike showTeacherCourses, this neither checks for an empty list nor touches
        // noItemLayout or the header.
        courseAdapter = new CourseAdapter2(this.getActivity(), listener, courses, true);
        courseList.setLayoutManager(new LinearLayoutManager(TeacherCoursesFragment.this.getContext(), RecyclerView.VERTICAL, false));
        courseList.setAdapter(courseAdapter);
        courseAdapter.notifyDataSetChanged();
    }

    /**
     * Does nothing; results for this screen arrive through showCourses and showTeacherCourses.
     */
    @Override
    public void onCoursesReceived(List<CourseModel> courses) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void notifyHost() {
        // Notifies the host only when it is a MainActivity; otherwise nothing happens.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).onFragmentNotified();
        }
    }
}
