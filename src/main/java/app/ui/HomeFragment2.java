package app.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.viewmodel.SettingViewModel;

import java.util.ArrayList;
import java.util.List;

import app.databinding.DanceClassesBinding;
import app.listener.CourseSelectListener;
import app.ui.list.InstructorAdapter;

/**
 * A home screen with the instructors list, paged as its nested scroll reaches the bottom.
 */
public class HomeFragment2 extends BaseFragment implements CourseSelectListener {
    public DanceClassesBinding binding;
    public InstructorAdapter instructorAdapter;
    /** Set while a page of instructors is being fetched, so a scroll asks for one page at a time. */
    public boolean instructorsLoading;
    /** The user's language setting, which the language switch flips. */
    public SettingViewModel languagePreference;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        languagePreference = new ViewModelProvider(requireActivity()).get(SettingViewModel.class);
    }

    @Override
    public void onStackCategories(List<CourseCategoryItem> stackCategories) {
    }

    /** A page of instructors arrived: it is appended and the next page may be asked for. */
    @Override
    public void showStackList(ArrayList<StudyPassDataModel> stackList) {
        instructorsLoading = false;
        instructorAdapter.addItems(stackList);
    }
}
