/*
 * Builds the tab strip and pager for one course screen. Fragment arguments supply the course id,
 * test id and purchase flag, and the selected course supplies its VOD course ids. An ordered list
 * of tab titles is then built, either from paid-course settings (buildPaidTabs) or from the flags
 * of a PurchasedTabOrderingClass (buildBasicTabs). setupTabsWithPager attaches TabPagerAdapter,
 * which turns each title back into a child fragment by comparing strings, so the titles the
 * builders add and the titles getItem matches must stay equal. tabTitles is shared state read live
 * by the adapter, and onLiveUpcomingLoaded rebuilds it and reattaches the adapter once live data
 * arrives.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchasedTabOrderingClass;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.paytm.pgsdk.AppSettings;

import app.callbacks.CourseTabsCallback;
import app.databinding.PurchasedCourseBinding;
import app.listeners.ChatRoomClickListener;
import app.listeners.ClickDispatcher2;
import logging.Logger;
import app.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PurchasedCourseFragment extends BaseFragment implements CourseTabsCallback {

    /**
     * Assigned only in onCreateView, so every method that touches views needs onCreateView to have
     * run first.
     */
    public PurchasedCourseBinding binding;
    
    public static final int DEFAULT_POSITION = 0;

    /**
     * Taken from the fragment arguments in onViewCreated and copied into every child fragment's
     * bundle, unless getItem overrides it with a VOD course id.
     */
    public String courseId;
    public TabPagerAdapter pagerAdapter;
    /**
     * Holds the String titles in display order, and a title's index is its tab position. The
     * adapter reads this field on every call, so replacing the list, as buildBasicTabs does, is
     * picked up on the next setAdapter.
     */
    public ArrayList tabTitles;
    /**
     * VOD course ids in the order parsed from the selected course. getItem maps the last
     * vodCourses.size() tabs onto these ids in the same order.
     */
    public final ArrayList vodCourses = new ArrayList<>();

    public String testId;
    /**
     * Compared as the strings "1" and "0" in buildPaidTabs, so any other value, null included,
     * hides both the purchased-only tabs and the demo tab.
     */
    public String isPurchased;
    public CourseModel selectedCourse;

    /**
     * Set in onViewCreated and used by buildBasicTabs to resolve string resources, so it must be
     * set before either builder runs.
     */
    public FragmentActivity activity;

    /**
     * Its flags choose which basic tabs appear, and whether the recorded, demo and VOD tabs go
     * first. It is reassigned in onViewCreated and changed in onLiveUpcomingLoaded.
     */
    public PurchasedTabOrderingClass tabOrdering;

    @Override
    public void setNoInternetVisible(boolean isNoInternet) {
        // The spinner is stopped in both cases, but only the offline case changes visibility;
        // passing false does not show the tabs or pager again.
        hideLoading();
        if (isNoInternet) {
            binding.noInternetLayout.setVisibility(View.VISIBLE);
            binding.fragmentTabs.setVisibility(View.GONE);
            binding.fragmentViewpager.setVisibility(View.GONE);
            binding.requestFormFAB.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLiveUpcomingLoaded(UpcomingLiveModel liveModel) {
        Logger.debug("isLiveAndUpcomingDataEmpty: %s", isLiveAndUpcomingEmpty(liveModel));
        // The recorded tab is moved to the front when there are neither live nor upcoming
        // sessions. This only changes the order buildBasicTabs produces, because buildPaidTabs
        // never reads tabOrdering.
        tabOrdering.setRecordedAsFirst(isLiveAndUpcomingEmpty(liveModel));
        // Clearing matters for the paid path, since buildPaidTabs appends to the existing list;
        // buildBasicTabs replaces the list anyway.
        tabTitles.clear();
        if (AppSettings.isPaidCourseTabsEnabled()) buildPaidTabs();
        else buildBasicTabs();
        // Setting the adapter again makes the pager and tab strip read the rebuilt titles and
        // count.
        setupTabsWithPager();
    }

    /**
     * An inner class, so every call reads the outer fragment's current tabTitles, vodCourses and
     * ids. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed, and the
     * other created pages are held at STARTED.
     */
    public final class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) tabTitles.get(position);
        }

        @Override
        public long getItemId(int position) {
            // FragmentPagerAdapter uses this id to find an existing fragment, so it mixes the
            // title with the position. A rebuilt list with a different title at the same index
            // then gets a new fragment instead of a stale one. For example a title with hash 7 at
            // position 2 gives 31*7+2 = 219, and the multiply is done in long so it cannot
            // overflow.
            return 31L * tabTitles.get(position).hashCode() + position;
        }

        @Override
        @NonNull
        public Fragment getItem(int position) {
            Fragment f;
            String title = (String) tabTitles.get(position);

            // Every tab fragment gets the same three keys, so any fragment added here must read
            // course, test and purchase state under these names.
            Bundle bundle = new Bundle();
            bundle.putString("courseid", courseId);
            bundle.putString("testid", testId);
            bundle.putString("isPurchased", isPurchased);

            bundle.putBoolean("isFolderCourse", false);

            // A tab counts as VOD when the tabs from here to the end number no more than the VOD
            // ids. With 5 titles and 2 VOD ids, position 3 leaves 2 tabs and position 4 leaves 1,
            // so both match, while position 2 leaves 3 and does not. The index that follows is
            // 2+3-5 = 0 and 2+4-5 = 1, so the VOD ids line up with the trailing tabs in order.
            if (AppSettings.isVodCoursesEnabled() && (vodCourses.isEmpty() || ((tabTitles.size() - position) > vodCourses.size()) ? 0 : 1) != 0) {
                // the last tabs belong to the VOD courses, each opened with its own course id
                bundle.putString("courseid", (String) PurchasedCourseFragment.this.vodCourses.get((PurchasedCourseFragment.this.vodCourses.size() + position) - PurchasedCourseFragment.this.tabTitles.size()));
                // The bundle's courseid was just replaced, so this recorded-videos page loads the
                // VOD course rather than the parent course.
                f = new RecordedVideosFragment();
                f.setArguments(bundle);
            } else {
                // In paid mode each title is compared against the same AppSettings paid getters
                // buildPaidTabs used, so a title renamed in settings still routes correctly. If
                // two settings titles were equal, the first matching branch would win.
                if (AppSettings.isPaidCourseTabsEnabled()) {

                    if (title.equals(AppSettings.getPaidRecordedTitle())) {
                        f = new RecordedVideosFragment();
                        f.setArguments(bundle);
                    } else if (title.equals(AppSettings.getPaidRecordedUpcomingTitle())) {
                        f = new AllCoursesFragment();
                        f.setArguments(bundle);
                    } else if (title.equals(AppSettings.getPaidLiveUpcomingTitle())) {
                        f = new LiveUpcomingFragment();
                        f.setArguments(bundle);
                    } else if (title.equals(AppSettings.getPaidTelegramTitle())) {
                        f = new DoubtsFragment2();
                        f.setArguments(bundle);
                    } else if (title.equals(AppSettings.getPaidDemoTitle())) {
                        f = new CourseDemoFragment();
                        f.setArguments(bundle);
                    } else if (title.equals(AppSettings.getPaidTestTitle())) {
                        f = new TestListFragment();
                        f.setArguments(bundle);
                    } else if (title.equals(AppSettings.getPaidAllDoubtsTitle())) {
                        // The all-doubts and my-doubts tabs differ only in the first flag passed
                        // to newInstance.
                        f = new DoubtsFragment().newInstance(false, true, false);
                        f.setArguments(bundle);
                    } else if (title.equals(AppSettings.getPaidMyDoubtsTitle())) {
                        f = new DoubtsFragment().newInstance(true, true, false);
                        f.setArguments(bundle);
                    } else if (title.equals(AppSettings.getPaidFeedTitle())) {
                        f = new FeedFragment();
                        f.setArguments(bundle);
                    } else if (title.equals(AppSettings.getPaidOnlyUpcomingTitle())) {
                        f = new LiveCourseFragment();
                        f.setArguments(bundle);
                    } else if (title.equals(AppSettings.getPaidLiveDoubtsTitle())) {
                        f = new InstantDoubtFragment();
                        f.setArguments(bundle);
                    } else if (title.equals(AppSettings.getPaidVideoDoubtsTitle())) {
                        f = new VideoDoubtFragment();
                        f.setArguments(bundle);
                    } else if (title.equals(AppSettings.getPaidQuizTitle())) {
                        f = new CourseQuizFragment();
                        f.setArguments(bundle);
                    } else {
                        // Any title that matches no branch falls back to the live/upcoming page,
                        // so a mismatched title shows that page instead of failing.
                        f = new LiveUpcomingFragment();
                        f.setArguments(bundle);
                    }

                } else if (title.equals(AppSettings.getRecordedTabTitle())) {
                    // Basic-mode titles come from AppSettings getters, string resources and the
                    // literals "All", "Demo" and "Timetable". Each must equal exactly what
                    // buildBasicTabs added for the tab it stands for.
                    f = new RecordedVideosFragment();
                    f.setArguments(bundle);
                } else if (title.equals("All")) {
                    f = new AllCoursesFragment();
                    f.setArguments(bundle);
                } else if (title.equals(AppSettings.getLiveUpcomingTabTitle())) {
                    f = new LiveUpcomingFragment();
                    f.setArguments(bundle);
                } else if (title.equals(AppUtils.getString(R.string.course_telegram_title))) {
                    f = new DoubtsFragment2();
                    f.setArguments(bundle);
                } else if (title.equals("Demo")) {
                    f = new CourseDemoFragment();
                    f.setArguments(bundle);
                } else if (title.equals(AppSettings.getTestTabTitle())) {
                    f = new TestListFragment();
                    f.setArguments(bundle);
                } else if (title.equals(AppUtils.getString(R.string.all_doubts_tab_title))) {
                    f = new DoubtsFragment().newInstance(false, true, false);
                    f.setArguments(bundle);
                } else if (title.equals(AppUtils.getString(R.string.my_doubts))) {
                    f = new DoubtsFragment().newInstance(true, true, false);
                    f.setArguments(bundle);
                } else if (title.equals(AppUtils.getString(R.string.feed_tab_title))) {
                    f = new FeedFragment();
                    f.setArguments(bundle);
                } else if (title.equals("Timetable")) {
                    // The basic "Timetable" tab opens the same fragment type as the paid
                    // only-upcoming tab.
                    f = new LiveCourseFragment();
                    f.setArguments(bundle);
                } else if (title.equals(AppUtils.getString(R.string.live_doubts))) {
                    f = new InstantDoubtFragment();
                    f.setArguments(bundle);
                } else if (title.equals(AppUtils.getString(R.string.video_doubts))) {
                    f = new VideoDoubtFragment();
                    f.setArguments(bundle);
                } else if (title.equals(AppUtils.getString(R.string.quiz))) {
                    f = new CourseQuizFragment();
                    f.setArguments(bundle);
                } else {
                    f = new LiveUpcomingFragment();
                    f.setArguments(bundle);
                }

            }

            return f;
        }

        @Override
        public int getCount() {
            // The count includes the trailing VOD tabs, since they are ordinary entries in
            // tabTitles.
            return tabTitles.size();
        }

    }

    // Moves an enabled tab to its configured position; negative positions leave it where it is
    public void addTabAt(boolean condition, int position, String value) {
        // remove drops only the first equal title and does nothing if the title is absent; an
        // index past the end appends instead of throwing. For example, [Live, Recorded, Test] with
        // Test moved to 0 becomes [Test, Live, Recorded], and moved to 5 it is removed, the size 2
        // is below 5, so it is appended back at the end. A false condition leaves the list
        // untouched.
        if (condition) {
            if (position > -1) {
                tabTitles.remove(value);
                if (tabTitles.size() < position) {
                    tabTitles.add(value);
                } else {
                    tabTitles.add(position, value);
                }
            }
        }
    }

    public boolean isLiveAndUpcomingEmpty(UpcomingLiveModel model){
        // True only when both the live and the upcoming collections are empty per
        // AppUtils.isEmpty. onLiveUpcomingLoaded uses it to pick the recorded-first ordering.
        return AppUtils.isEmpty(model.getLive()) && AppUtils.isEmpty(model.getUpcoming());
    }

    /**
     * Starts from a fresh list instead of clearing, so the result does not depend on the caller.
     * Exactly one of the two recorded-tab checks runs, so the recorded tab always appears once,
     * either early or after the test tab.
     */
    public void buildBasicTabs() {
        tabTitles = new ArrayList<>();
        int index;

        if (AppSettings.isVodCoursesEnabled()) {
            if (tabOrdering.getDemoAsFirst()) {
                tabTitles.add("Demo");
            }
            if (tabOrdering.getVodAsFirst()) {
                // VOD tabs are numbered from 1, giving titles such as the VOD title followed by "
                // 1", " 2" and so on.
                for (index = 1; index <= vodCourses.size(); index++) {
                    tabTitles.add(AppSettings.getVodTabTitle() + " " + index);
                }
            }
            if (tabOrdering.getRecordedAsFirst()) {
                if (!vodCourses.isEmpty()) {
                }
                tabTitles.add(AppSettings.getRecordedTabTitle());
            }
            if (tabOrdering.getLiveAndUpcoming()) {
                tabTitles.add(AppSettings.getLiveUpcomingTabTitle());
            }
            if (tabOrdering.getTest()) {
                tabTitles.add(AppSettings.getTestTabTitle());
            }
            // This is the later slot for the recorded tab, used when the ordering does not put it
            // first.
            if (!tabOrdering.getRecordedAsFirst()) {
                if (!vodCourses.isEmpty()) {
                }
                tabTitles.add(AppSettings.getRecordedTabTitle());
            }
            if (tabOrdering.getRecordedUpcoming()) {
                tabTitles.add("All");
            }
            if (tabOrdering.getOnlyUpcoming()) {
                tabTitles.add("Timetable");
            }
            if (tabOrdering.getTelegram()) {
                tabTitles.add(activity.getResources().getString(R.string.course_telegram_title));
            }
            if (tabOrdering.getAllDoubts()) {
                tabTitles.add(AppUtils.getString(R.string.all_doubts_tab_title));
            }
            if (tabOrdering.getMyDoubts()) {
                tabTitles.add(AppUtils.getString(R.string.my_doubts));
            }
            if (tabOrdering.getFeed()) {
                tabTitles.add(activity.getResources().getString(R.string.feed_tab_title));
            }
            if (tabOrdering.getLiveDoubts()) {
                tabTitles.add(activity.getResources().getString(R.string.live_doubts));
            }
            if (tabOrdering.getVideoDoubts()) {
                tabTitles.add(activity.getResources().getString(R.string.video_doubts));
            }
            if (tabOrdering.getQuiz()) {
                tabTitles.add(activity.getResources().getString(R.string.quiz));
            }

            // When VOD tabs are not first they go last, which is the place getItem's
            // trailing-position rule expects.
            if (!tabOrdering.getVodAsFirst()) {
                for (index = 1; index <= vodCourses.size(); index++) {
                    tabTitles.add(AppSettings.getVodTabTitle() + " " + index);
                }
            }
        } else {
            // Same order as the VOD branch without the VOD tabs, so getItem never treats a tab
            // here as VOD.
            if (tabOrdering.getDemoAsFirst()) {
                tabTitles.add("Demo");
            }
            if (tabOrdering.getRecordedAsFirst()) {
                tabTitles.add(AppSettings.getRecordedTabTitle());
            }
            if (tabOrdering.getLiveAndUpcoming()) {
                tabTitles.add(AppSettings.getLiveUpcomingTabTitle());
            }
            if (tabOrdering.getTest()) {
                tabTitles.add(AppSettings.getTestTabTitle());
            }
            if (!tabOrdering.getRecordedAsFirst()) {
                tabTitles.add(AppSettings.getRecordedTabTitle());
            }
            if (tabOrdering.getRecordedUpcoming()) {
                tabTitles.add("All");
            }
            if (tabOrdering.getOnlyUpcoming()) {
                tabTitles.add("Timetable");
            }
            if (tabOrdering.getTelegram()) {
                tabTitles.add(activity.getResources().getString(R.string.course_telegram_title));
            }
            if (tabOrdering.getAllDoubts()) {
                tabTitles.add(AppUtils.getString(R.string.all_doubts_tab_title));
            }
            if (tabOrdering.getMyDoubts()) {
                tabTitles.add(AppUtils.getString(R.string.my_doubts));
            }
            if (tabOrdering.getFeed()) {
                tabTitles.add(activity.getResources().getString(R.string.feed_tab_title));
            }
            if (tabOrdering.getLiveDoubts()) {
                tabTitles.add(activity.getResources().getString(R.string.live_doubts));
            }
            if (tabOrdering.getVideoDoubts()) {
                tabTitles.add(activity.getResources().getString(R.string.video_doubts));
            }
            if (tabOrdering.getQuiz()) {
                tabTitles.add(activity.getResources().getString(R.string.quiz));
            }
        }
        // The loading indicator shown in onViewCreated is cleared here, after the titles are
        // ready.
        hideLoading();
    }

    /**
     * Appends to the current tabTitles without resetting it, so callers must supply an empty list.
     * The first phase appends each enabled tab in a fixed order, and the second moves tabs to
     * their configured positions one after another. Each move shifts its neighbours, so a later
     * move can push an earlier one out of its slot. VOD tabs are appended last.
     */
    public void buildPaidTabs() {
        if (!AppSettings.isPaidLiveUpcomingEnabled()) {
        } else {
            tabTitles.add(AppSettings.getPaidLiveUpcomingTitle());
        }
        if (!AppSettings.isPaidRecordedEnabled()) {
        } else {
            tabTitles.add(AppSettings.getPaidRecordedTitle());
        }
        if (!AppSettings.isPaidRecordedUpcomingEnabled()) {
        } else {
            tabTitles.add(AppSettings.getPaidRecordedUpcomingTitle());
        }
        // The test tab needs a non-blank test id other than "0", besides the setting.
        if (!AppSettings.isPaidTestEnabled() || AppUtils.isBlank(testId) || testId.equals("0")) {
        } else {
            tabTitles.add(AppSettings.getPaidTestTitle());
        }
        // Telegram and both doubt tabs appear only for a course whose isPurchased is "1" when
        // AppUtils.isRestricted() is false.
        if (!AppSettings.isPaidTelegramEnabled() || AppUtils.isRestricted() || !"1".equals(isPurchased)) {
        } else {
            tabTitles.add(AppSettings.getPaidTelegramTitle());
        }
        if (!AppSettings.isPaidAllDoubtsEnabled() || AppUtils.isRestricted() || !"1".equals(isPurchased)) {
        } else {
            tabTitles.add(AppSettings.getPaidAllDoubtsTitle());
        }
        if (!AppSettings.isPaidMyDoubtsEnabled() || AppUtils.isRestricted() || !"1".equals(isPurchased)) {
        } else {
            tabTitles.add(AppSettings.getPaidMyDoubtsTitle());
        }
        // The demo tab is the reverse case and appears only when isPurchased is exactly "0".
        if (!AppSettings.isPaidDemoEnabled() || !"0".equals(isPurchased)) {
        } else {
            tabTitles.add(AppSettings.getPaidDemoTitle());
        }
        if (!AppSettings.isPaidFeedEnabled()) {
        } else {
            tabTitles.add(AppSettings.getPaidFeedTitle());
        }
        if (!AppSettings.isPaidLiveDoubtsEnabled()) {
        } else {
            tabTitles.add(AppSettings.getPaidLiveDoubtsTitle());
        }
        // Video doubts has no matching addTabAt call below, so it keeps the place it is appended
        // here.
        if (AppSettings.T2()) {
            if (!Intrinsics.areEqual("1", AppSettings.C().getPaidCourse().getPC_VIDEO_DOUBTS())) {
            } else {
                tabTitles.add(AppSettings.getPaidVideoDoubtsTitle());
            }
        }
        if (!AppSettings.isPaidQuizEnabled()) {
        } else {
            tabTitles.add(AppSettings.getPaidQuizTitle());
        }
        if (!AppSettings.isPaidOnlyUpcomingEnabled()) {
        } else {
            tabTitles.add(AppSettings.getPaidOnlyUpcomingTitle());
        }

        Logger.debug("Before : " + tabTitles.toString());

        // When T2() is true each position is parsed from a config string, and a non-numeric value
        // makes Integer.parseInt throw NumberFormatException. Otherwise the defaults put recorded
        // at 0, live/upcoming at 1 and test at 2, and leave the rest in place. With only these
        // three enabled, [Live, Recorded, Test] becomes [Recorded, Live, Test] after the moves:
        // Live to 1, Recorded to 0, then Test to 2.
        addTabAt(AppSettings.isPaidLiveUpcomingEnabled(), AppSettings.T2() ? (Integer.parseInt(AppSettings.C().getPaidCourse().getPC_LIVE_UPCOMING_POSITION())) : (1), AppSettings.getPaidLiveUpcomingTitle());
        addTabAt(AppSettings.isPaidRecordedEnabled(), AppSettings.T2() ? (Integer.parseInt(AppSettings.C().getPaidCourse().getPC_RECORDED_POSITION())) : (0), AppSettings.getPaidRecordedTitle());
        addTabAt(AppSettings.isPaidRecordedUpcomingEnabled(), AppSettings.T2() ? (Integer.parseInt(AppSettings.C().getPaidCourse().getPC_RECORDED_UPCOMING_POSITION())) : (-1), AppSettings.getPaidRecordedUpcomingTitle());
        // Each condition repeats the gate from the first phase, so addTabAt never inserts a tab
        // that was deliberately left out.
        addTabAt(AppSettings.isPaidTestEnabled() && !AppUtils.isBlank(testId) && !testId.equals("0"), AppSettings.T2() ? (Integer.parseInt(AppSettings.C().getPaidCourse().getPC_TEST_POSITION())) : (2), AppSettings.getPaidTestTitle());
        addTabAt(AppSettings.isPaidTelegramEnabled() && !AppUtils.isRestricted() && "1".equals(isPurchased), AppSettings.T2() ? (Integer.parseInt(AppSettings.C().getPaidCourse().getPC_TELEGRAM_POSITION())) : (-1), AppSettings.getPaidTelegramTitle());
        addTabAt(AppSettings.isPaidAllDoubtsEnabled() && !AppUtils.isRestricted() && "1".equals(isPurchased), AppSettings.T2() ? (Integer.parseInt(AppSettings.C().getPaidCourse().getPC_ALL_DOUBTS_POSITION())) : (-1), AppSettings.getPaidAllDoubtsTitle());
        addTabAt(AppSettings.isPaidMyDoubtsEnabled() && !AppUtils.isRestricted() && "1".equals(isPurchased), AppSettings.T2() ? (Integer.parseInt(AppSettings.C().getPaidCourse().getPC_MY_DOUBTS_POSITION())) : (-1), AppSettings.getPaidMyDoubtsTitle());
        addTabAt(AppSettings.isPaidDemoEnabled() && "0".equals(isPurchased), AppSettings.T2() ? (Integer.parseInt(AppSettings.C().getPaidCourse().getPC_DEMO_POSITION())) : (-1), AppSettings.getPaidDemoTitle());
        addTabAt(AppSettings.isPaidFeedEnabled(), AppSettings.T2() ? (Integer.parseInt(AppSettings.C().getPaidCourse().getPC_FEED_POSITION())) : (-1), AppSettings.getPaidFeedTitle());
        addTabAt(AppSettings.isPaidLiveDoubtsEnabled(), AppSettings.T2() ? (Integer.parseInt(AppSettings.C().getPaidCourse().getPC_LIVE_DOUBTS_POSITION())) : (-1), AppSettings.getPaidLiveDoubtsTitle());
        addTabAt(AppSettings.isPaidQuizEnabled(), AppSettings.T2() ? (Integer.parseInt(AppSettings.C().getPaidCourse().getPC_QUIZ_POSITION())) : (-1), AppSettings.getPaidQuizTitle());
        addTabAt(AppSettings.isPaidOnlyUpcomingEnabled(), AppSettings.T2() ? (Integer.parseInt(AppSettings.C().getPaidCourse().getPC_ONLY_UPCOMING_POSITION())) : (-1), AppSettings.getPaidOnlyUpcomingTitle());

        Logger.debug("After : " + tabTitles.toString());

        // VOD tabs are added after all moves so they stay at the end, where getItem maps positions
        // onto vodCourses.
        if (AppSettings.isVodCoursesEnabled()) {
            for (int i = 1; i <= vodCourses.size(); i++) {
                tabTitles.add(AppSettings.getVodTabTitle() + " " + i);
            }
        }
        hideLoading();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without a parent and then checked view by view. id tracks the view being looked
        // up, so the exception below names the first one that is missing.
        View view = getLayoutInflater().inflate(R.layout.complete_purchased_course_fragment_layout, null, false);
        int id = R.id.chat_room;
        FloatingActionButton chatRoom = ViewBindings.findChildViewById(view, R.id.chat_room);
        if (chatRoom != null) {
            id = R.id.fragment_tabs;
            TabLayout fragmentTabs = ViewBindings.findChildViewById(view, R.id.fragment_tabs);
            if (fragmentTabs != null) {
                id = R.id.fragment_viewpager;
                ViewPager fragmentViewpager = ViewBindings.findChildViewById(view, R.id.fragment_viewpager);
                if (fragmentViewpager != null) {
                    id = R.id.no_internet_layout;
                    RelativeLayout noInternetLayout = ViewBindings.findChildViewById(view, R.id.no_internet_layout);
                    if (noInternetLayout != null) {
                        id = R.id.no_live_course_image;
                        ImageView noLiveCourseImage = ViewBindings.findChildViewById(view, R.id.no_live_course_image);
                        if (noLiveCourseImage != null) {
                            id = R.id.requestFormFAB;
                            FloatingActionButton requestFormFAB = ViewBindings.findChildViewById(view, R.id.requestFormFAB);
                            if (requestFormFAB != null) {
                                // The binding's root is cast to RelativeLayout, so the layout's
                                // root element must be one.
                                binding = new PurchasedCourseBinding((RelativeLayout) view, chatRoom, fragmentTabs,
                                        fragmentViewpager, noInternetLayout, noLiveCourseImage, requestFormFAB);
                                return binding.getRoot();
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity = getActivity();

        sharedPreferences = AppUtils.getSharedPreferences(activity);

        tabTitles = new ArrayList();
        // getArguments() must not be null, so this fragment has to be created with a bundle
        // carrying these keys.
        courseId = getArguments().getString("courseid");
        testId = getArguments().getString("testid");
        isPurchased = getArguments().getString("isPurchased");

        CourseViewModel courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        LiveUpcomingViewModel viewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);

        // The child fragment manager makes the tab fragments owned by this fragment and removed
        // with it.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());

        // These two listeners link swipes and tab taps in both directions.
        binding.fragmentViewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.fragmentTabs));

        binding.fragmentTabs.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.fragmentViewpager));

        selectedCourse = courseViewModel.getSelectedCourseModel();

        // The list is final and outlives the view, so without clearing it a recreated view would
        // add every VOD id a second time.
        vodCourses.clear();
        if (AppSettings.isVodCoursesEnabled()) {
            if (selectedCourse != null && !AppUtils.isBlank(selectedCourse.getVodCourses())) {
                // The regex also strips spaces around commas, and blank pieces are skipped. For
                // example "12, 15 ,,20" gives 12, 15 and 20, because the empty piece between the
                // two commas is dropped.
                List vodIds = Arrays.asList(courseViewModel.getSelectedCourseModel().getVodCourses().split("\\s*,\\s*"));
                if (!AppUtils.isEmpty(vodIds)) {
                    for (String str : (List<String>) vodIds) {
                        if (!AppUtils.isBlank(str)) {
                            vodCourses.add(str);
                        }
                    }
                }
            }
            Logger.debug("Vods - %s", vodCourses.toString());
        }

        // Either builder calls hideLoading once the titles are built; the not-added branch below
        // calls it directly.
        showLoading();

        Logger.debug("OrderingTabsFromBuild");
        // Must be set before buildBasicTabs and onLiveUpcomingLoaded, both of which use it without
        // a null check.
        tabOrdering =  AppUtils.getTabOrdering(testId,isPurchased, selectedCourse);

        // Tabs are built only while the fragment is attached; otherwise the loading indicator is
        // simply hidden.
        if (isAdded()) {
            if (AppSettings.isPaidCourseTabsEnabled()) buildPaidTabs();
            else buildBasicTabs();
            setupTabsWithPager();
        } else {
            hideLoading();
        }

        // The request-form button is shown only when T2() is true and the course config value is
        // "1"; every other case hides it.
        if (AppSettings.T2() ? Intrinsics.areEqual("1", AppSettings.C().getCourse().getSHOW_REQUEST_FORM_IN_MY_COURSES()) : false) {
            binding.requestFormFAB.setVisibility(View.VISIBLE);
        } else {
            binding.requestFormFAB.setVisibility(View.GONE);
        }

        binding.requestFormFAB.setOnClickListener(new ClickDispatcher2(this, 24));

        binding.chatRoom.setVisibility(!AppSettings.isChatRoomEnabled() ? View.GONE : View.VISIBLE);
        binding.chatRoom.setOnClickListener(new ChatRoomClickListener(this, 25));
    }

    /**
     * Also called after each rebuild, so setting the adapter again refreshes the count and titles.
     */
    public void setupTabsWithPager() {
        Logger.debug("Setting Adapter");
        binding.fragmentViewpager.setAdapter(pagerAdapter);
        // More than three tabs scroll, with a minimum width of the display width; three or fewer
        // share the width evenly.
        if (pagerAdapter.getCount() > 3) {
            binding.fragmentTabs.setMinimumWidth(AppUtils.getDisplayWidth(binding.fragmentTabs));
            binding.fragmentTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            binding.fragmentTabs.setTabMode(TabLayout.MODE_FIXED);
        }

        binding.fragmentTabs.setTabGravity(TabLayout.GRAVITY_FILL);

        // The limit keeps every page created once visited. For example 5 tabs give a limit of 4,
        // and 0 or 1 tabs give 1.
        final int offscreenPages = pagerAdapter.getCount() > 1 ? pagerAdapter.getCount() - 1 : 1;
        binding.fragmentViewpager.setOffscreenPageLimit(offscreenPages);

        // Fills the tab strip from the adapter's getPageTitle, so the strip always shows exactly
        // the titles in tabTitles.
        binding.fragmentTabs.setupWithViewPager(binding.fragmentViewpager);
    }

}
