package com.tornevo.core.model;

import android.content.Context;
import android.content.Intent;

import com.tornevo.core.activity.AudioActivity;
import com.tornevo.core.activity.BlogActivity;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CurrentAffairsActivity;
import com.tornevo.core.activity.CurrentAffairsByteActivity;
import com.tornevo.core.activity.DailyQuizActivity;
import com.tornevo.core.activity.DoubtActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExternalBookActivity;
import com.tornevo.core.activity.FeedActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.JobAlertActivity;
import com.tornevo.core.activity.MockTestPDFActivity;
import com.tornevo.core.activity.NavigationLiveClassActivity;
import com.tornevo.core.activity.NewBlogActivity;
import com.tornevo.core.activity.NoteActivity;
import com.tornevo.core.activity.OfflineCenterActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PreviousYearsPaperActivity;
import com.tornevo.core.activity.QRScannerActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.QuizTestSeriesActivity;
import com.tornevo.core.activity.ShortsActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.SyllabusActivity;
import com.tornevo.core.activity.TableActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.YoutubeClassActivity2;
import com.tornevo.core.activity.ZoomRecordActivity;

/**
 * Maps a home tile type (the same names the home screen's tile switch uses) to the Intent of the
 * screen it opens; an unknown type gives an empty Intent.
 */
public final class TileType {
    public static final TileType INSTANCE = new TileType();

    private TileType() {
    }

    public final Intent getTileActivity(Context context, String tileType) {
        switch (tileType) {
            case "FEATURED_CLASSES":
                return new Intent(context, NavigationLiveClassActivity.class);
            case "BOOKS":
                return new Intent(context, StudyMaterialActivity.class);
            case "ONLY_BOOKS": {
                Intent intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", false);
                intent.putExtra("onlyBook", true);
                return intent;
            }
            case "CATEGORIZED_BOOKS": {
                Intent intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", true);
                intent.putExtra("onlyBook", false);
                return intent;
            }
            case "EXTERNAL_BOOK":
                return new Intent(context, ExternalBookActivity.class);
            case "MOCK_TEST_PDF":
                return new Intent(context, MockTestPDFActivity.class);
            case "BLOG":
                return new Intent(context, BlogActivity.class);
            case "JOB_ALERTS":
                return new Intent(context, JobAlertActivity.class);
            case "QR_CODE":
                return new Intent(context, QRScannerActivity.class);
            case "QUIZ_SERIES":
                return new Intent(context, QuizTestSeriesActivity.class);
            case "DISCUSSION": {
                Intent intent = new Intent(context, DoubtActivity.class);
                intent.putExtra("isMyDoubt", false);
                return intent;
            }
            case "AUDIO":
                return new Intent(context, AudioActivity.class);
            case "DAILY_QUIZ":
                return new Intent(context, DailyQuizActivity.class);
            case "ZOOM_CLASSES":
                return new Intent(context, ZoomRecordActivity.class);
            case "FEED":
                return new Intent(context, FeedActivity.class);
            case "PAID_COURSES_FILTER_ONE": {
                Intent intent = new Intent(context, CourseActivity.class);
                intent.putExtra("filter", com.paytm.pgsdk.AppSettings.k1());
                return intent;
            }
            case "TEACHERS":
                return new Intent(context, TeachersActivity.class);
            case "PREVIOUS_YEAR":
                return new Intent(context, PreviousYearsPaperActivity.class);
            case "NOTES":
                return new Intent(context, NoteActivity.class);
            case "PDF_DYNAMIC":
                return new Intent(context, PDFNotesDynamicActivity.class);
            case "TEST_SERIES":
                return new Intent(context, TestSeriesActivity.class);
            case "QUICK_LINKS":
                return new Intent(context, QuickLinksActivity.class);
            case "PDF_TIMETABLE":
                return new Intent(context, TableActivity.class);
            case "OFFLINE_CENTRES":
                return new Intent(context, OfflineCenterActivity.class);
            case "FOLDER_COURSES_FILTER_TWO":
                return new Intent(context, FolderCoursesActivity.class);
            case "FOLDER_COURSES_FILTER_FIVE":
                return new Intent(context, FolderCoursesActivity.class);
            case "SYLLABUS":
                return new Intent(context, SyllabusActivity.class);
            case "CATEGORIZED_COURSES":
                return new Intent(context, CategorizedCourseActivity.class);
            case "FOLDER_COURSES_FILTER_FOUR":
                return new Intent(context, FolderCoursesActivity.class);
            case "E_BOOKS": {
                Intent intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("isEBook", true);
                return intent;
            }
            case "PREVIOUS_YEAR_WITH_EXAMS":
                return new Intent(context, YoutubeClassActivity2.class);
            case "TIMETABLE":
                return new Intent(context, TimeTableVideoActivity.class);
            case "FOLDER_COURSES_FILTER_THREE":
                return new Intent(context, FolderCoursesActivity.class);
            case "FOLDER_COURSES_FILTER_ONE":
                return new Intent(context, FolderCoursesActivity.class);
            case "FREE_COURSES":
                return new Intent(context, FreeClassActivity.class);
            case "PAID_COURSES_FILTER_TWO": {
                Intent intent = new Intent(context, CourseActivity.class);
                intent.putExtra("filter", com.paytm.pgsdk.AppSettings.m1());
                return intent;
            }
            case "STUDY_MATERIAL":
                return new Intent(context, StudyMaterialActivity.class);
            case "SHORTS":
                return new Intent(context, ShortsActivity.class);
            case "FREE_PAID_COURSE": {
                Intent intent = new Intent(context, CourseActivity.class);
                intent.putExtra("is_paid_free_course", true);
                return intent;
            }
            case "PAID_COURSES":
                return new Intent(context, com.paytm.pgsdk.AppSettings.Y() ? ExampurStyleCourseActivity.class : CourseActivity.class);
            case "PAID_COURSES_FILTER_THREE": {
                Intent intent = new Intent(context, CourseActivity.class);
                intent.putExtra("filter", com.paytm.pgsdk.AppSettings.l1());
                return intent;
            }
            case "FOLDER_LEVEL_COURSES":
                return new Intent(context, FolderLevelCoursesActivity.class);
            case "CURRENT_AFFAIRS":
                return new Intent(context, CurrentAffairsActivity.class);
            case "CURRENT_AFFAIRS_BYTES":
                return new Intent(context, CurrentAffairsByteActivity.class);
            case "COUNSELLING":
                return new Intent(context, CounsellingActivity.class);
            case "PAID_COURSES_FILTER_FOUR": {
                Intent intent = new Intent(context, CourseActivity.class);
                intent.putExtra("filter", com.paytm.pgsdk.AppSettings.j1());
                return intent;
            }
            case "NEW_BLOG":
                return new Intent(context, NewBlogActivity.class);
            default:
                return new Intent();
        }
    }
}
