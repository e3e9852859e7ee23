package app.ui;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.CourseDetailActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

import listener.CourseListView;

/**
 * A list of courses by name; a tap opens the course's detail screen. The screens built on it say
 * which of the courses they show (keep).
 */
public class CourseTitlesFragment extends TitleListFragment implements CourseListView {
    public CourseViewModel viewModel;

    @Override
    public void loadList() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        }
        viewModel.fetchAllCourses(this);
    }

    /** True for the courses this screen lists; every course by default. */
    public boolean keep(CourseModel course) {
        return true;
    }

    public void showCourses(List<CourseModel> courses) {
        final List<CourseModel> shown = new ArrayList<>();
        List<String> names = new ArrayList<>();
        if (courses != null) {
            for (CourseModel course : courses) {
                if (keep(course)) {
                    shown.add(course);
                    names.add(course.getCourseName());
                }
            }
        }
        showTitles(names, (parent, view, position, id) -> onCourseSelected(shown.get(position)));
    }

    @Override
    public void onCourseSelected(CourseModel course) {
        Intent intent = new Intent(getActivity(), CourseDetailActivity.class);
        intent.putExtra("id", Integer.parseInt(course.getId()));
        intent.putExtra("itemType", 1);
        intent.putExtra("courseName", course.getCourseName());
        intent.putExtra("amount", course.getPrice());
        intent.putExtra("courseModel", course);
        startActivity(intent);
    }

    @Override
    public void onCourseListLoaded(List<CourseModel> courses) {
        showCourses(courses);
    }

    @Override
    public void onCoursesLoaded(List<CourseModel> courses) {
        showCourses(courses);
    }

    @Override
    public void showNoNetwork() {
        refreshLayout.setRefreshing(false);
        emptyView.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void refreshMainActivity() {
    }
}
