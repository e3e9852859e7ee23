/*
 * Shows quiz exams as swipeable tabs under a heading. onCreateView binds the layout by hand;
 * onViewCreated sets the heading, links the tab strip to the pager and asks a QuizMainViewModel
 * for exams, passing this fragment as the QuizCategoryView that receives them. showQuizExams
 * switches between the content and a no-data message and, for a non-empty list, builds a pager
 * with a "Latest" tab followed by one QuizListFragment per exam. Every tab fragment it creates is
 * kept in tabFragments so onDestroy can remove it from the child fragment manager.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.QuizExam;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.viewmodel.QuizMainViewModel;
import com.google.android.material.tabs.TabLayout;

import app.bindings.NoDataBinding;
import app.callbacks.QuizCategoryView;
import app.databinding.QuizCategoryBinding;
import app.listeners.QuizPagerAdapter;
import logging.Logger;
import app.utils.AppUtils;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;

public class QuizCategoryFragment extends BaseFragment implements QuizCategoryView {
    
    /**
     * Set only by the one-argument constructor; a null or empty title shows "Daily Quiz" instead.
     */
    public String title;
    public QuizCategoryBinding binding;

    /**
     * Collects every tab fragment showQuizExams creates; each call appends new ones without
     * clearing earlier entries.
     */
    public final ArrayList<Fragment> tabFragments = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quiz_category, null, false);
        // missingId tracks the view being looked up so the exception names the first one absent
        // from the layout.
        int missingId = R.id.main_layout;
        LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.main_layout);
        if (mainLayout != null) {
            missingId = R.id.no_data_layout;
            View noDataView = ViewBindings.findChildViewById(view, R.id.no_data_layout);
            if (noDataView != null) {
                // no_data_layout is an included layout, bound as its own NoDataBinding rather than
                // a single view.
                NoDataBinding noDataBinding = NoDataBinding.bind(noDataView);
                missingId = R.id.quiz_heading;
                TextView quizHeading = (TextView) ViewBindings.findChildViewById(view, R.id.quiz_heading);
                if (quizHeading != null) {
                    missingId = R.id.quiz_pager;
                    ViewPager quizPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.quiz_pager);
                    if (quizPager != null) {
                        missingId = R.id.quiz_tabs;
                        TabLayout quizTabs = (TabLayout) ViewBindings.findChildViewById(view, R.id.quiz_tabs);
                        if (quizTabs != null) {
                            this.binding = new QuizCategoryBinding((LinearLayout) view, mainLayout, noDataBinding, quizHeading, quizPager, quizTabs);
                            return this.binding.getRoot();
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The child manager is already destroyed here, so the removal of every tab fragment this
        // fragment created is committed allowing state loss, which drops it instead of throwing.
        FragmentManager fm = getChildFragmentManager();
        for (Fragment fragment : tabFragments) {
            fm.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated( View view,  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        QuizMainViewModel quizViewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);
        this.binding.quizHeading.setText(AppUtils.isEmpty(title) ? "Daily Quiz" : title);
        ((TabLayout) this.binding.quizTabs).setupWithViewPager((ViewPager) this.binding.quizPager);
        // Results come back through the QuizCategoryView callbacks, of which showQuizExams is the
        // one that builds the tabs.
        quizViewModel.getQuizExams(this);
    }

    public QuizCategoryFragment() {
    }

    /**
     * The title lives only in the field, not in the arguments, so an instance the framework
     * recreates through the no-argument constructor shows the default heading.
     */
    public QuizCategoryFragment(String title) {
        this.title = title;
    }

    @Override
    public void onQuizTitleClicked(QuizTitleModel item) {

    }

    @Override
    public void onQuizTitleSelected(QuizTitleModel item) {

    }

    @Override
    public void showQuizTitles(List<? extends QuizTitleModel> response) {
        
    }

    @Override
    public void showQuizTitleList(List<? extends QuizTitleModel> response) {
        
    }

    @Override
    public void showQuizExams(List<? extends QuizExam> response) {
        // 8 and 0 below are View.GONE and View.VISIBLE, so exactly one of the content and the
        // no-data message is visible.
        boolean isListEmpty = AppUtils.isEmpty((List<?>) response);
        ((LinearLayout) this.binding.mainLayout).setVisibility( isListEmpty?  8:0);
        ((NoDataBinding) this.binding.noDataLayout).getRoot().setVisibility(isListEmpty ? View.VISIBLE : View.GONE);
        ((TextView) ((NoDataBinding) this.binding.noDataLayout).messageView).setText(AppUtils.getString(R.string.no_quiz_available));
        // isAdded guards getChildFragmentManager, which throws when the callback arrives after the
        // fragment has been detached.
        if (!AppUtils.isEmpty((List<?>) response) && isAdded()){
            // With this behavior only the current page's fragment is resumed; the others are held
            // at STARTED.
            QuizPagerAdapter  pagerAdapter= new QuizPagerAdapter(getChildFragmentManager(),FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            // "Latest" is always the first tab, ahead of the exam tabs.
            QuizListFragment tempQuizListFragment = QuizListFragment.newInstance("Latest");
            pagerAdapter.addFragment(tempQuizListFragment, "Latest");
            this.tabFragments.add(tempQuizListFragment);
            for (QuizExam quizExam : response) {
                tempQuizListFragment = QuizListFragment.newInstance(quizExam.getExam());
                Logger.debug(quizExam.getExam());
                // Each exam name is both the tab title and the list fragment's argument, so
                // repeated names give repeated tabs.
                pagerAdapter.addFragment(tempQuizListFragment, quizExam.getExam());
                this.tabFragments.add(tempQuizListFragment);
            }
            // The count includes "Latest": two exams give 3 tabs and fixed mode, three give 4 and
            // scrollable mode; the offscreen limit set to the count keeps every page alive once
            // created.
            if (pagerAdapter.getCount() <= 3) {
                ((TabLayout) this.binding.quizTabs).setTabMode(TabLayout.MODE_FIXED);
            } else {
                ((TabLayout) this.binding.quizTabs).setTabMode(TabLayout.MODE_SCROLLABLE);
            }
            ((ViewPager) this.binding.quizPager).setOffscreenPageLimit(pagerAdapter.getCount());
            ((ViewPager) this.binding.quizPager).setAdapter(pagerAdapter);
        }
    }
}
