package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.sankalpclasses.R;
import com.google.gson.Gson;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.viewmodel.OMRTestViewModel;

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
public class OMRInstructionsActivityTest {
    private BackendServer backend;
    /** The test's solution file as storage serves it. */
    private com.sun.net.httpserver.HttpServer storage;

    @Before
    public void setUp() throws Exception {
        // The view-model factory keeps the first test's Application in a static; each test has its own.
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        SessionApiClient.instance = null;
        backend = BackendServer.start("{\"testTitles\": [{\"id\": \"100\", \"testseriesid\": \"3\", \"title\": \"Online Mock\", \"uiType\": \"DEFAULT\", \"freeFlag\": \"1\"}]}");
        storage = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
        storage.createContext("/solution.json", exchange -> {
            byte[] body = ("[{\"question_no\":\"1\",\"solution\":\"A\"},{\"question_no\":\"2\",\"solution\":\"B\"},"
                    + "{\"question_no\":\"3\",\"solution\":\"C\"},{\"question_no\":\"4\",\"solution\":\"D\"},"
                    + "{\"question_no\":\"5\",\"solution\":\"A\"}]").getBytes(java.nio.charset.StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        storage.start();
        String solutionUrl = "http://127.0.0.1:" + storage.getAddress().getPort() + "/solution.json";
        System.setProperty(ApiHost.PROPERTY, backend.url());
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.getSharedPreferences(app).edit().putString("userid", "7").putString("token", "t").commit();
        String test = "{\"id\":\"11\",\"testseriesid\":\"3\",\"testSeriesId\":\"3\",\"title\":\"OMR Mock 1\",\"type\":\"omr\",\"showResult\":\"1\","
                + "\"questions\":\"5\",\"optionCount\":\"4\",\"time\":\"30\",\"positiveMark\":\"1\",\"negativeMark\":\"1\","
                + "\"pdfUrl\":\"" + backend.url() + "paper.pdf\",\"solutionUrl\":\"" + solutionUrl + "\"}";
        backend.records("testPdfs").add(com.google.gson.JsonParser.parseString(test));
        // What the test series' PDF list does when the student opens an OMR test.
        new OMRTestViewModel(app).setSelectedTestPdfModel(new Gson().fromJson(test, TestPdfModel.class));
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
        storage.stop(0);
    }

    @Test
    public void theSummaryCountsMarkedAnswersAsAttemptedAndSkippedOnesAsUnattempted() {
        OMRInstructionsActivity instructions = Robolectric.buildActivity(OMRInstructionsActivity.class).setup().get();
        ((CheckBox) instructions.findViewById(R.id.agreeCheckBox)).setChecked(true);
        instructions.findViewById(R.id.proceed_button).performClick();
        Intent next = shadowOf(instructions).getNextStartedActivity();
        OMRMainActivity sheet = Robolectric.buildActivity(OMRMainActivity.class, next).setup().get();
        LinearLayout options = sheet.findViewById(R.id.omr_options_layout);
        options.getChildAt(1).performClick();
        sheet.findViewById(R.id.action_button).performClick();
        sheet.findViewById(R.id.action_button).performClick();
        options.getChildAt(2).performClick();
        assertEquals("3", sheet.omrTestViewModel.getCurrentOmrModel().getQuestionNo());
        sheet.findViewById(R.id.omr_summary_button).performClick();
        assertEquals("2", ((TextView) sheet.findViewById(R.id.attempted_count)).getText().toString());
        assertEquals("3", ((TextView) sheet.findViewById(R.id.unattempted_count)).getText().toString());
        assertEquals("B", sheet.omrTestViewModel.getTestOMRModel().getTestAttempt().get(0).getOptionSelected());
    }

    @Test
    public void fromTheSeriesPdfTabTheSheetIsSubmittedWithItsScoreAndTheResultOpens() throws Exception {
        new com.tornevo.core.viewmodel.TestSeriesViewModel(RuntimeEnvironment.getApplication()).setSelectedTestSeries(new Gson().fromJson(
                "{\"id\":\"3\",\"title\":\"OMR series\",\"isPaid\":\"1\",\"offerPrice\":\"0\",\"price\":\"0\"}", com.tornevo.core.model.TestSeriesModel.class));
        NewTestTitleActivity series = Robolectric.buildActivity(NewTestTitleActivity.class, new Intent().putExtra("isPurchased", "1")).setup().get();
        com.google.android.material.tabs.TabLayout kinds = series.findViewById(R.id.test_kind_tabs);
        await(() -> kinds.getTabCount() == 2);
        kinds.getTabAt(1).select();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView pdfs = series.findViewById(R.id.test_pdf_list);
        await(() -> pdfs.getChildCount() == 1);
        pdfs.getChildAt(0).performClick();
        Intent[] opened = new Intent[1];
        await(() -> (opened[0] = shadowOf(series).getNextStartedActivity()) != null);

        OMRInstructionsActivity instructions = Robolectric.buildActivity(OMRInstructionsActivity.class, opened[0]).setup().get();
        assertEquals("OMR Mock 1", ((TextView) instructions.findViewById(R.id.titleText)).getText().toString());
        Button proceed = instructions.findViewById(R.id.proceed_button);
        assertFalse(proceed.isEnabled());
        ((CheckBox) instructions.findViewById(R.id.agreeCheckBox)).setChecked(true);
        proceed.performClick();
        OMRMainActivity sheet = Robolectric.buildActivity(OMRMainActivity.class, shadowOf(instructions).getNextStartedActivity()).setup().get();
        await(() -> AppUtils.getSharedPreferences(sheet).getString("TEST_OMR_SOLUTION", null) != null);
        LinearLayout options = sheet.findViewById(R.id.omr_options_layout);
        options.getChildAt(0).performClick();                       // 1: A, right
        sheet.findViewById(R.id.action_button).performClick();
        options.getChildAt(0).performClick();                       // 2: A, wrong
        sheet.findViewById(R.id.action_button).performClick();
        options.getChildAt(2).performClick();                       // 3: C, right; 4 and 5 left blank
        sheet.findViewById(R.id.omr_summary_submit).performClick();
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("3", ((TextView) confirm.findViewById(R.id.questions_answered)).getText().toString());
        confirm.findViewById(R.id.submit).performClick();
        await(() -> backend.records("omrAttempts").size() > 0);
        assertEquals(1.0, backend.records("omrAttempts").get(0).getAsJsonObject().get("marks").getAsDouble(), 0.001);
        assertEquals("11", backend.records("omrAttempts").get(0).getAsJsonObject().get("id").getAsString());

        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.omr_result_button) != null);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.omr_result_button).performClick();
        OMRResultActivity result = Robolectric.buildActivity(OMRResultActivity.class, shadowOf(sheet).getNextStartedActivity()).setup().get();
        TextView score = result.findViewById(R.id.scoreText);
        await(() -> score.getText().length() > 0);
        assertEquals(result.getString(R.string.a2_omr_score, 1, 5), score.getText().toString());
    }

    @Test
    public void aQuestionLeftBlankOnTheWayCostsNoMark() throws Exception {
        OMRInstructionsActivity instructions = Robolectric.buildActivity(OMRInstructionsActivity.class).setup().get();
        ((CheckBox) instructions.findViewById(R.id.agreeCheckBox)).setChecked(true);
        instructions.findViewById(R.id.proceed_button).performClick();
        OMRMainActivity sheet = Robolectric.buildActivity(OMRMainActivity.class, shadowOf(instructions).getNextStartedActivity()).setup().get();
        await(() -> AppUtils.getSharedPreferences(sheet).getString("TEST_OMR_SOLUTION", null) != null);
        LinearLayout options = sheet.findViewById(R.id.omr_options_layout);
        options.getChildAt(0).performClick();                       // 1: A, right
        sheet.findViewById(R.id.action_button).performClick();
        sheet.findViewById(R.id.action_button).performClick();      // 2: left blank
        options.getChildAt(2).performClick();                       // 3: C, right
        sheet.findViewById(R.id.omr_summary_submit).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        await(() -> backend.records("omrAttempts").size() > 0);
        assertEquals(2.0, backend.records("omrAttempts").get(0).getAsJsonObject().get("marks").getAsDouble(), 0.001);
    }

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }
}
