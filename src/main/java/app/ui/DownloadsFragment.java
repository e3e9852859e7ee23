/*
 * Hosts a tabbed downloads screen whose video and PDF tabs are chosen from remote settings and
 * paged through a ViewPager. onCreateView binds the header, tab strip and pager. onViewCreated
 * then fills tabTitles, which the inner adapter reads for its page count, its titles and the
 * fragment each page shows, so tabTitles must be built before the adapter is attached.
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
import androidx.viewpager.widget.ViewPager;

import com.app.sankalpclasses.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Objects;

import app.callbacks.DownloadsListener;
import app.layout.EmptyStateBinding;
import app.utils.AppUtils;
import androidx.viewbinding.ViewBindings;

public class DownloadsFragment extends BaseFragment implements DownloadsListener {

    public ArrayList tabTitles;
    public EmptyStateBinding binding;

    /**
     * Index of the page opened first. The system recreates fragments through the no-argument
     * constructor, so a restored instance starts on tab 0.
     */
    public int selectedTab;

    public DownloadsFragment() {
        selectedTab = 0;
    }

    public DownloadsFragment(int selectedTab) {
        this.selectedTab = selectedTab;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View rootView = layoutInflater.inflate(R.layout.fragment_new_download, null, false);
        // id follows each lookup so that, when a view is missing, the exception names the first
        // absent one; for example, a layout without view_pager reports view_pager.
        int id = R.id.heading;
        TextView heading = (TextView) ViewBindings.findChildViewById(rootView, R.id.heading);
        if (heading != null) {
            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tab_layout);
            if (tabLayout != null) {
                id = R.id.view_pager;
                ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.view_pager);
                if (viewPager != null) {
                    this.binding = new EmptyStateBinding((LinearLayout) rootView, heading, tabLayout, viewPager, 4);
                    View root = this.binding.getRoot();
                    return root;
                }
            }
        }

        // Reached only when one of the three required views is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.tabTitles = new ArrayList();
        boolean enabled;
        // When T2 is on, a tab is shown only if its remote flag equals "1" exactly; when T2 is
        // off, both tabs are shown. If both flags are anything other than "1", tabTitles stays
        // empty and the pager has no pages.
        if (com.paytm.pgsdk.AppSettings.T2()) {
            enabled = Objects.equals("1", com.paytm.pgsdk.AppSettings.C().getBasic().getVIDEOS_IN_DOWNLOADS());
        } else {
            enabled = true;
        }

        if (enabled) {
            this.tabTitles.add(AppUtils.getString(R.string.video));
        }

        if (com.paytm.pgsdk.AppSettings.T2()) {
            enabled = Objects.equals("1", com.paytm.pgsdk.AppSettings.C().getBasic().getPDF_IN_DOWNLOADS());
        } else {
            enabled = true;
        }

        if (enabled) {
            this.tabTitles.add(AppUtils.getString(R.string.pdfs));
        }

        // The tab strip takes its labels from getPageTitle, and an offscreen limit of 2 keeps both
        // possible pages alive while the user switches between them.
        DownloadsFragment.DownloadsPagerAdapter adapter = new DownloadsFragment.DownloadsPagerAdapter(this.getChildFragmentManager());
        ((TabLayout) this.binding.tabLayout).setupWithViewPager((ViewPager) this.binding.viewPager);
        ((ViewPager) this.binding.viewPager).setAdapter(adapter);
        ((ViewPager) this.binding.viewPager).setOffscreenPageLimit(2);
        ((ViewPager) this.binding.viewPager).setCurrentItem(this.selectedTab);

    }

    public final class DownloadsPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
        public DownloadsPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public final Fragment getItem(int position) {
            // Pages are matched by title, not position, so the PDF page still works when it is the
            // only tab. A title equal to the video string gives VideoDownloadsFragment, and any
            // other title gives DownloadsViewModel.
            Object tabTitle = DownloadsFragment.this.tabTitles.get(position);
            Object videoTitle = AppUtils.getString(R.string.video);

            return Objects.equals(tabTitle, videoTitle) ? (Fragment) (new VideoDownloadsFragment(DownloadsFragment.this)) : (Fragment) (new DownloadsViewModel(DownloadsFragment.this));
        }

        @Override
        public final int getCount() {
            return DownloadsFragment.this.tabTitles.size();
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return (CharSequence) DownloadsFragment.this.tabTitles.get(position);
        }
    }
}
