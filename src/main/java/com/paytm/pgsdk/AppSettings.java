package com.paytm.pgsdk;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tornevo.core.Appx;
import com.tornevo.core.model.DynamicConfigurationModel;

import app.utils.AppUtils;

import java.util.Locale;

/**
 * The app's settings and feature switches. They come from the server's configuration, kept as
 * JSON in the app's SharedPreferences under {@link #CONFIGURATION}: sections "basic", "test",
 * "course" and "paidCourse", each a map of keys to values. A switch is on only when its key holds
 * "1"; with no stored configuration, or without the key, it is off. Labels and timings without a
 * stored value use the defaults given here.
 */
public final class AppSettings {

    /** The SharedPreferences key that holds the configuration JSON. */
    public static final String CONFIGURATION = "DYNAMIC_CONFIGURATION";

    private static final String BASIC = "basic";
    private static final String TEST = "test";
    private static final String COURSE = "course";
    private static final String PAID_COURSE = "paidCourse";

    private AppSettings() {
    }

    private static String stored() {
        SharedPreferences preferences = AppUtils.getSharedPreferences(Appx.instance);
        return preferences.getString(CONFIGURATION, null);
    }

    /** The value stored under section/key, or fallback when there is none. */
    private static String value(String section, String key, String fallback) {
        String json = stored();
        if (json == null) {
            return fallback;
        }
        JsonElement part = JsonParser.parseString(json).getAsJsonObject().get(section);
        if (part == null || !part.isJsonObject()) {
            return fallback;
        }
        JsonElement value = ((JsonObject) part).get(key);
        return value == null || value.isJsonNull() ? fallback : value.getAsString();
    }

    private static boolean on(String section, String key) {
        return "1".equals(value(section, key, "0"));
    }

    private static int number(String section, String key, int fallback) {
        return Integer.parseInt(value(section, key, String.valueOf(fallback)));
    }

    // ---- the configuration itself ----

    /** Whether a configuration is stored. */
    public static boolean T2() {
        return stored() != null;
    }

    /** The stored configuration. */
    public static DynamicConfigurationModel C() {
        return new Gson().fromJson(stored(), DynamicConfigurationModel.class);
    }

    // ---- home, sliders and tiles ----

    /** The card slider is shown instead of the auto image slider. */
    public static boolean u() {
        return on(BASIC, "CARD_SLIDER");
    }

    /** Seconds between two slides of the auto image slider. */
    public static int u2() {
        return number(BASIC, "SLIDER_SCROLL_TIME", 10);
    }

    /** Which home screen MainActivity shows: "2", "3", "4", "study_pass", else HomeFragment5. */
    public static String homeScreen() {
        return value(BASIC, "HOME_SCREEN", "5");
    }

    /** Home tiles in one horizontal row instead of a grid. */
    public static boolean L0() {
        return on(BASIC, "HORIZONTAL_TILES");
    }

    /** Testimonials are fetched and shown. */
    public static boolean q2() {
        return on(BASIC, "TESTIMONIALS");
    }

    /** The marketing-notification slider is shown on home. */
    public static boolean r2() {
        return on(BASIC, "MARKETING_SLIDER");
    }

    /** The promo text shown on home; empty hides the promo. */
    public static String N0() {
        return value(BASIC, "PROMO_TEXT", "");
    }

    /** Pop-ups are shown at start. */
    public static boolean D() {
        return on(BASIC, "POPUPS");
    }

    /** The in-app update check runs at start. */
    public static boolean M0() {
        return on(BASIC, "IN_APP_UPDATE");
    }

    /** User details are fetched at start even without refer-and-earn. */
    public static boolean U() {
        return on(BASIC, "FETCH_USER_DETAILS");
    }

    // ---- sign-in and sign-up ----

    /** New users go straight to sign-in instead of the opening screen. */
    public static boolean f1() {
        return on(BASIC, "SKIP_OPENING_SCREEN");
    }

    /** Sign-in is by OTP instead of password. */
    public static boolean i1() {
        return on(BASIC, "OTP_SIGN_IN");
    }

    /** Passwords must match the strong password pattern. */
    public static boolean p() {
        return on(BASIC, "STRONG_PASSWORD");
    }

    /** The OTP sign-up form requires a district. */
    public static boolean Q() {
        return on(BASIC, "DISTRICT_IN_OTP_SIGNUP");
    }

    /** The sign-up form with extra fields requires a district. */
    public static boolean R() {
        return on(BASIC, "DISTRICT_IN_SIGNUP");
    }

    /** The sign-up forms require a state. */
    public static boolean v2() {
        return on(BASIC, "STATE_IN_SIGNUP");
    }

    // ---- buying ----

    /** The text of the buy buttons. */
    public static String r() {
        return value(BASIC, "BUY_NOW_TEXT", "Buy Now");
    }

    /** A buy click records the user's interest instead of starting a payment. */
    public static boolean O0() {
        return on(BASIC, "INTERESTED_PAYMENT");
    }

    /** A buy click opens the payment form screen instead of the payment sheet. */
    public static boolean o2() {
        return on(BASIC, "PAYMENT_FORM");
    }

    /** Items can be added to the cart. */
    public static boolean o() {
        return on(BASIC, "CART");
    }

    /** The EMI option is shown on courses. */
    public static boolean V() {
        return on(BASIC, "EMI");
    }

    /** The store checkout asks for a care-of name. */
    public static boolean Z() {
        return on(BASIC, "CARE_OF_IN_CHECKOUT");
    }

    // ---- sharing ----

    /** Courses are shared as dynamic links and show their share button. */
    public static boolean F() {
        return on(BASIC, "SHARE_COURSES");
    }

    /** Test series are shared as dynamic links and show their share button. */
    public static boolean D2() {
        return on(BASIC, "SHARE_TEST_SERIES");
    }

    /** Study material shows its share button. */
    public static boolean q() {
        return on(BASIC, "SHARE_STUDY_MATERIAL");
    }

    // ---- notifications ----

    /** Time of day ("HHmm") of the random course notification; empty means the default time. */
    public static String Y1() {
        return value(BASIC, "RANDOM_NOTIFICATION_TIME", "");
    }

    /** Minutes from a buy click to its marketing notification. */
    public static int Z0() {
        return number(BASIC, "MARKETING_NOTIFICATION_DELAY", 0);
    }

    /** How many times one marketing notification is sent. */
    public static int a1() {
        return number(BASIC, "MARKETING_NOTIFICATION_COUNT", 0);
    }

    /** The time a marketing notification is created at. */
    public static Long N() {
        return System.currentTimeMillis();
    }

    // ---- courses ----

    /** Paid courses open in the styled course list screen. */
    public static boolean Y() {
        return on(COURSE, "STYLED_COURSE_LIST");
    }

    /** Folder courses use the new list and detail screens. */
    public static boolean d1() {
        return on(COURSE, "NEW_FOLDER_COURSE_UI");
    }

    /** A folder course opens in the explore screen instead of the detail screen. */
    public static boolean j2() {
        return on(COURSE, "FOLDER_COURSE_EXPLORE");
    }

    /** Courses can be opened for their demo content before purchase. */
    public static boolean J2() {
        return on(COURSE, "COURSE_DEMO");
    }

    /** The doubts tab is shown in courses. */
    public static boolean A2() {
        return on(COURSE, "COURSE_DOUBTS");
    }

    /** Course demos list only classes that already took place. */
    public static boolean J0() {
        return on(COURSE, "PAST_RECORDS_ONLY");
    }

    /** Recorded videos open whatever their processing status. */
    public static boolean S1() {
        return on(COURSE, "IGNORE_PROCESSING_STATUS");
    }

    /** Recorded videos are listed in one column instead of a grid. */
    public static boolean U0() {
        return on(COURSE, "RECORDED_AS_LIST");
    }

    /** The quality selection is not reapplied after the quality list loads. */
    public static boolean W1() {
        return on(COURSE, "SKIP_QUALITY_RESELECT");
    }

    /** PDFs hide their download and share buttons. */
    public static boolean e2() {
        return on(COURSE, "HIDE_PDF_DOWNLOAD");
    }

    /** Study material is loaded as PDFs instead of by material type. */
    public static boolean O1() {
        return on(COURSE, "PDF_STUDY_MATERIALS");
    }

    /** Content dates are shown in course contents. */
    public static boolean isDateVisible() {
        return on(COURSE, "SHOW_DATE_IN_CONTENTS");
    }

    /** DRM videos play in the user's quality without asking. */
    public static boolean shouldAutoPlay() {
        return on(COURSE, "AUTO_PLAY");
    }

    /** Purchased courses show their VOD tabs. */
    public static boolean isVodCoursesEnabled() {
        return on(COURSE, "VOD_COURSES");
    }

    /** The chat room button is shown in purchased courses. */
    public static boolean isChatRoomEnabled() {
        return on(COURSE, "CHAT_ROOM");
    }

    public static String getVodTabTitle() {
        return value(COURSE, "VOD_TAB_TITLE", "VOD");
    }

    public static String getRecordedTabTitle() {
        return value(COURSE, "RECORDED_TAB_TITLE", "Recorded");
    }

    public static String getLiveUpcomingTabTitle() {
        return value(COURSE, "LIVE_UPCOMING_TAB_TITLE", "Live & Upcoming");
    }

    public static String getTestTabTitle() {
        return value(COURSE, "TEST_TAB_TITLE", "Test");
    }

    // ---- course filters ----

    public static String k1() {
        return value(COURSE, "PAID_COURSES_FILTER_ONE", "");
    }

    public static String m1() {
        return value(COURSE, "PAID_COURSES_FILTER_TWO", "");
    }

    public static String l1() {
        return value(COURSE, "PAID_COURSES_FILTER_THREE", "");
    }

    public static String j1() {
        return value(COURSE, "PAID_COURSES_FILTER_FOUR", "");
    }

    public static String D0() {
        return value(COURSE, "FOLDER_COURSES_FILTER_ONE", "");
    }

    public static String H0() {
        return value(COURSE, "FOLDER_COURSES_FILTER_TWO", "");
    }

    public static String G0() {
        return value(COURSE, "FOLDER_COURSES_FILTER_THREE", "");
    }

    public static String C0() {
        return value(COURSE, "FOLDER_COURSES_FILTER_FOUR", "");
    }

    public static String B0() {
        return value(COURSE, "FOLDER_COURSES_FILTER_FIVE", "");
    }

    public static String F0() {
        return value(COURSE, "FOLDER_COURSES_FILTER_SIX", "");
    }

    public static String E0() {
        return value(COURSE, "FOLDER_COURSES_FILTER_SEVEN", "");
    }

    public static String A0() {
        return value(COURSE, "FOLDER_COURSES_FILTER_EIGHT", "");
    }

    // ---- purchased-course tabs ----

    /** Purchased courses build their tabs from the paid-course settings. */
    public static boolean isPaidCourseTabsEnabled() {
        return on(PAID_COURSE, "PAID_COURSE_TABS");
    }

    public static boolean isPaidLiveUpcomingEnabled() {
        return on(PAID_COURSE, "PC_LIVE_UPCOMING");
    }

    public static boolean isPaidRecordedEnabled() {
        return on(PAID_COURSE, "PC_RECORDED");
    }

    public static boolean isPaidRecordedUpcomingEnabled() {
        return on(PAID_COURSE, "PC_RECORDED_UPCOMING");
    }

    public static boolean isPaidTestEnabled() {
        return on(PAID_COURSE, "PC_TEST");
    }

    public static boolean isPaidTelegramEnabled() {
        return on(PAID_COURSE, "PC_TELEGRAM");
    }

    public static boolean isPaidAllDoubtsEnabled() {
        return on(PAID_COURSE, "PC_ALL_DOUBTS");
    }

    public static boolean isPaidMyDoubtsEnabled() {
        return on(PAID_COURSE, "PC_MY_DOUBTS");
    }

    public static boolean isPaidDemoEnabled() {
        return on(PAID_COURSE, "PC_DEMO");
    }

    public static boolean isPaidFeedEnabled() {
        return on(PAID_COURSE, "PC_FEED");
    }

    public static boolean isPaidLiveDoubtsEnabled() {
        return on(PAID_COURSE, "PC_LIVE_DOUBTS");
    }

    public static boolean isPaidQuizEnabled() {
        return on(PAID_COURSE, "PC_QUIZ");
    }

    public static boolean isPaidOnlyUpcomingEnabled() {
        return on(PAID_COURSE, "PC_ONLY_UPCOMING");
    }

    public static String getPaidLiveUpcomingTitle() {
        return value(PAID_COURSE, "PC_LIVE_UPCOMING_TITLE", "Live & Upcoming");
    }

    public static String getPaidRecordedTitle() {
        return value(PAID_COURSE, "PC_RECORDED_TITLE", "Recorded");
    }

    public static String getPaidRecordedUpcomingTitle() {
        return value(PAID_COURSE, "PC_RECORDED_UPCOMING_TITLE", "All");
    }

    public static String getPaidTestTitle() {
        return value(PAID_COURSE, "PC_TEST_TITLE", "Test");
    }

    public static String getPaidTelegramTitle() {
        return value(PAID_COURSE, "PC_TELEGRAM_TITLE", "Telegram");
    }

    public static String getPaidAllDoubtsTitle() {
        return value(PAID_COURSE, "PC_ALL_DOUBTS_TITLE", "All Doubts");
    }

    public static String getPaidMyDoubtsTitle() {
        return value(PAID_COURSE, "PC_MY_DOUBTS_TITLE", "My Doubts");
    }

    public static String getPaidDemoTitle() {
        return value(PAID_COURSE, "PC_DEMO_TITLE", "Demo");
    }

    public static String getPaidFeedTitle() {
        return value(PAID_COURSE, "PC_FEED_TITLE", "Feed");
    }

    public static String getPaidLiveDoubtsTitle() {
        return value(PAID_COURSE, "PC_LIVE_DOUBTS_TITLE", "Live Doubts");
    }

    public static String getPaidVideoDoubtsTitle() {
        return value(PAID_COURSE, "PC_VIDEO_DOUBTS_TITLE", "Video Doubts");
    }

    public static String getPaidQuizTitle() {
        return value(PAID_COURSE, "PC_QUIZ_TITLE", "Quiz");
    }

    public static String getPaidOnlyUpcomingTitle() {
        return value(PAID_COURSE, "PC_ONLY_UPCOMING_TITLE", "Timetable");
    }

    // ---- tests ----

    /** The "my test series" tab is shown. */
    public static boolean X() {
        return on(TEST, "MY_TEST_SERIES_TAB");
    }

    /** Solution web views use a wide viewport. */
    public static boolean Q2() {
        return on(TEST, "WIDE_VIEWPORT_SOLUTIONS");
    }

    /** Results offer a change of solution language. */
    public static boolean z() {
        return on(TEST, "SOLUTION_LANGUAGE");
    }

    /** Long subject names scroll (marquee) in test series. */
    public static boolean z2() {
        return on(TEST, "SUBJECT_NAME_MARQUEE");
    }

    // ---- store tab titles ----

    public static String w2() {
        return value(BASIC, "STORE_TAB_TITLE", "Store");
    }

    public static String T() {
        return value(BASIC, "EBOOK_TAB_TITLE", "E-Books");
    }

    public static String P2() {
        return value(BASIC, "WEB_STORE_TAB_TITLE", "Web Store");
    }

    // ---- formatting ----

    /** A size in bytes as a short label: "512K", "3.4M", "1.2G". */
    public static String l(int bytes) {
        if (bytes < 1024 * 1024) {
            return (bytes / 1024) + "K";
        }
        if (bytes < 1024 * 1024 * 1024) {
            return String.format(Locale.US, "%.1fM", bytes / (1024f * 1024f));
        }
        return String.format(Locale.US, "%.1fG", bytes / (1024f * 1024f * 1024f));
    }

    /**
     * The list kept under key at the top of the configuration (the drawer's "navigation" items, the
     * bottom bar's "bottom_navigation" items), as the given item type; empty when there is none.
     */
    public static <T> java.util.List<T> list(String key, Class<T[]> type) {
        String json = stored();
        JsonElement items = json == null ? null : JsonParser.parseString(json).getAsJsonObject().get(key);
        if (items == null || !items.isJsonArray()) {
            return new java.util.ArrayList<>();
        }
        return new java.util.ArrayList<>(java.util.Arrays.asList(new Gson().fromJson(items, type)));
    }
}
