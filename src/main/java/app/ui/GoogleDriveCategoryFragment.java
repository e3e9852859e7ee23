package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.app.sankalpclasses.R;
import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.viewmodel.CourseViewModel;

import app.listeners.SwitchObserver;

/**
 * The Google Drive courses of an exam category: one tab per sub-category, "All" first, each
 * listing the category's courses of that sub-category.
 */
public class GoogleDriveCategoryFragment extends BaseFragment {
    public String category;
    public CourseViewModel viewModel;
    public SwipeRefreshLayout swipeRefreshLayout;
    /** Shows the sub-categories of the category, one page each. */
    public ViewPager viewPager;

    public GoogleDriveCategoryFragment() {
    }

    public GoogleDriveCategoryFragment(String category) {
        this.category = category;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_google_drive_category, container, false);
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        viewPager = view.findViewById(R.id.view_pager);
        ((TabLayout) view.findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        loadSubCategories();
        swipeRefreshLayout.setOnRefreshListener(this::loadSubCategories);
    }

    public void loadSubCategories() {
        swipeRefreshLayout.setRefreshing(false);
        viewModel.getGDSubCategories(category).observe(getViewLifecycleOwner(), new SwitchObserver(this, 1));
    }
}
