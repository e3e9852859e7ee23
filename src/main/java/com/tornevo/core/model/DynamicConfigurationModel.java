package com.tornevo.core.model;

/**
 * The server's app configuration, kept as JSON in the app's SharedPreferences and read through
 * {@code com.paytm.pgsdk.AppSettings.C()}. Each section holds "1"/"0" switches and values under the keys the
 * screens read.
 */
public class DynamicConfigurationModel {
    private Basic basic;
    private Test test = new Test();
    private Course course;
    private PaidCourse paidCourse;

    public Basic getBasic() {
        return basic;
    }

    public Test getTest() {
        return test;
    }

    public Course getCourse() {
        return course;
    }

    public PaidCourse getPaidCourse() {
        return paidCourse;
    }

    public static class Basic {
        private String SEPARATE_PURCHASES_IN_MY_PURCHASES;
        private String MY_COURSE_IN_MY_ZONE;
        private String TIMETABLE_IN_MY_ZONE;
        private String RECENT_CLASSES_IN_MY_ZONE;
        private String VIDEOS_IN_DOWNLOADS;
        private String PDF_IN_DOWNLOADS;
        private String ENABLE_TRENDING;
        private String SHOW_SOCIALS_IN_HOME;
        private String HIDE_SLIDER;
        private String HELPLINE_IN_HOME;
        private String POWERED_BY_APPX;
        private String MAIN_TILE_IN_HOME;
        private String TESTIMONIAL_DISPLAY;
        private String FOLDER_FILTER_ONE_IN_HOME;
        private String FOLDER_FILTER_TWO_IN_HOME;
        private String SIGNUP_NOTIFICATIONS;
        private String MARKETING_NOTIFICATIONS;
        private String ENABLE_RANDOM_NOTIFICATION;

        public String getSEPARATE_PURCHASES_IN_MY_PURCHASES() {
            return SEPARATE_PURCHASES_IN_MY_PURCHASES;
        }

        public String getMY_COURSE_IN_MY_ZONE() {
            return MY_COURSE_IN_MY_ZONE;
        }

        public String getTIMETABLE_IN_MY_ZONE() {
            return TIMETABLE_IN_MY_ZONE;
        }

        public String getRECENT_CLASSES_IN_MY_ZONE() {
            return RECENT_CLASSES_IN_MY_ZONE;
        }

        public String getVIDEOS_IN_DOWNLOADS() {
            return VIDEOS_IN_DOWNLOADS;
        }

        public String getPDF_IN_DOWNLOADS() {
            return PDF_IN_DOWNLOADS;
        }

        public String getENABLE_TRENDING() {
            return ENABLE_TRENDING;
        }

        public String getSHOW_SOCIALS_IN_HOME() {
            return SHOW_SOCIALS_IN_HOME;
        }

        public String getHIDE_SLIDER() {
            return HIDE_SLIDER;
        }

        public String getHELPLINE_IN_HOME() {
            return HELPLINE_IN_HOME;
        }

        public String getPOWERED_BY_APPX() {
            return POWERED_BY_APPX;
        }

        public String getMAIN_TILE_IN_HOME() {
            return MAIN_TILE_IN_HOME;
        }

        public String getTESTIMONIAL_DISPLAY() {
            return TESTIMONIAL_DISPLAY;
        }

        public String getFOLDER_FILTER_ONE_IN_HOME() {
            return FOLDER_FILTER_ONE_IN_HOME;
        }

        public String getFOLDER_FILTER_TWO_IN_HOME() {
            return FOLDER_FILTER_TWO_IN_HOME;
        }

        public String getSIGNUP_NOTIFICATIONS() {
            return SIGNUP_NOTIFICATIONS;
        }

        public String getMARKETING_NOTIFICATIONS() {
            return MARKETING_NOTIFICATIONS;
        }

        public String getENABLE_RANDOM_NOTIFICATION() {
            return ENABLE_RANDOM_NOTIFICATION;
        }
    }

    public static class Test {
        private String SHOW_REPORT_IN_FULL_SOLUTION;
        private String PREVIOUS_YEAR_IN_TEST_SERIES;
        private String TELEGRAM_IN_TEST_SERIES;

        public String getSHOW_REPORT_IN_FULL_SOLUTION() {
            return SHOW_REPORT_IN_FULL_SOLUTION;
        }

        public String getPREVIOUS_YEAR_IN_TEST_SERIES() {
            return PREVIOUS_YEAR_IN_TEST_SERIES;
        }

        public String getTELEGRAM_IN_TEST_SERIES() {
            return TELEGRAM_IN_TEST_SERIES;
        }
    }

    public static class Course {
        private String DYNAMIC_COURSES;
        private String SHOW_REQUEST_FORM_IN_MY_COURSES;
        private String HIDE_COUNT_IN_FOLDER_COURSES;

        public String getDYNAMIC_COURSES() {
            return DYNAMIC_COURSES;
        }

        public String getSHOW_REQUEST_FORM_IN_MY_COURSES() {
            return SHOW_REQUEST_FORM_IN_MY_COURSES;
        }

        public String getHIDE_COUNT_IN_FOLDER_COURSES() {
            return HIDE_COUNT_IN_FOLDER_COURSES;
        }
    }

    public static class PaidCourse {
        private String PC_LIVE_UPCOMING_POSITION;
        private String PC_RECORDED_POSITION;
        private String PC_RECORDED_UPCOMING_POSITION;
        private String PC_TEST_POSITION;
        private String PC_TELEGRAM_POSITION;
        private String PC_ALL_DOUBTS_POSITION;
        private String PC_MY_DOUBTS_POSITION;
        private String PC_DEMO_POSITION;
        private String PC_FEED_POSITION;
        private String PC_LIVE_DOUBTS_POSITION;
        private String PC_QUIZ_POSITION;
        private String PC_ONLY_UPCOMING_POSITION;
        private String PC_VIDEO_DOUBTS;

        public String getPC_LIVE_UPCOMING_POSITION() {
            return PC_LIVE_UPCOMING_POSITION;
        }

        public String getPC_RECORDED_POSITION() {
            return PC_RECORDED_POSITION;
        }

        public String getPC_RECORDED_UPCOMING_POSITION() {
            return PC_RECORDED_UPCOMING_POSITION;
        }

        public String getPC_TEST_POSITION() {
            return PC_TEST_POSITION;
        }

        public String getPC_TELEGRAM_POSITION() {
            return PC_TELEGRAM_POSITION;
        }

        public String getPC_ALL_DOUBTS_POSITION() {
            return PC_ALL_DOUBTS_POSITION;
        }

        public String getPC_MY_DOUBTS_POSITION() {
            return PC_MY_DOUBTS_POSITION;
        }

        public String getPC_DEMO_POSITION() {
            return PC_DEMO_POSITION;
        }

        public String getPC_FEED_POSITION() {
            return PC_FEED_POSITION;
        }

        public String getPC_LIVE_DOUBTS_POSITION() {
            return PC_LIVE_DOUBTS_POSITION;
        }

        public String getPC_QUIZ_POSITION() {
            return PC_QUIZ_POSITION;
        }

        public String getPC_ONLY_UPCOMING_POSITION() {
            return PC_ONLY_UPCOMING_POSITION;
        }

        public String getPC_VIDEO_DOUBTS() {
            return PC_VIDEO_DOUBTS;
        }
    }
}
