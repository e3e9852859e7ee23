package app.ui;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

import app.listener.CourseSelectionListener2;

/** An instructor's courses (argument "Teacher_ID"); a tap selects the course. */
public class InstructorDetailFragment extends TitleListFragment implements CourseSelectionListener2 {
    public CourseViewModel viewModel;
    public String teacherId;

    @Override
    public void loadList() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
            teacherId = getArguments() != null ? getArguments().getString("Teacher_ID") : null;
        }
        viewModel.fetchAllCoursesByTeacherId(this, teacherId);
    }

    @Override
    public void showTeacherCourses(final List<TeacherPaidCourseModel> courses) {
        List<String> names = new ArrayList<>();
        for (TeacherPaidCourseModel course : courses) {
            names.add(course.getCourseName());
        }
        showTitles(names, (parent, view, position, id) -> selectTeacherCourse(courses.get(position)));
    }

    @Override
    public void selectTeacherCourse(TeacherPaidCourseModel model) {
        viewModel.setSelectedTeacherCourse(model);
    }
}
