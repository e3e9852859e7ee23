package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.sankalpclasses.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.ApiHost;
import app.api.SessionApiClient;
import app.ui.QuizCategoryFragment;
import app.ui.QuizListFragment;
import app.utils.AppUtils;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class DailyQuizActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // The view-model factory keeps the first test's Application in a static; each test has its own.
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        SessionApiClient.instance = null;
        backend = BackendServer.start("{\"quizExams\":[{\"exam\":\"A\"},{\"exam\":\"B\"}],"
                + "\"quizTitles\":[{\"id\":\"1\",\"title\":\"Quiz A1\",\"uniqueexam\":\"A\"},"
                + "{\"id\":\"2\",\"title\":\"Quiz B1\",\"uniqueexam\":\"B\"},"
                + "{\"id\":\"3\",\"title\":\"Quiz B2\",\"uniqueexam\":\"B\"}],"
                + "\"quizQuestions\":[" + question("11", "2+2?", "1") + "," + question("12", "3*3?", "2") + ","
                + question("13", "10-7?", "3") + "," + question("14", "8/2?", "4") + "]}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
        AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("userid", "7").putString("token", "t").commit();
    }

    private static String question(String id, String text, String answer) {
        return "{\"quizid\":\"1\",\"id\":\"" + id + "\",\"question\":\"" + text + "\",\"answer\":\"" + answer + "\","
                + "\"option1\":\"4\",\"option2\":\"9\",\"option3\":\"3\",\"option4\":\"5\",\"solutionText\":\"s\"}";
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    @Test
    public void showsLatestAndOneTabPerExamEachListingItsQuizzes() throws Exception {
        DailyQuizActivity activity = Robolectric.buildActivity(DailyQuizActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.quiz_tabs);
        for (int i = 0; i < 100 && (tabs == null || tabs.getTabCount() < 3); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            tabs = activity.findViewById(R.id.quiz_tabs);
        }
        assertEquals(3, tabs.getTabCount());
        assertEquals("Latest", tabs.getTabAt(0).getText().toString());
        assertEquals("A", tabs.getTabAt(1).getText().toString());
        assertEquals("B", tabs.getTabAt(2).getText().toString());
        QuizCategoryFragment category = (QuizCategoryFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("QuizCategoryFragment");
        int[] expected = {3, 1, 2};
        for (int tab = 0; tab < 3; tab++) {
            ListView list = ((QuizListFragment) category.tabFragments.get(tab)).listView;
            for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getCount() != expected[tab]); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(expected[tab], list.getAdapter().getCount());
        }
        ListView b = ((QuizListFragment) category.tabFragments.get(2)).listView;
        assertEquals("Quiz B1", b.getAdapter().getItem(0));
    }

    @Test
    public void leavingTheScreenAfterItsTabsLoadClosesIt() throws Exception {
        org.robolectric.android.controller.ActivityController<DailyQuizActivity> controller =
                Robolectric.buildActivity(DailyQuizActivity.class).setup();
        QuizCategoryFragment category = (QuizCategoryFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag("QuizCategoryFragment");
        for (int i = 0; i < 100 && category.tabFragments.size() < 3; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, category.tabFragments.size());
        controller.pause().stop().destroy();
        assertEquals(true, controller.get().isDestroyed());
    }

    @Test
    public void withNoQuizExamsShowsTheNoQuizMessageInsteadOfTabs() throws Exception {
        backend.records("quizExams").remove(1);
        backend.records("quizExams").remove(0);
        DailyQuizActivity activity = Robolectric.buildActivity(DailyQuizActivity.class).setup().get();
        View main = activity.findViewById(R.id.main_layout);
        for (int i = 0; i < 100 && main.getVisibility() != View.GONE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, main.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_data_layout).getVisibility());
        assertEquals(activity.getString(R.string.no_quiz_available),
                ((TextView) activity.findViewById(R.id.message_view)).getText().toString());
        assertEquals(0, ((TabLayout) activity.findViewById(R.id.quiz_tabs)).getTabCount());
    }

    @Test
    public void playsAQuizAndShowsItsResultAndSolutions() throws Exception {
        DailyQuizActivity activity = openFirstQuizOfA();
        assertEquals("2+2?", ((TextView) activity.findViewById(R.id.quiz_question)).getText().toString());
        // Two right, one wrong, one skipped.
        activity.findViewById(R.id.quiz_option_1).performClick();
        activity.findViewById(R.id.quiz_next).performClick();
        activity.findViewById(R.id.quiz_option_2).performClick();
        activity.findViewById(R.id.quiz_next).performClick();
        activity.findViewById(R.id.quiz_option_4).performClick();
        activity.findViewById(R.id.quiz_next).performClick();
        assertEquals(activity.getString(R.string.quiz_submit), ((TextView) activity.findViewById(R.id.quiz_next)).getText().toString());
        activity.findViewById(R.id.quiz_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.quiz_correct, 2), ((TextView) activity.findViewById(R.id.quiz_result_correct)).getText().toString());
        assertEquals(activity.getString(R.string.quiz_incorrect, 1), ((TextView) activity.findViewById(R.id.quiz_result_incorrect)).getText().toString());
        assertEquals(activity.getString(R.string.quiz_skipped, 1), ((TextView) activity.findViewById(R.id.quiz_result_skipped)).getText().toString());
        for (int i = 0; i < 100 && backend.records("quizAttempts").size() == 0; i++) {
            Thread.sleep(50);
        }
        assertEquals("1", backend.records("quizAttempts").get(0).getAsJsonObject().get("quizid").getAsString());

        activity.findViewById(R.id.quiz_result_solutions).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView solutions = activity.findViewById(R.id.solutions_recycler);
        assertEquals(4, solutions.getAdapter().getItemCount());
        // Each row is the question's SolutionFragment: the correct option as text, the choice marked when wrong.
        View third = null;
        for (int i = 0; i < 100 && (third == null || third.findViewById(R.id.correct_option) == null); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            third = solutions.getChildCount() > 2 ? solutions.getChildAt(2) : null;
        }
        assertEquals("3", ((TextView) third.findViewById(R.id.correct_option)).getText().toString());
        assertEquals("5", ((TextView) third.findViewById(R.id.wrong_option)).getText().toString());
        assertEquals(View.GONE, solutions.getChildAt(0).findViewById(R.id.wrong_option).getVisibility());
        solutions.scrollToPosition(3);
        shadowOf(Looper.getMainLooper()).idle();
        View skipped = solutions.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("Un-attempted", ((TextView) skipped.findViewById(R.id.wrong_option)).getText().toString());
    }

    @Test
    public void solutionsThatTheSystemRecreatedStillListEveryQuestion() throws Exception {
        DailyQuizActivity activity = openFirstQuizOfA();
        for (int i = 0; i < 4; i++) {
            activity.findViewById(R.id.quiz_next).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.quiz_result_solutions).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView solutions = activity.findViewById(R.id.solutions_recycler);
        assertEquals(4, solutions.getAdapter().getItemCount());
    }

    @Test
    public void aQuizWhoseQuestionsCannotBeLoadedSaysSo() throws Exception {
        DailyQuizActivity activity = openFirstQuizOfA(true);
        for (int i = 0; i < 100 && org.robolectric.shadows.ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(activity.getString(R.string.server_not_responding), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reportingAQuestionWithNoReasonSendsNothing() throws Exception {
        DailyQuizActivity activity = openFirstQuizOfA();
        activity.findViewById(R.id.quiz_report).performClick();
        android.app.Dialog report = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        report.findViewById(R.id.test_report_submit_btn).performClick();
        assertEquals("Select an issue", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Thread.sleep(300);
        assertEquals(0, backend.records("questionReports").size());
        // With a reason picked, the same button sends the report.
        report.findViewById(R.id.test_report_wrong_ques).performClick();
        report.findViewById(R.id.test_report_submit_btn).performClick();
        for (int i = 0; i < 100 && backend.records("questionReports").size() == 0; i++) {
            Thread.sleep(50);
        }
        assertEquals(1, backend.records("questionReports").size());
    }

    /** Opens the quiz screen, then the first quiz of exam A, and waits for its first question. */
    private org.robolectric.android.controller.ActivityController<DailyQuizActivity> controller;

    private DailyQuizActivity openFirstQuizOfA() throws Exception {
        return openFirstQuizOfA(false);
    }

    private DailyQuizActivity openFirstQuizOfA(boolean serverGoneBeforeTheTap) throws Exception {
        controller = Robolectric.buildActivity(DailyQuizActivity.class).setup();
        DailyQuizActivity activity = controller.get();
        QuizCategoryFragment category = (QuizCategoryFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("QuizCategoryFragment");
        for (int i = 0; i < 100 && category.tabFragments.size() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ListView quizzesOfA = ((QuizListFragment) category.tabFragments.get(1)).listView;
        for (int i = 0; i < 100 && (quizzesOfA.getAdapter() == null || quizzesOfA.getAdapter().getCount() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (serverGoneBeforeTheTap) {
            backend.stop();
        }
        quizzesOfA.performItemClick(quizzesOfA.getAdapter().getView(0, null, quizzesOfA), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; !serverGoneBeforeTheTap && (i < 100 && activity.findViewById(R.id.quiz_question) == null
                || ((TextView) activity.findViewById(R.id.quiz_question)).getText().length() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }
}
