package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.sankalpclasses.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.StudyFragment;
import app.utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class TestSubjectiveActivityTest {

    @Before
    public void setUp() throws Exception {
        // The view-model factory keeps the first test's Application in a static; each test has its own.
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.getSharedPreferences(app).edit().putString("userid", "7").putString("token", "t").commit();
        // What the series' subjective list does when the student picks a test.
        new TestSeriesViewModel(app).setSelectedTestSubjective(new Gson().fromJson(
                "{\"title\":\"Essay 1\",\"questions\":\"3\",\"pdfUrl\":\"https://files.example/essay1.pdf\"}",
                TestSubjectiveModel.class));
    }

    @Test
    public void showsThePaperAndAnswerScriptTabsAndOpensThePaper() {
        TestSubjectiveActivity activity = Robolectric.buildActivity(TestSubjectiveActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Essay 1", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Question paper", tabs.getTabAt(0).getText().toString());
        assertEquals("Answer script", tabs.getTabAt(1).getText().toString());
        View paper = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof StudyFragment) {
                paper = fragment.getView();
            }
        }
        paper.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://files.example/essay1.pdf", next.getStringExtra("url"));
    }

    /** The device's files as a document picker hands them over: a PDF and a photo. */
    public static class PickedFiles extends android.content.ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public String getType(android.net.Uri uri) {
            return uri.getPath().endsWith(".pdf") ? "application/pdf" : "image/png";
        }
        @Override public android.os.ParcelFileDescriptor openFile(android.net.Uri uri, String mode) throws java.io.FileNotFoundException {
            try {
                java.io.File file = java.io.File.createTempFile("sheet", ".bin");
                java.nio.file.Files.write(file.toPath(), new byte[] {'%', 'P', 'D', 'F'});
                return android.os.ParcelFileDescriptor.open(file, android.os.ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (java.io.IOException e) {
                throw new java.io.FileNotFoundException(e.getMessage());
            }
        }
        @Override public android.database.Cursor query(android.net.Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public android.net.Uri insert(android.net.Uri u, android.content.ContentValues v) { return null; }
        @Override public int delete(android.net.Uri u, String s, String[] a) { return 0; }
        @Override public int update(android.net.Uri u, android.content.ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void fromTheSeriesSubjectiveTabAPhotoIsRefusedAndAPdfAnswerSheetReachesTheServer() throws Exception {
        Robolectric.setupContentProvider(PickedFiles.class, "picked.files");
        backend.BackendServer server = backend.BackendServer.start("{\"testSubjectives\": [{\"id\": \"21\", \"testseriesid\": \"3\", "
                + "\"title\": \"Essay 2\", \"questions\": \"3\", \"freeFlag\": \"1\", \"pdfUrl\": \"https://files.example/essay2.pdf\"}]}");
        System.setProperty(app.api.ApiHost.PROPERTY, server.url());
        app.api.SessionApiClient.instance = null;
        new TestSeriesViewModel(RuntimeEnvironment.getApplication()).setSelectedTestSeries(new Gson().fromJson(
                "{\"id\":\"3\",\"title\":\"Mains\",\"isPaid\":\"1\",\"offerPrice\":\"0\",\"price\":\"0\"}", com.tornevo.core.model.TestSeriesModel.class));
        NewTestTitleActivity series = Robolectric.buildActivity(NewTestTitleActivity.class).setup().get();
        TabLayout kinds = series.findViewById(R.id.test_kind_tabs);
        androidx.recyclerview.widget.RecyclerView[] list = new androidx.recyclerview.widget.RecyclerView[1];
        for (int i = 0; i < 100 && (list[0] == null || list[0].getChildCount() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            if (kinds.getTabCount() == 2 && list[0] == null) {
                kinds.getTabAt(1).select();
                shadowOf(Looper.getMainLooper()).idle();
                list[0] = series.findViewById(R.id.test_subjective_list);
            }
        }
        list[0].getChildAt(0).findViewById(R.id.attempt).performClick();
        Intent open = shadowOf(series).getNextStartedActivity();
        TestSubjectiveActivity activity = Robolectric.buildActivity(TestSubjectiveActivity.class, open).setup().get();
        ((androidx.viewpager2.widget.ViewPager2) activity.findViewById(R.id.pager)).setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        app.ui.AnswerScriptFragment script = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof app.ui.AnswerScriptFragment) {
                script = (app.ui.AnswerScriptFragment) fragment;
            }
        }
        TextView label = script.getView().findViewById(R.id.upload_label);
        assertEquals("Upload answer sheet", label.getText().toString());
        script.getView().findViewById(R.id.upload_layout).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("application/pdf", pick.getType());

        script.onActivityResult(100, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.parse("content://picked.files/photo.png")));
        assertEquals(activity.getString(R.string.answer_sheet_not_pdf), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("Upload answer sheet", label.getText().toString());

        script.onActivityResult(100, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.parse("content://picked.files/sheet.pdf")));
        for (int i = 0; i < 100 && !"Re-upload answer sheet".equals(label.getText().toString()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Re-upload answer sheet", label.getText().toString());
        for (int i = 0; i < 100 && server.records("subjectiveAnswers").size() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        com.google.gson.JsonObject sent = server.records("subjectiveAnswers").get(0).getAsJsonObject();
        assertEquals("21", sent.get("testId").getAsString());
        assertEquals(true, sent.get("responsePdfLink").getAsString().endsWith(".pdf"));
        System.clearProperty(app.api.ApiHost.PROPERTY);
        server.stop();
    }
}
