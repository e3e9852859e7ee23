package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import app.api.ApiHost;
import app.api.SessionApiClient;
import app.ui.HomeFragment3;
import app.ui.HomeFragment5;
import backend.BackendServer;

/** The start: MainActivity fetches the configuration, then its home screen shows the server's sliders. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String SLIDERS = "\"sliders\": [{\"id\": \"1\", \"title\": \"New batch\"}, {\"id\": \"2\", \"title\": \"Results\"}]";
    private BackendServer backend;
    private boolean serverDown;

    private MainActivity start(String data) throws Exception {
        backend = BackendServer.start(data);
        System.setProperty(ApiHost.PROPERTY, backend.url());
        if (serverDown) backend.stop();
        SessionApiClient.instance = null;
        // The view-model factory keeps the first test's application: each start gets its own.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @After
    public void stopBackend() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    @Test
    public void homeShowsTheServersSliders() throws Exception {
        MainActivity activity = start("{\"configuration\": [{\"basic\": {}}], " + SLIDERS + "}");
        assertTrue(shows(activity.getWindow().getDecorView(), "New batch"));
        assertTrue(shows(activity.getWindow().getDecorView(), "Results"));
    }

    @Test
    public void theHelplineShowsOnlyWhenItsSettingIsOn() throws Exception {
        MainActivity on = start("{\"configuration\": [{\"basic\": {\"HELPLINE_IN_HOME\": \"1\"}}]}");
        assertTrue(shows(on.getWindow().getDecorView(), "5550100123"));
        stopBackend();
        MainActivity off = start("{\"configuration\": [{\"basic\": {\"HELPLINE_IN_HOME\": \"0\"}}]}");
        assertFalse(shows(off.getWindow().getDecorView(), "5550100123"));
    }

    @Test
    public void drawerListsItsItemsByPositionAndOpensTheirScreens() throws Exception {
        MainActivity activity = start("{\"configuration\": [{\"basic\": {}, \"navigation\": ["
                + "{\"position\": 2, \"title\": \"Downloads\", \"type\": \"downloads\"},"
                + "{\"position\": 3, \"title\": \"Help\", \"type\": \"help\"},"
                + "{\"position\": 1, \"title\": \"My Purchases\", \"type\": \"my_purchases\"}]}]}");
        RecyclerView drawer = activity.findViewById(R.id.nav_drawer_list);
        drawer.measure(0, 0);
        drawer.layout(0, 0, 480, 800);
        ViewGroup first = (ViewGroup) drawer.getChildAt(0);
        ViewGroup second = (ViewGroup) drawer.getChildAt(1);
        assertTrue(shows(first, "My Purchases"));
        second.performClick();
        assertEquals(DownloadsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Help opens the user's requests, where the form is filed.
        drawer.getChildAt(2).performClick();
        assertEquals(MyHelpActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myExamsFromTheDrawerSavesTheTickedExams() throws Exception {
        MainActivity activity = start("{\"configuration\": [{\"basic\": {}, \"navigation\": [{\"position\": 1, \"title\": \"My Exams\", \"type\": \"app_category\"}]}],"
                + " \"appCategories\": [{\"id\": \"3\", \"name\": \"SSC\"}, {\"id\": \"5\", \"name\": \"Bank PO\"}, {\"id\": \"8\", \"name\": \"UPSC\"}]}");
        RecyclerView drawer = activity.findViewById(R.id.nav_drawer_list);
        drawer.measure(0, 0);
        drawer.layout(0, 0, 480, 800);
        drawer.getChildAt(0).performClick();
        PreferenceCategoryActivity exams = Robolectric.buildActivity(PreferenceCategoryActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 100 && exams.checkBoxes.size() < 3; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        exams.checkBoxes.get(1).performClick();
        exams.checkBoxes.get(2).performClick();
        exams.findViewById(R.id.saveButton).performClick();
        for (int i = 0; i < 100 && !exams.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Saved", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("5,8", backend.records("userAppCategories").get(0).getAsJsonObject().get("app_category").getAsString());
    }

    @Test
    public void homeShowsTheServersCategoriesFeaturedCoursesAndTestimonials() throws Exception {
        MainActivity activity = start("{\"configuration\": [{\"basic\": {\"TESTIMONIALS\": \"1\"}}],"
                + " \"courseCategories\": [{\"id\": \"1\"}, {\"id\": \"2\"}],"
                + " \"appCategories\": [{\"id\": \"1\", \"name\": \"Banking\"}, {\"id\": \"2\", \"name\": \"Railways\"}],"
                + " \"courses\": [{\"id\": \"1\", \"courseName\": \"Algebra\", \"isFeatured\": \"1\"},"
                + " {\"id\": \"2\", \"courseName\": \"Geometry\", \"isFeatured\": \"1\"},"
                + " {\"id\": \"3\", \"courseName\": \"Physics\", \"isFeatured\": \"1\"},"
                + " {\"id\": \"4\", \"courseName\": \"Hidden\", \"isFeatured\": \"0\"}],"
                + " \"testimonials\": [{\"id\": \"1\"}, {\"id\": \"2\"}]}");
        HomeFragment5 home = (HomeFragment5) activity.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        assertEquals(View.VISIBLE, home.binding.examLayout.getVisibility());
        assertEquals(3, home.binding.examList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, home.binding.bannerLayout.getVisibility());
        assertEquals(2, home.binding.bannerList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, home.binding.navBinding.container.getVisibility());
        assertEquals(2, home.binding.navBinding.pager.getAdapter().getItemCount());
    }

    @Test
    public void withTheServerDownTheHomeStillShowsAndRetryReloadsIt() throws Exception {
        serverDown = true;
        MainActivity activity = start("{}");
        HomeFragment5 home = (HomeFragment5) activity.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        assertTrue(shows(home.getView(), activity.getString(R.string.hello_blank)));
        View before = home.getView();
        home.onRetry();
        assertTrue(home.isAdded());
        assertTrue(before != home.getView());
        backend = BackendServer.start("{}");
    }

    @Test
    public void bottomBarsMyZoneShowsTheZoneWithItsRecentClassesAndOnePlays() throws Exception {
        MainActivity activity = start("{\"configuration\": [{\"basic\": {\"RECENT_CLASSES_IN_MY_ZONE\": \"1\"},"
                + " \"bottom_navigation\": [{\"position\": 1, \"title\": \"My Zone\", \"type\": \"my_zone\"}]}],"
                + " \"recentClasses\": [{\"id\": \"1\", \"title\": \"Class 1\", \"materialType\": \"VIDEO\", \"fileLink\": \"http://127.0.0.1/1.m3u8\"},"
                + " {\"id\": \"2\", \"title\": \"Class 2\", \"materialType\": \"VIDEO\", \"fileLink\": \"http://127.0.0.1/2.m3u8\"}]}");
        activity.bottomNavigation.setSelectedItemId(R.id.navigation_zone);
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.Fragment zone = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(zone instanceof app.ui.ZoneFragment);
        assertTrue(shows(activity.getWindow().getDecorView(), activity.getString(R.string.zone_recent_class_title)));
        app.ui.RecentClassesFragment recent = null;
        for (int i = 0; i < 100 && (recent == null || recent.adapter.getItemCount() < 2); i++) {
            for (androidx.fragment.app.Fragment page : zone.getChildFragmentManager().getFragments()) {
                if (page instanceof app.ui.RecentClassesFragment) recent = (app.ui.RecentClassesFragment) page;
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, recent.adapter.getItemCount());
        RecyclerView.ViewHolder row = recent.adapter.createViewHolder(recent.binding.recycler, recent.adapter.getItemViewType(1));
        recent.adapter.bindViewHolder(row, 1);
        // The row's title sits in the view that takes the row's taps.
        ((View) row.itemView.findViewById(R.id.title).getParent()).performClick();
        assertEquals(StreamingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(app.utils.AppUtils.getSharedPreferences(activity).getString("SELECTED_RECORD_VIDEO", "").contains("Class 2"));
    }

    @Test
    public void aFolderCourseSliderOpensItsCourseOnTheExploreScreenAlsoWhenRecreatedBeforeItComes() throws Exception {
        MainActivity activity = start("{\"configuration\": [{\"basic\": {}, \"course\": {\"FOLDER_COURSE_EXPLORE\": \"1\"}}],"
                + " \"sliders\": [{\"id\": \"1\", \"title\": \"Polity batch\", \"typeflag\": \"7\", \"itemid\": \"31\"}],"
                + " \"courses\": [{\"id\": \"31\", \"courseName\": \"Polity Folder Course\", \"price\": \"999\", \"isPaid\": \"0\","
                + " \"courseDescription\": \"All of polity\"}]}");
        View slide = find(activity.getWindow().getDecorView(), "Polity batch");
        while (!slide.hasOnClickListeners()) slide = (View) slide.getParent();
        slide.performClick();
        Intent explore = shadowOf(activity).getNextStartedActivity();
        assertEquals(FolderCourseExploreActivity.class.getName(), explore.getComponent().getClassName());

        // The server answers only once the system has recreated the screen (a rotation).
        org.robolectric.android.controller.ActivityController<FolderCourseExploreActivity> controller;
        synchronized (backend) {
            controller = Robolectric.buildActivity(FolderCourseExploreActivity.class, explore).setup().recreate();
        }
        FolderCourseExploreActivity course = controller.get();
        for (int i = 0; i < 100 && !shows(course.getWindow().getDecorView(), "All of polity"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shows(course.getWindow().getDecorView(), "All of polity"));
    }

    @Test
    public void theServersTilesShowOnHomeAndOpenTheirScreens() throws Exception {
        MainActivity activity = start("{\"configuration\": [{\"basic\": {}}], \"tiles\": [{\"active\": 1, \"theme\": \"1\","
                + " \"tileSpan\": \"3\", \"tiles\": [{\"title\": \"E-Books\", \"type\": \"E_BOOKS\"},"
                + " {\"title\": \"Stock Tracker\", \"type\": \"STOCK_TRACKER\"}]}]}");
        HomeFragment5 home = (HomeFragment5) activity.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        RecyclerView tiles = home.binding.liveList;
        assertEquals(2, tiles.getAdapter().getItemCount());
        tiles.measure(0, 0);
        tiles.layout(0, 0, 480, 800);
        assertTrue(shows(tiles, "Stock Tracker"));
        ((ViewGroup) tiles.getChildAt(1)).performClick();
        assertEquals(StockTrackerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theFourthThemesTilesShowTheirTitles() throws Exception {
        MainActivity activity = start("{\"configuration\": [{\"basic\": {}}], \"tiles\": [{\"active\": 1, \"theme\": \"4\","
                + " \"tileSpan\": \"3\", \"tiles\": [{\"title\": \"E-Books\", \"type\": \"E_BOOKS\"},"
                + " {\"title\": \"Stock Tracker\", \"type\": \"STOCK_TRACKER\"}]}]}");
        RecyclerView tiles = ((HomeFragment5) activity.getSupportFragmentManager().findFragmentByTag("HomeFragment")).binding.liveList;
        tiles.measure(0, 0);
        tiles.layout(0, 0, 480, 800);
        assertTrue(shows(tiles, "E-Books"));
        assertTrue(shows(tiles, "Stock Tracker"));
    }

    @Test
    public void aPaidCoursesFilterTileOnHomeThreeOpensItsScreenOnce() throws Exception {
        MainActivity activity = start("{\"configuration\": [{\"basic\": {\"HOME_SCREEN\": \"3\"}}], \"tiles\": [{\"active\": 1,"
                + " \"theme\": \"1\", \"tileSpan\": \"3\", \"tiles\": [{\"title\": \"Paid\", \"type\": \"PAID_COURSES_FILTER_ONE\"}]}]}");
        RecyclerView tiles = (RecyclerView) ((HomeFragment3) activity.getSupportFragmentManager().findFragmentByTag("HomeFragment")).binding.recycleGrid;
        tiles.measure(0, 0);
        tiles.layout(0, 0, 480, 800);
        tiles.getChildAt(0).performClick();
        assertEquals(CourseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theCategorizedCoursesTileListsEveryCourse() throws Exception {
        Activity screen = openTile("CATEGORIZED_COURSES", "\"courses\": [{\"id\": \"1\", \"courseName\": \"Foundation\","
                + " \"examCategory\": \"SSC\"}, {\"id\": \"2\", \"courseName\": \"Demo\"}]");
        assertTrue(shows(screen.getWindow().getDecorView(), "Foundation"));
        assertTrue(shows(screen.getWindow().getDecorView(), "Demo"));
    }

    @Test
    public void theZoomClassesTileListsTheServersClassesAndOneOpensItsLink() throws Exception {
        Activity screen = openTile("ZOOM_CLASSES", "\"zoomClasses\": [{\"zoomlink\": \"https://zoom.example/j/1\"}]");
        assertTrue(shows(screen.getWindow().getDecorView(), "https://zoom.example/j/1"));
        ((RecyclerView) screen.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        assertEquals("https://zoom.example/j/1", shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void thePdfNotesTileOpensAFreeNoteInTheViewer() throws Exception {
        Activity screen = openTile("PDF_DYNAMIC", "\"studyMaterials\": [{\"id\": \"1\", \"type\": \"2\", \"title\": \"Notes\","
                + " \"freeStatus\": \"1\", \"purchasedStatus\": \"0\", \"pdfLink\": \"http://127.0.0.1/n.pdf\"}]");
        RecyclerView notes = screen.findViewById(R.id.recyclerView);
        notes.measure(0, 0);
        notes.layout(0, 0, 480, 800);
        View open = notes.getChildAt(0).findViewById(R.id.button);
        open.performClick();
        assertEquals(PdfViewerActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertTrue(open.isEnabled());
    }

    /** Home with one configured tile of the type and the records; taps the tile and starts its screen. */
    @SuppressWarnings("unchecked")
    private Activity openTile(String type, String records) throws Exception {
        MainActivity activity = start("{\"configuration\": [{\"basic\": {}}], \"tiles\": [{\"active\": 1, \"theme\": \"1\","
                + " \"tileSpan\": \"3\", \"tiles\": [{\"title\": \"Tile\", \"type\": \"" + type + "\"}]}], " + records + "}");
        RecyclerView tiles = ((HomeFragment5) activity.getSupportFragmentManager().findFragmentByTag("HomeFragment")).binding.liveList;
        tiles.measure(0, 0);
        tiles.layout(0, 0, 480, 800);
        tiles.getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return screen;
    }

    @Test
    public void theConfigurationPicksTheHomeScreenAndItsFirstPageIsOffTheBackStack() throws Exception {
        MainActivity activity = start("{\"configuration\": [{\"basic\": {\"HOME_SCREEN\": \"4\"}}]}");
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content) instanceof app.ui.HomeFragment4);
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        activity.findViewById(R.id.notifications).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content) instanceof app.ui.HomeFragment4);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aStoredNotificationShowsTheBadgeUntilTheListIsOpened() throws Exception {
        MainActivity activity = start("{}");
        assertEquals(View.GONE, activity.notificationBadge.getVisibility());
        new com.tornevo.core.viewmodel.NotificationViewModel(activity.getApplication()).addNotifications(new notification.NotificationItem());
        activity.onResume();
        assertEquals(View.VISIBLE, activity.notificationBadge.getVisibility());
        activity.findViewById(R.id.notifications).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.onResume();
        assertEquals(View.GONE, activity.notificationBadge.getVisibility());
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
