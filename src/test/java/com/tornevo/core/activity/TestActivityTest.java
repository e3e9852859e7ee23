package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.ApiHost;
import app.api.SessionApiClient;
import app.utils.AppUtils;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {
    private BackendServer backend;

    private static String question(String id, String text) {
        return "{\"questionId\":\"" + id + "\",\"questionNumber\":\"" + id + "\",\"question\":\"" + text + "\",\"answer\":\"1\","
                + "\"testOptionModelArrayList\":[{\"optionNumber\":\"1\",\"option\":\"Yes\",\"optionImage\":\"\"},{\"optionNumber\":\"2\",\"option\":\"No\",\"optionImage\":\"\"}]}";
    }

    @Before
    public void setUp() throws Exception {
        // The view-model factory keeps the first test's Application in a static; each test has its own.
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        SessionApiClient.instance = null;
        backend = BackendServer.start("{\"testTerms\":[{\"termsUrl\":\"about:blank\"}],\"testSections\":["
                + "{\"test_title_id\":\"21\",\"sectionId\":\"1\",\"sectionTitle\":\"Maths\",\"testQuestionModelArrayList\":["
                + question("1", "Is 2+2 four?") + "," + question("2", "Is 3 even?") + "," + question("3", "Is 5 prime?") + "]},"
                + "{\"test_title_id\":\"21\",\"sectionId\":\"2\",\"sectionTitle\":\"Reasoning\",\"testQuestionModelArrayList\":["
                + question("4", "Q4") + "," + question("5", "Q5") + "]}]}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
        AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("userid", "7").putString("token", "t").commit();
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    @Test
    public void termsThenSectionsAsTabsWithTheFirstQuestion() throws Exception {
        TestActivity activity = startFromTerms();
        TabLayout sections = activity.findViewById(R.id.section_tabs);
        assertEquals(2, sections.getTabCount());
        assertEquals("Maths", sections.getTabAt(0).getText().toString());
        assertEquals("Is 2+2 four?", ((TextView) activity.findViewById(R.id.question_text)).getText().toString());
        RecyclerView options = activity.findViewById(R.id.options);
        assertEquals(2, options.getAdapter().getItemCount());
    }

    @Test
    public void theClockRunsFromTheTestsTimeAndPausesAndResumes() throws Exception {
        TestActivity activity = startFromTerms();
        assertTrue(activity.isTimerRunning);
        assertTrue(activity.remainingMillis <= 30 * 60_000L && activity.remainingMillis > 29 * 60_000L);
        activity.findViewById(R.id.play_pause_button).performClick();
        assertFalse(activity.isTimerRunning);
        long left = activity.remainingMillis;
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertEquals(left, activity.remainingMillis);
        activity.findViewById(R.id.play_pause_button).performClick();
        assertTrue(activity.isTimerRunning);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertTrue(activity.remainingMillis < left);
    }

    @Test
    public void withAttemptMandatoryThePaletteRefusesToJumpAhead() throws Exception {
        TestActivity activity = startFromTerms("1");
        activity.findViewById(R.id.palette_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog palette = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        RecyclerView sections = palette.findViewById(R.id.sections);
        layOut(palette.getWindow().getDecorView());
        // The student opens the first section's questions, then taps question 3.
        sections.getChildAt(0).findViewById(R.id.test_nav_section_layout).performClick();
        layOut(palette.getWindow().getDecorView());
        RecyclerView grid = sections.getChildAt(0).findViewById(R.id.test_nav_grid_recyclerView);
        assertEquals(3, grid.getAdapter().getItemCount());
        grid.getChildAt(2).findViewById(R.id.test_grid_layout).performClick();
        assertEquals("Is 2+2 four?", ((TextView) activity.findViewById(R.id.question_text)).getText().toString());
        // The same tap on a test without the rule jumps to question 3.
        TestTitleModel free = new Gson().fromJson(new Gson().toJson(activity.testViewModel.getSelectedTestTitle())
                .replace("\"attemptMandatory\":\"1\"", "\"attemptMandatory\":\"0\""), TestTitleModel.class);
        new TestSeriesViewModel(RuntimeEnvironment.getApplication()).setSelectedTestTitle(free);
        grid.getChildAt(2).findViewById(R.id.test_grid_layout).performClick();
        assertEquals("Is 5 prime?", ((TextView) activity.findViewById(R.id.question_text)).getText().toString());
    }

    @Test
    public void answeringInOrderAcrossSectionsThenTheResultsRowsOpenSolutionsAndAQuestionIsReported() throws Exception {
        // The attempt names where its solutions are; the server holds Q5's there.
        backend.records("testAttempts").add(com.google.gson.JsonParser.parseString("{\"test_id\":\"21\",\"user_id\":\"7\","
                + "\"testAttempt\":{\"solutionUrl\":\"" + backend.url() + "Test_Series/test_solutions?test_id=21\"}}"));
        backend.records("testSolutions").add(com.google.gson.JsonParser.parseString("{\"test_id\":\"21\",\"id\":\"5\","
                + "\"solutionText\":\"Five is odd\",\"solutionVideo\":\"https://video.example/sol5.mp4\",\"solution_image_1\":\"\",\"solution_image_2\":\"\"}"));
        TestActivity activity = startFromTerms("1");
        // Save & Next through both sections: three right, one wrong, question 5 left.
        answer(activity, 0);
        answer(activity, 1);
        answer(activity, 0);
        assertEquals(1, ((TabLayout) activity.findViewById(R.id.section_tabs)).getSelectedTabPosition());
        assertEquals("Q4", ((TextView) activity.findViewById(R.id.question_text)).getText().toString());
        answer(activity, 0);
        assertEquals("Q5", ((TextView) activity.findViewById(R.id.question_text)).getText().toString());
        activity.findViewById(R.id.palette_button).performClick();
        android.app.Dialog palette = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        layOut(palette.getWindow().getDecorView());
        RecyclerView sections = palette.findViewById(R.id.sections);
        assertEquals("03", ((TextView) sections.getChildAt(0).findViewById(R.id.test_nav_attempt)).getText().toString());
        palette.dismiss();

        activity.findViewById(R.id.submit_button).performClick();
        TextView counts = activity.findViewById(R.id.result_counts);
        for (int i = 0; i < 100 && counts.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, backend.records("testAttemptEnds").size());
        assertFalse(activity.findViewById(R.id.submit_button).isShown());
        assertEquals(activity.getString(R.string.test_result_counts, 3, 1, 1), counts.getText().toString());
        TabLayout filters = activity.findViewById(R.id.result_filter_tabs);
        android.view.View wrong = resultRow(activity, filters, 1);
        assertEquals("2", ((TextView) wrong.findViewById(R.id.row_title)).getText().toString());
        // Question 2 has no solution on the server: its row opens with an empty one.
        wrong.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Question 2", ((app.ui.TestSolutionFragment) activity.getSupportFragmentManager().findFragmentByTag("FullSolutionFragment")).binding.counter.getText().toString());
        android.view.View unattempted = resultRow(activity, filters, 2);
        assertEquals("5", ((TextView) unattempted.findViewById(R.id.row_title)).getText().toString());
        unattempted.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        app.ui.TestSolutionFragment solution = (app.ui.TestSolutionFragment) activity.getSupportFragmentManager().findFragmentByTag("FullSolutionFragment");
        assertEquals("Question 5", solution.binding.counter.getText().toString());
        assertEquals("Five is odd", solution.solution.getSolutionText());
        // Its video plays in the app's player.
        ((android.view.View) solution.binding.timerText).performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomExoPlayerActivity.class.getName(), video.getComponent().getClassName());

        // Reporting the question: nothing is sent until an issue is picked.
        ((android.view.View) solution.binding.badge).performClick();
        android.app.Dialog report = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        report.findViewById(R.id.test_report_submit_btn).performClick();
        assertEquals("Select an issue", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        report.findViewById(R.id.test_report_wrong_ques).performClick();
        report.findViewById(R.id.test_report_submit_btn).performClick();
        for (int i = 0; i < 100 && backend.records("questionReports").size() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, backend.records("questionReports").size());
        assertEquals("5", backend.records("questionReports").get(0).getAsJsonObject().get("questionId").getAsString());
    }

    @Test
    public void whenTheTimeRunsOutTheTestIsSubmitted() throws Exception {
        TestActivity activity = startFromTerms();
        answer(activity, 0);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(31));
        for (int i = 0; i < 100 && backend.records("testAttemptEnds").isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(activity.getString(R.string.test_time_over), ((TextView) activity.findViewById(R.id.timer_text)).getText().toString());
        assertEquals(1, backend.records("testAttemptEnds").size());
    }

    @Test
    public void aSolutionWhoseTextIsJsonNullReadsAsEmpty() {
        assertEquals("", new Gson().fromJson("{\"id\":\"3\",\"solutionText\":null}", com.tornevo.core.model.TestQuestionSolutionModel.class).getSolutionText());
    }

    @Test
    public void aCompletedTestOpensOnTheResultOfItsPaperWithSolutionsHiddenWhenNotBought() throws Exception {
        backend.records("testAttempts").add(com.google.gson.JsonParser.parseString("{\"test_id\":\"21\",\"user_id\":\"7\",\"testAttempt\":{"
                + "\"answerUrl\":\"" + backend.url() + "Test_Series/test_paper?test_id=21\","
                + "\"solutionUrl\":\"" + backend.url() + "Test_Series/test_solutions?test_id=21\"}}"));
        backend.records("testPapers").add(com.google.gson.JsonParser.parseString("{\"test_id\":\"21\",\"completed\":true,"
                + "\"responses\":{\"1\":\"1\",\"2\":\"1\",\"3\":\"1\",\"4\":\"2\"}}"));
        backend.records("testSolutions").add(com.google.gson.JsonParser.parseString("{\"test_id\":\"21\",\"id\":\"5\",\"solutionText\":\"Five is odd\"}"));
        Application app = RuntimeEnvironment.getApplication();
        TestTitleModel test = new Gson().fromJson("{\"id\":\"21\",\"title\":\"Mock 1\",\"time\":\"30\",\"showResult\":\"1\"}", TestTitleModel.class);
        // A course's test result button (RecordClickListener) for a course not bought.
        android.app.Activity course = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        new com.tornevo.core.viewmodel.TestViewModel(app).getTestAttempt(course, test, false);
        Intent intent = null;
        for (int i = 0; i < 100 && intent == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(course).getNextStartedActivity();
        }

        TestActivity activity = Robolectric.buildActivity(TestActivity.class, intent).setup().get();
        TextView counts = activity.findViewById(R.id.result_counts);
        for (int i = 0; i < 100 && counts.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(activity.getString(R.string.test_result_counts, 3, 1, 1), counts.getText().toString());
        app.ui.TestResultFragment result = (app.ui.TestResultFragment) activity.getSupportFragmentManager().findFragmentByTag("TestResultFragment");
        assertTrue(result.solutions.isEmpty());
    }

    /** Picks an option of the question shown, then Save & Next. */
    private static void answer(TestActivity activity, int option) {
        RecyclerView options = activity.findViewById(R.id.options);
        layOut(options);
        options.getChildAt(option).findViewById(R.id.option_layout).performClick();
        activity.findViewById(R.id.next_button).performClick();
    }

    /** The one row the result filter tab shows. */
    private static android.view.View resultRow(TestActivity activity, TabLayout filters, int tab) {
        filters.getTabAt(tab).select();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = activity.findViewById(R.id.test_recycler);
        layOut(rows);
        assertEquals(1, rows.getChildCount());
        return rows.getChildAt(0);
    }

    private static void layOut(android.view.View decor) {
        for (int pass = 0; pass < 2; pass++) {
            decor.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
        }
    }

    private TestActivity startFromTerms() throws Exception {
        return startFromTerms("0");
    }

    private TestActivity startFromTerms(String attemptMandatory) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestTitleModel test = new Gson().fromJson("{\"id\":\"21\",\"title\":\"Mock 1\",\"time\":\"20+10\",\"marks\":\"10\","
                + "\"attemptMandatory\":\"" + attemptMandatory + "\"}", TestTitleModel.class);
        new TestSeriesViewModel(app).startTest(test, false);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), intent.getComponent().getClassName());

        TestActivity activity = Robolectric.buildActivity(TestActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Mock 1", ((TextView) activity.findViewById(R.id.test_terms_name)).getText().toString());
        assertEquals(activity.getString(R.string.duration_colon) + " 30 " + activity.getString(R.string.mins),
                ((TextView) activity.findViewById(R.id.test_term_duration)).getText().toString());

        activity.findViewById(R.id.testTerms_agree_btn).performClick();
        TabLayout sections = activity.findViewById(R.id.section_tabs);
        for (int i = 0; i < 100 && sections.getTabCount() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }
}
