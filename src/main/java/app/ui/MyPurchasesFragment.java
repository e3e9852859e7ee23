/*
 * Shows the user's purchases, and a setting read on each onResume picks one of two layouts: two
 * tabs, courses and test series, each in its own child fragment, or a single list fetched from the
 * server. onCreateView only inflates the layout and creates the session, adapter and view model.
 * onResume then picks the layout and either rebuilds the tab pager or starts the purchases
 * request, whose response goes to PurchasesResponseCallback. Because onResume can run many times,
 * the tab path clears its titles and replaces its listeners each time rather than adding to them.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.api.SessionApiClient;
import app.databinding.TabsBinding;
import app.listener.PurchasesListener;
import app.ui.list.PurchasedCourseAdapter;
import app.utils.UserSession;
import app.network.NetworkUtils;

public class MyPurchasesFragment extends BaseFragment implements PurchasesListener {

    public TabsBinding binding;
    public CourseViewModel courseViewModel;
    public PurchasedCourseAdapter purchasedCourseAdapter;
    public UserSession userSession;
    public ArrayList<String> tabTitles;
    public TabPagerAdapter pagerAdapter;
    public androidx.fragment.app.FragmentActivity ownerActivity;
    /**
     * Kept, along with tabSelectedListener, so the next onResume can remove them before adding new
     * ones; without that, each resume would stack another pair of listeners.
     */
    private TabLayout.TabLayoutOnPageChangeListener pageChangeListener;
    private TabLayout.ViewPagerOnTabSelectedListener tabSelectedListener;

    public final class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public TabPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager) {
            // Behaviour flag 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the child
            // fragment of the page in view is resumed.
            super(fragmentManager, 1);
        }

        // page count
        @Override
        public final int getCount() {
            return MyPurchasesFragment.this.tabTitles.size();
        }

        // fragment shown on the given page
        @Override
        public final Fragment getItem(int position) {
            // Matched by exact title: "Test Series" gives MyTestSeriesFragment, and any other
            // title, including "Courses", gives MyCourseFragment.
            return MyPurchasesFragment.this.tabTitles.get(position).equals("Test Series") ? new MyTestSeriesFragment() : new MyCourseFragment();
        }

        // tab title of the given page
        @Override
        public final CharSequence getPageTitle(int position) {
            return MyPurchasesFragment.this.tabTitles.get(position);
        }
    }

    /**
     * Starts WebViewActivity with the given url and both the enableScreenshot and goBack extras
     * set to true.
     */
    public final void openWebView(String str) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("url", str);
        intent.putExtra("enableScreenshot", true);
        intent.putExtra("goBack", true);
        getActivity().startActivity(intent);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_my_purchases, viewGroup, false);
        this.ownerActivity = getActivity();
        this.userSession = new UserSession(requireContext());
        this.purchasedCourseAdapter = new PurchasedCourseAdapter(this);
        this.courseViewModel = new ViewModelProvider(getActivity()).get(CourseViewModel.class);
        // tabTitles starts empty and stays empty until onResume fills it. getCount() reads its size, so
        // onResume must fill it before the pager adapter is created.
        this.tabTitles = new ArrayList<>();
        return this.binding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        boolean separatePurchases;
        super.onResume();
        timber.log.Timber.d("onResume");
        // The flag is read only when the settings check passes; otherwise the single-list layout
        // is used. Tabs appear only when the flag is exactly "1".
        if (com.paytm.pgsdk.AppSettings.T2()) {
            separatePurchases = "1".equals(com.paytm.pgsdk.AppSettings.C().getBasic().getSEPARATE_PURCHASES_IN_MY_PURCHASES());
        } else {
            separatePurchases = false;
        }
        if (separatePurchases) {
            this.binding.tabLayout.setVisibility(View.VISIBLE);
            this.binding.viewPager.setVisibility(View.VISIBLE);
            this.binding.bottomLayout.setVisibility(View.GONE);
            // Cleared first so that a second onResume leaves two titles rather than four.
            this.tabTitles.clear();
            this.tabTitles.add("Courses");
            this.tabTitles.add("Test Series");
            TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager());
            this.pagerAdapter = tabPagerAdapter;
            this.binding.viewPager.setAdapter(tabPagerAdapter);
            this.binding.tabLayout.setupWithViewPager(this.binding.viewPager);
            // With the two titles the count is 2, so the limit is 1 and both pages stay alive; a
            // count of 1 or 0 also gives 1.
            int offscreenPageLimit = this.pagerAdapter.getCount() > 1 ? this.pagerAdapter.getCount() - 1 : 1;
            this.binding.viewPager.setOffscreenPageLimit(offscreenPageLimit);
            this.binding.tabLayout.setupWithViewPager(this.binding.viewPager);
            // keep tabs and pages in sync both ways
            if (this.pageChangeListener != null) {
                this.binding.viewPager.removeOnPageChangeListener(this.pageChangeListener);
            }
            if (this.tabSelectedListener != null) {
                this.binding.tabLayout.removeOnTabSelectedListener(this.tabSelectedListener);
            }
            this.pageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(this.binding.tabLayout);
            this.tabSelectedListener = new TabLayout.ViewPagerOnTabSelectedListener(this.binding.viewPager);
            this.binding.viewPager.addOnPageChangeListener(this.pageChangeListener);
            this.binding.tabLayout.addOnTabSelectedListener(this.tabSelectedListener);
            // Returns so that the single-list request below never runs in the tab layout.
            return;
        }
        this.binding.tabLayout.setVisibility(View.GONE);
        this.binding.viewPager.setVisibility(View.GONE);
        this.binding.bottomLayout.setVisibility(View.VISIBLE);
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            // The request runs asynchronously; PurchasesResponseCallback receives this fragment
            // and handles the response.
            SessionApiClient.getInstance(getContext()).getService().getPurchasedCourses(this.userSession.getUserId()).enqueue(new PurchasesResponseCallback(this));
        } else {
            // Without a network, no request is made: the list area is shown, the bottom layout
            // hidden again, and a toast explains why.
            this.binding.recyclerList.setVisibility(View.VISIBLE);
            this.binding.bottomLayout.setVisibility(View.GONE);
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }
}
