package app.ui;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

/** The Google Drive courses of an exam category; a tap selects the course. */
public class GoogleDriveCategoryFragment extends TitleListFragment {
    public String category;
    public CourseViewModel viewModel;
    public SwipeRefreshLayout swipeRefreshLayout;
    /** Shows the sub-categories of the category, one page each. */
    public androidx.viewpager.widget.ViewPager viewPager;

    public GoogleDriveCategoryFragment() {
    }

    public GoogleDriveCategoryFragment(String category) {
        this.category = category;
    }

    @Override
    public void loadList() {
        swipeRefreshLayout = refreshLayout;
        if (viewModel == null) {
            viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        }
        viewModel.getGDSubCategorizedList(category).observe(getViewLifecycleOwner(), this::showCourses);
    }

    public void showCourses(final List<GoogleDriveCourseModel> courses) {
        List<String> titles = new ArrayList<>();
        for (GoogleDriveCourseModel course : courses) {
            titles.add(course.getTitle());
        }
        showTitles(titles, (parent, view, position, id) -> viewModel.setSelectedGDCourse(courses.get(position)));
    }
}
