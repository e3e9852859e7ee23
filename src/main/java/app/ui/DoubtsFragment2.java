package app.ui;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.TeacherModel;
import com.tornevo.core.viewmodel.CustomDoubtsViewModel;

import java.util.ArrayList;
import java.util.List;

import app.view.DoubtsView;

/** The doubts asked in a course (argument "courseid"), newest as the server sends them. */
public class DoubtsFragment2 extends TitleListFragment implements DoubtsView {
    public CustomDoubtsViewModel viewModel;
    public String courseId;

    @Override
    public void loadList() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(CustomDoubtsViewModel.class);
            courseId = getArguments() != null ? getArguments().getString("courseid", "") : "";
        }
        viewModel.getDoubtList(this, userSession.getUserId(), courseId);
    }

    @Override
    public void showDoubts(List<DoubtListDataModel> doubts) {
        List<String> lines = new ArrayList<>();
        for (DoubtListDataModel doubt : doubts) {
            lines.add(doubt.getUserName() + ": " + doubt.getDoubt());
        }
        showTitles(lines, null);
    }

    @Override
    public void showExams(List<DoubtExamDataModel> exams) {
    }

    @Override
    public void showTeachers(List<TeacherModel> teachers) {
    }

    @Override
    public void postDoubt(String path) {
    }

    @Override
    public void resetForm() {
    }

    @Override
    public void onDoubtDeleted(boolean isError) {
        loadList();
    }

    @Override
    public void onCommentsLoaded(List<DoubtCommentDataModel> comments) {
    }
}
