package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.MainActivity;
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
    private ViewTreeObserver.OnScrollChangedListener scrollEndListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        languagePreference = new ViewModelProvider(requireActivity()).get(SettingViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_study_pass, container, false);
        binding = new DanceClassesBinding((LinearLayout) view, androidx.fragment.app.CardSliderTabsBinding.b(view.findViewById(R.id.card_slider_layout)),
                view.findViewById(R.id.language_holder), view.findViewById(R.id.nested_scroll), view.findViewById(R.id.normal_slider),
                view.findViewById(R.id.slider), view.findViewById(R.id.stacked_recycler), view.findViewById(R.id.usernamemain),
                view.findViewById(R.id.usernamemain1));
        return view;
    }

    /** The first page of instructors is asked for; later pages come as the scroll reaches the end. */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.stackedRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        instructorAdapter = new InstructorAdapter((MainActivity) requireActivity(), false);
        binding.stackedRecycler.setAdapter(instructorAdapter);
        instructorsLoading = true;
        dashboardViewModel.getInstructors(this, 0);
        scrollEndListener = new ScrollEndListener(this, 0);
        binding.nestedScroll.getViewTreeObserver().addOnScrollChangedListener(scrollEndListener);
    }

    @Override
    public void onDestroyView() {
        if (binding != null && scrollEndListener != null) {
            // The view has left the window by now; the listener sits on the window's observer.
            ViewTreeObserver observer = requireActivity().getWindow().getDecorView().getViewTreeObserver();
            if (observer.isAlive()) {
                observer.removeOnScrollChangedListener(scrollEndListener);
            }
            scrollEndListener = null;
        }
        super.onDestroyView();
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
