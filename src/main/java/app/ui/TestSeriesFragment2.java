/*
 * Builds a tabbed test-series screen whose tab list is fixed in onCreateView from the view model's
 * live and my-test-series flags and from AppSettings options. onViewCreated hands that list to an
 * inner pager adapter. The adapter maps each tab title back to a page fragment by comparing it
 * with the same string resources, so the titles and the mapping must use identical resources.
 * onViewCreated also starts four fetches with this fragment as the listener; its listener
 * callbacks do nothing.
 */
package app.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.google.android.material.tabs.TabLayout;
import com.paytm.pgsdk.AppSettings;

import app.listeners.QuizTestSeriesListener;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public  class TestSeriesFragment2 extends BaseFragment implements QuizTestSeriesListener {

    /**
     * Activity resources read in onCreateView; the adapter compares tab titles against strings
     * taken from them.
     */
    public Resources resources;
    /**
     * Tab titles in display order; index i is page i of the adapter and tab i of the tab bar.
     */
    public ArrayList<String> tabTitles;
    public String heading;
    public ViewPager viewPager;
    public TestSeriesViewModel testSeriesViewModel;
    /**
     * Always this fragment; it is passed as the listener to the four fetches and to
     * MyTestSeriesFragment.
     */
    public TestSeriesFragment2 parentFragment;

    public TestSeriesFragment2(){}

    /**
     * The heading is shown in test_series_heading; the no-argument constructor leaves it null.
     */
    public TestSeriesFragment2(String heading) {
        this.heading = heading;
    }

    @Override
    public final View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_series2, container, false);
        // Obtained here rather than in onViewCreated because the presence checks below need it
        // before the tab list can be built.
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        parentFragment = this;
        tabTitles = new ArrayList<>();
        resources = getActivity().getResources();
        // Tab order is live, then my (when AppSettings.X() is true), then all, then previous year papers
        // and telegram. With live present, my absent, both options on and AppSettings.X() true, the tabs
        // are live, all, previous year, telegram, my.
        if (testSeriesViewModel.isLiveTestSeriesPresent()&&testSeriesViewModel.isMyTestSeriesPresent()) {
                tabTitles.add(resources.getString(R.string.live_test_series));
                if (AppSettings.X()) {
                tabTitles.add(resources.getString(R.string.my_test_series));
                }
                tabTitles.add(resources.getString(R.string.all_test_series));
        } else if (testSeriesViewModel.isLiveTestSeriesPresent()) {

            tabTitles.add(resources.getString(R.string.live_test_series));
            tabTitles.add(resources.getString(R.string.all_test_series));
        } else if (testSeriesViewModel.isMyTestSeriesPresent()) {
            if (AppSettings.X())
                tabTitles.add(resources.getString(R.string.my_test_series));
            tabTitles.add(resources.getString(R.string.all_test_series));
        } else {
            tabTitles.add(resources.getString(R.string.all_test_series));
        }
        // With &&, AppSettings.C() is reached only when AppSettings.T2() is true. The option counts only when its
        // configured value is compared with "1" and passes.
        boolean previousYearExists = AppSettings.T2() && Intrinsics.areEqual("1", AppSettings.C().getTest().getPREVIOUS_YEAR_IN_TEST_SERIES());

        if (previousYearExists) {
            tabTitles.add(resources.getString(R.string.previous_year_papers));
        }
        boolean telegramExists = AppSettings.T2() && Intrinsics.areEqual("1", AppSettings.C().getTest().getTELEGRAM_IN_TEST_SERIES());

        if (telegramExists) {
            tabTitles.add(resources.getString(R.string.telegram));
        }
        // Across all branches, the my tab is added exactly when AppSettings.X() is true: in the
        // leading group when my test series are present, otherwise at the very end.
        if(!testSeriesViewModel.isMyTestSeriesPresent() &&  AppSettings.X()) {
            tabTitles.add(resources.getString(R.string.my_test_series));
        }
        return view;
    }

    @Override
    public final void onViewCreated( View view,  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TabLayout tabLayout = view.findViewById(R.id.test_series_tabs);
        viewPager = view.findViewById(R.id.test_series_tabs_viewPager);
        TextView heading = view.findViewById(R.id.test_series_heading);
        heading.setText(this.heading);

        TestSeriesFragment2.TestSeriesPagerAdapter adapter = new TestSeriesFragment2.TestSeriesPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);

        // Keeps every page within the retained range: 4 tabs give a limit of 3, while a single tab
        // gives 1.
        int offscreenLimit = adapter.getCount() > 1 ? adapter.getCount() - 1 : 1;
        viewPager.setOffscreenPageLimit(offscreenLimit);
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        // Results arrive through the QuizTestSeriesListener methods below, which are all empty in
        // this class.
        testSeriesViewModel.fetchAllTestSeries(parentFragment);
        testSeriesViewModel.fetchFreeTestSeries(parentFragment);
        testSeriesViewModel.fetchMyTestSeries(parentFragment);
        testSeriesViewModel.fetchLiveTestSeries(parentFragment);

        // The tab bar is only shown when there is more than one tab
        if (tabTitles.size() > 1) {
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            tabLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onSaveInstanceState( Bundle outState) {
    }

    @Override
    public final void onTestSeriesSelected(QuizTestSeriesDataModel model) {
    }

    @Override
    public final void onTestSeriesLoaded( List<TestSeriesModel> testSeriesModelList) {

    }

    @Override
    public final void onFreeTestSeriesLoaded(List<QuizTestSeriesDataModel>  testSeriesModelList) {

    }

    @Override
    public final void onTestSeriesItemClicked(TestSeriesModel item) {
    }

    @Override
    public final void onTestSeriesRefresh() {

    }

    @Override
    public final void onTestSeriesRetry() {

    }


    /**
     * Inner (non-static) class, so it reads the enclosing fragment's tabTitles and resources
     * directly; behavior 1 resumes only the current page.
     */
    public  final class TestSeriesPagerAdapter extends FragmentPagerAdapter {
        public TestSeriesPagerAdapter(FragmentManager fm) {
            super(fm, 1);
        }

        /**
         * Checks run in order and the first match wins. A title that matches none of the strings
         * falls back to TestSeriesFragment, the same page as the all-series tab.
         */
        @Override
        public final Fragment getItem(int int1) {
            var title = tabTitles.get(int1);

           return title.equals(resources.getString(R.string.live_test_series)) ? new LiveTestSeriesFragment() :
                    title.equals(resources.getString(R.string.my_test_series)) ? new MyTestSeriesFragment(parentFragment) :
                            title.equals(resources.getString(R.string.all_test_series)) ? new TestSeriesFragment() :
                                    title.equals(resources.getString(R.string.previous_year_papers)) ? new FreeTestSeriesFragment() :
                                            title.equals(resources.getString(R.string.telegram)) ? new TelegramTestSeriesFragment() : new TestSeriesFragment();
        }

        @Override
        public final int getCount() {
            return tabTitles.size();
        }

        @Override
        public final CharSequence getPageTitle(int int1) {
            return tabTitles.get(int1);
        }
    }
}
