/*
 * Builds a books screen that shows either the store list alone or a tab strip with a pager.
 * onCreateView inflates the layout and binds four child views, and it must run first because
 * onViewCreated reads the binding. onViewCreated links tabs and pager in both directions, then
 * fixes the section flags. With the flags as set (store on, e-book and web store off), the
 * single-store branch runs. TabPagerAdapter turns each added title into a page fragment by
 * matching it against the AppSettings title strings.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.OnlyBooksTabOrderingClass;
import com.google.android.material.tabs.TabLayout;

import app.databinding.FolderCourseContentsBinding;
import app.navigation.FragmentNavigator;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Objects;

public final class OnlyBooksFragment extends BaseFragment {
    public FolderCourseContentsBinding binding;
    public TabPagerAdapter viewPagerAdapter;
    public OnlyBooksTabOrderingClass tabOrderingClass;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the fragment framework attaches the returned
        // root itself.
        View raw = inflater.inflate(R.layout.fragment_only_books_layout, null, false);
        // fragmentLayout always holds the id currently being looked up, so when a lookup fails the
        // exception below names exactly that view.
        int fragmentLayout = R.id.fragment_layout;
        FrameLayout fragmentLayoutRef = (FrameLayout) ViewBindings.findChildViewById(raw, fragmentLayout);

        if (fragmentLayoutRef != null) {
            fragmentLayout = R.id.fragment_tabs;
            TabLayout fragmentTabsRef = (TabLayout) ViewBindings.findChildViewById(raw, fragmentLayout);

            if (fragmentTabsRef != null) {
                fragmentLayout = R.id.fragment_viewpager;
                ViewPager fragmentViewpagerRef = (ViewPager) ViewBindings.findChildViewById(raw, fragmentLayout);

                if (fragmentViewpagerRef != null) {
                    fragmentLayout = R.id.main_layout;
                    LinearLayout MainLayoutRef = (LinearLayout) ViewBindings.findChildViewById(raw, fragmentLayout);

                    if (MainLayoutRef != null) {
                        // onViewCreated reads these views back as contentView (the frame),
                        // tabLayout (the tabs), containerView (the pager) and linearLayout (the
                        // main layout).
                        this.binding = new FolderCourseContentsBinding((RelativeLayout) raw, fragmentLayoutRef, fragmentTabsRef, fragmentViewpagerRef, MainLayoutRef);
                        RelativeLayout root = (RelativeLayout) this.binding.getRoot();
                        return root;
                    }
                }
            }
        }

        // Reached only when one of the four lookups returned null; getResourceName turns the
        // failing id into its resource name for the message.
        String missingViewHint = raw.getResources().getResourceName(fragmentLayout);
        throw new NullPointerException("Missing required view with ID: ".concat(missingViewHint));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the child fragment manager, so the pager's pages are nested inside this fragment's
        // lifecycle.
        this.viewPagerAdapter = new TabPagerAdapter(this.getChildFragmentManager());
        ((ViewPager) this.binding.containerView).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) this.binding.tabLayout));
        ((TabLayout) this.binding.tabLayout).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) this.binding.containerView));
        // The setters below decide the final flags whatever the constructor received: e-book
        // false, store true, web store false.
        this.tabOrderingClass = new OnlyBooksTabOrderingClass(false, true, false);
        this.tabOrderingClass.setEBook(false);
        this.tabOrderingClass.setStore(true);
        this.tabOrderingClass.setWebStore(false);
        byte isShoppable;

        // isShoppable is 1 only when the store is the sole enabled section. With the flags above
        // it is store true, e-book false, web false, which gives 1.
        if (this.tabOrderingClass.getStore() && !this.tabOrderingClass.getEBook() && !this.tabOrderingClass.getWebStore()) {
            isShoppable = 1;
        } else {
            isShoppable = 0;
        }

        if (isShoppable != 0) {
            // Only the store is enabled: show it directly instead of the tabs
            ((LinearLayout) this.binding.linearLayout).setVisibility(View.GONE);
            ((FrameLayout) this.binding.contentView).setVisibility(View.VISIBLE);
            // The store list replaces the tab area in the frame under the tag "StoreFragment"; the
            // pager gets no adapter on this path.
            FragmentNavigator.showFragment(this.context, ((FrameLayout) this.binding.contentView).getId(), new StoreListFragment(), "StoreFragment");
        } else {
            ((LinearLayout) this.binding.linearLayout).setVisibility(View.VISIBLE);
            ((FrameLayout) this.binding.contentView).setVisibility(View.GONE);
            // Titles are added in store, e-book, web store order, and that order becomes the tab
            // order.
            if (this.tabOrderingClass.getStore()) {
                this.viewPagerAdapter.addTitle(com.paytm.pgsdk.AppSettings.w2());
            }

            if (this.tabOrderingClass.getEBook()) {
                this.viewPagerAdapter.addTitle(com.paytm.pgsdk.AppSettings.T());
            }

            if (this.tabOrderingClass.getWebStore()) {
                this.viewPagerAdapter.addTitle(com.paytm.pgsdk.AppSettings.P2());
            }

            ((ViewPager) this.binding.containerView).setAdapter(this.viewPagerAdapter);
            // More than three tabs uses mode 0 (scrollable); three or fewer uses mode 1 (fixed).
            // Gravity 0 below makes the tabs fill the width.
            if (this.viewPagerAdapter.getCount() > 3) {
                ((TabLayout) this.binding.tabLayout).setTabMode(0);
            } else {
                ((TabLayout) this.binding.tabLayout).setTabMode(1);
            }

            ((TabLayout) this.binding.tabLayout).setTabGravity(0);
            // count minus one keeps every page alive, so 3 tabs give a limit of 2. With 0 or 1 tab
            // the limit stays at 1.
            int pageLimit = 1;
            if (this.viewPagerAdapter.getCount() > 1) {
                pageLimit = this.viewPagerAdapter.getCount() - 1;
            }

            ((ViewPager) this.binding.containerView).setOffscreenPageLimit(pageLimit);
            ((TabLayout) this.binding.tabLayout).setupWithViewPager((ViewPager) this.binding.containerView);
        }
    }

    /**
     * Holds only the ordered title list; page count, page titles and page fragments are all
     * derived from it.
     */
    public static final class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public ArrayList<String> titles = new ArrayList();

        public TabPagerAdapter(FragmentManager fm) {
            // Behavior 1 resumes only the visible page; the other pages are held at a lower
            // lifecycle state.
            super(fm, 1);
        }

        @Override
        public final Fragment getItem(int position) {
            // Creates a fresh fragment each call. FragmentPagerAdapter calls this only when no
            // fragment exists yet for the position. A title that matches none of the known strings
            // falls back to the store list.
            Object item = this.titles.get(position);
            String title = (String) item;
            Fragment fragment;
            if (Objects.equals(title, com.paytm.pgsdk.AppSettings.T())) {
                fragment = (Fragment) (new EbookFragment(false));
            } else if (Objects.equals(title, com.paytm.pgsdk.AppSettings.w2())) {
                fragment = (Fragment) (new StoreListFragment());
            } else if (Objects.equals(title, com.paytm.pgsdk.AppSettings.P2())) {
                fragment = (Fragment) (new WebStoreFragment());
            } else {
                fragment = (Fragment) (new StoreListFragment());
            }

            return fragment;
        }

        @Override
        public final int getCount() {
            return this.titles.size();
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            Object item = this.titles.get(position);
            return (CharSequence) item;
        }

        /**
         * Does not notify the pager, so titles must be added before setAdapter, as onViewCreated
         * does.
         */
        public final void addTitle(String title) {
            this.titles.add(title);
        }
    }
}
