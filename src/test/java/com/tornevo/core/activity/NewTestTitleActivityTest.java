package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.api.ApiHost;
import app.utils.AppUtils;
import backend.BackendServer;

/**
 * A test series opened from the test series list shows its tests, at most 15 at first; a quiz
 * series opened from the quiz series list shows its tests, and its subjective tests in a tab.
 */
@RunWith(RobolectricTestRunner.class)
public class NewTestTitleActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        app.api.SessionApiClient.instance = null;
        // The view models' factory is a static singleton that keeps the first test's application.
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        backend = BackendServer.start("{\"quizTestSeries\": [{\"id\": \"2\", \"title\": \"Bank quiz\", \"isPaid\": \"1\", \"offerPrice\": \"0\", \"totaltesttitle\": \"1\"}],"
                + " \"testSubjectives\": [{\"id\": \"50\", \"testseriesid\": \"2\", \"title\": \"Essay 1\", \"freeFlag\": \"1\"}], \"testSeries\": [{\"id\": \"1\", \"title\": \"Bank mocks\", \"isPaid\": \"1\","
                + " \"offerPrice\": \"99\", \"price\": \"199\", \"priceWithoutGst\": \"169\", \"logo\": \"\", \"feature1\": \"17 tests\", \"feature2\": \"\", \"feature3\": \"\", \"totalTestTitle\": \"17\"}],"
                + " \"testTitles\": [{\"id\": \"100\", \"testseriesid\": \"1\", \"title\": \"Test 1\", \"time\": \"10\", \"uiType\": \"DEFAULT\", \"freeFlag\": \"1\", \"testQuestionUrl\": \"q/100.json\"},{\"id\": \"200\", \"testseriesid\": \"2\", \"title\": \"Quiz 1\", \"uiType\": \"DEFAULT\", \"freeFlag\": \"1\", \"testQuestionUrl\": \"q/200.json\"},{\"id\": \"101\", \"testseriesid\": \"1\", \"title\": \"Test 2\", \"uiType\": \"DEFAULT\", \"freeFlag\": \"1\"},{\"id\": \"102\", \"testseriesid\": \"1\", \"title\": \"Test 3\", \"uiType\": \"DEFAULT\", \"freeFlag\": \"1\"},{\"id\": \"103\", \"testseriesid\": \"1\", \"title\": \"Test 4\", \"uiType\": \"DEFAULT\", \"freeFlag\": \"1\"},{\"id\": \"104\", \"testseriesid\": \"1\", \"title\": \"Test 5\", \"uiType\": \"DEFAULT\", \"freeFlag\": \"1\"},{\"id\": \"105\", \"testseriesid\": \"1\", \"title\": \"Test 6\", \"uiType\": \"DEFAULT\", \"freeFlag\": \"1\"},{\"id\": \"106\", \"testseriesid\": \"1\", \"title\": \"Test 7\", \"uiType\": \"DEFAULT\", \"freeFlag\": \"1\"},{\"id\": \"107\", \"testseriesid\": \"1\", \"title\": \"Test 8\", \"uiType\": \"DEFAULT\", \"freeFlag\": \"1\"},{\"id\": \"108\", \"testseriesid\": \"1\", \"title\": \"Test 9\", \"uiType\": \"DEFAULT\", \"freeFlag\": \"1\"},{\"id\": \"109\", \"testseriesid\": \"1\", \"title\": \"Test 10\", \"uiType\": \"DEFAULT\", \"freeFlag\": \"1\"},{\"id\": \"110\", \"testseriesid\": \"1\", \"title\": \"Test 11\", \"uiType\": \"DEFAULT\", \"freeFlag\": \"1\"},{\"id\": \"111\", \"testseriesid\": \"1\", \"title\": \"Test 12\", \"uiType\": \"DEFAULT\", \"freeFlag\": \"1\"},{\"id\": \"112\", \"testseriesid\": \"1\", \"title\": \"Test 13\", \"uiType\": \"DEFAULT\", \"freeFlag\": \"1\"},{\"id\": \"113\", \"testseriesid\": \"1\", \"title\": \"Test 14\", \"uiType\": \"DEFAULT\", \"freeFlag\": \"1\"},{\"id\": \"114\", \"testseriesid\": \"1\", \"title\": \"Test 15\", \"uiType\": \"DEFAULT\", \"freeFlag\": \"1\"},{\"id\": \"115\", \"testseriesid\": \"1\", \"title\": \"Test 16\", \"uiType\": \"DEFAULT\", \"freeFlag\": \"1\"},{\"id\": \"116\", \"testseriesid\": \"1\", \"title\": \"Test 17\", \"uiType\": \"DEFAULT\", \"freeFlag\": \"1\"}]}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
        AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("userid", "5").putString("token", "t5").apply();
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    @Test
    public void openedSeriesListsItsFirstFifteenTestsAndStartsOne() throws Exception {
        TestSeriesActivity list = Robolectric.buildActivity(TestSeriesActivity.class).setup().get();
        RecyclerView series = list.findViewById(R.id.test_series_list);
        for (int i = 0; i < 100 && series.getChildCount() == 0; i++) idle();
        series.getChildAt(0).findViewById(R.id.item_layout).performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(NewTestTitleActivity.class.getName(), opened.getComponent().getClassName());

        NewTestTitleActivity activity = Robolectric.buildActivity(NewTestTitleActivity.class, opened).setup().get();
        RecyclerView tests = activity.findViewById(R.id.test_title_list);
        for (int i = 0; i < 100 && (tests.getChildCount() == 0 || !"Test 1".equals(((TextView) tests.getChildAt(0).findViewById(R.id.test_title)).getText().toString())); i++) idle();
        assertEquals(15, tests.getAdapter().getItemCount());
        assertEquals("Test 1", ((TextView) tests.getChildAt(0).findViewById(R.id.test_title)).getText().toString());

        // A test not attempted yet starts afresh in the test screen.
        tests.getChildAt(0).findViewById(R.id.attempt_button).performClick();
        Intent started = null;
        for (int i = 0; i < 100 && (started = shadowOf(activity).getNextStartedActivity()) == null; i++) idle();
        assertEquals(TestActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aSubmittedTestReadsViewResultWhenItsListShowsAgain() throws Exception {
        backend.records("testTerms").add(com.google.gson.JsonParser.parseString("{\"termsUrl\": \"about:blank\"}"));
        backend.records("testSections").add(com.google.gson.JsonParser.parseString("{\"test_title_id\": \"100\", \"sectionId\": \"1\", \"sectionTitle\": \"Maths\","
                + " \"testQuestionModelArrayList\": [{\"questionId\": \"1\", \"questionNumber\": \"1\", \"question\": \"2+2?\", \"answer\": \"1\","
                + " \"testOptionModelArrayList\": [{\"optionNumber\": \"1\", \"option\": \"4\", \"optionImage\": \"\"}, {\"optionNumber\": \"2\", \"option\": \"5\", \"optionImage\": \"\"}]}]}"));
        TestSeriesActivity list = Robolectric.buildActivity(TestSeriesActivity.class).setup().get();
        RecyclerView series = list.findViewById(R.id.test_series_list);
        for (int i = 0; i < 100 && series.getChildCount() == 0; i++) idle();
        series.getChildAt(0).findViewById(R.id.item_layout).performClick();
        org.robolectric.android.controller.ActivityController<NewTestTitleActivity> titles = Robolectric.buildActivity(NewTestTitleActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        RecyclerView tests = titles.get().findViewById(R.id.test_title_list);
        for (int i = 0; i < 100 && tests.getChildCount() == 0; i++) idle();
        TextView attempt = tests.getChildAt(0).findViewById(R.id.attempt_button);
        assertEquals("Attempt", attempt.getText().toString());

        // The student takes the test: agrees to the terms, answers and submits; then comes back to the list.
        attempt.performClick();
        Intent started = null;
        for (int i = 0; i < 100 && (started = shadowOf(titles.get()).getNextStartedActivity()) == null; i++) idle();
        titles.pause().stop();
        TestActivity test = Robolectric.buildActivity(TestActivity.class, started).setup().get();
        idle();
        test.findViewById(R.id.testTerms_agree_btn).performClick();
        RecyclerView options = test.findViewById(R.id.options);
        for (int i = 0; i < 100 && options.getAdapter().getItemCount() == 0; i++) idle();
        test.submitTest();
        for (int i = 0; i < 100 && backend.records("testAttemptEnds").size() == 0; i++) idle();
        titles.restart().start().resume();
        for (int i = 0; i < 100 && !"View Result".equals(attempt.getText().toString()); i++) {
            idle();
            attempt = tests.getChildAt(0).findViewById(R.id.attempt_button);
        }
        assertEquals("View Result", attempt.getText().toString());
    }

    @Test
    public void quizSeriesListsItsTestsAndSubjectiveOnesAndStartsAQuiz() throws Exception {
        QuizTestSeriesActivity list = Robolectric.buildActivity(QuizTestSeriesActivity.class).setup().get();
        RecyclerView series = list.findViewById(R.id.quizTestSeriesRecycler);
        for (int i = 0; i < 100 && series.getChildCount() == 0; i++) idle();
        series.getChildAt(0).findViewById(R.id.item_layout).performClick();
        NewTestTitleActivity activity = Robolectric.buildActivity(NewTestTitleActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        RecyclerView tests = activity.findViewById(R.id.test_title_list);
        for (int i = 0; i < 100 && tests.getChildCount() == 0; i++) idle();
        assertEquals(1, tests.getAdapter().getItemCount());
        assertEquals("Quiz 1", ((TextView) tests.getChildAt(0).findViewById(R.id.test_title)).getText().toString());

        tests.getChildAt(0).findViewById(R.id.attempt_button).performClick();
        Intent started = null;
        for (int i = 0; i < 100 && (started = shadowOf(activity).getNextStartedActivity()) == null; i++) idle();
        assertEquals(TestActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(true, started.getBooleanExtra("isQuizTestSeries", false));

        ((com.google.android.material.tabs.TabLayout) activity.findViewById(R.id.test_kind_tabs)).getTabAt(1).select();
        RecyclerView subjective = null;
        for (int i = 0; i < 100 && ((subjective = activity.findViewById(R.id.test_subjective_list)) == null || subjective.getChildCount() == 0); i++) idle();
        assertEquals("Essay 1", ((TextView) subjective.getChildAt(0).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void aSeriesWhoseOfferPriceHasPaiseListsItsTests() throws Exception {
        backend.records("testSeries").get(0).getAsJsonObject().addProperty("offerPrice", "99.5");
        TestSeriesActivity list = Robolectric.buildActivity(TestSeriesActivity.class).setup().get();
        RecyclerView series = list.findViewById(R.id.test_series_list);
        for (int i = 0; i < 100 && series.getChildCount() == 0; i++) idle();
        series.getChildAt(0).findViewById(R.id.item_layout).performClick();
        NewTestTitleActivity activity = Robolectric.buildActivity(NewTestTitleActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        RecyclerView tests = activity.findViewById(R.id.test_title_list);
        for (int i = 0; i < 100 && tests.getChildCount() == 0; i++) idle();
        assertEquals("Test 1", ((TextView) tests.getChildAt(0).findViewById(R.id.test_title)).getText().toString());
    }
}
