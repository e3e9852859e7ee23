/*
 * Shows the free course list. onViewCreated looks up the views and asks the course view model to
 * fetch the list, and the view model answers through the CourseListView callbacks showCourses or
 * showNoNetwork. Those callbacks switch between the list, an empty-state layout and a no-network
 * layout. A selected course is stored in the view model.
 */
package app.ui;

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
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.List;

import app.callbacks.CourseListView;
import app.ui.list.CourseListAdapter3;

public class FreeCourseListFragment extends BaseFragment implements CourseListView {

    public CourseViewModel viewModel;
    /**
     * Holds this fragment, passed to the view model as the callback for fetch results.
     */
    public FreeCourseListFragment self;
    public RecyclerView courseList;
    public LinearLayout noNetworkLayout;
    public CourseListAdapter3 adapter;
    public SwipeRefreshLayout swipeRefresh;
    public LinearLayout noCourseLayout;
    public TextView title;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_free_paid, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        self = this;
        courseList = view.findViewById(R.id.course_list);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        swipeRefresh = view.findViewById(R.id.course_swipe_refresh);
        noCourseLayout = view.findViewById(R.id.no_course_layout);
        TextView browseCourse = view.findViewById(R.id.browse_course);
        title = view.findViewById(R.id.title);

        // The view model is scoped to this fragment, yet the fetch runs again every time the view
        // is created.
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        viewModel.fetchFreeCourseList(self);

        // Swipe-to-refresh goes through ListRefreshListener with this fragment; the spinner stops
        // only when showCourses or showNoNetwork runs.
        swipeRefresh.setOnRefreshListener(new com.amplifyframework.devmenu.ListRefreshListener(this, 13));
        title.setText("Free Paid Course");
    }

    @Override
    public final void showCourses(List<CourseModel> courses) {
        noNetworkLayout.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(false);
        // Each non-empty result replaces the adapter and the layout manager, while an empty list
        // hides the list and shows noCourseLayout. A null list would throw on size().
        if (courses.size() > 0) {
            courseList.setVisibility(View.VISIBLE);
            noCourseLayout.setVisibility(View.GONE);
            adapter = new CourseListAdapter3(getActivity(), courses);
            courseList.setLayoutManager(new LinearLayoutManager(getContext()));
            courseList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            noCourseLayout.setVisibility(View.VISIBLE);
            courseList.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showNoNetwork() {
        swipeRefresh.setRefreshing(false);
        courseList.setVisibility(View.GONE);
        noCourseLayout.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showMainMenu() {
        // Hosts other than MainActivity ignore the request.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).openMainMenu();
        }
    }

    @Override
    public final void onCourseSelected(CourseModel course) {
        viewModel.setSelectedCourse(course);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Change notifications are ignored; the list updates only through showCourses.
     */
    @Override
    public final void onCoursesChanged(List<CourseModel> courses) {
    }
}
