package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.api.ApiHost;
import app.api.SessionApiClient;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CurrentAffairsActivityTest {
    private BackendServer backend;
    private CurrentAffairsActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        SessionApiClient.instance = null;
        backend = BackendServer.start("{\"currentAffairs\": ["
                + "{\"id\": \"1\", \"title\": \"Budget 2026\", \"pdfLink\": \"https://x.example/budget.PDF\"},"
                + "{\"id\": \"2\", \"title\": \"Monsoon report\", \"pdfLink\": \"https://x.example/monsoon.html\"},"
                + "{\"id\": \"3\", \"title\": \"Space mission\", \"pdfLink\": \"https://x.example/space.pdf\"}]}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
        activity = Robolectric.buildActivity(CurrentAffairsActivity.class).setup().get();
        list = activity.findViewById(R.id.daily_rcv);
        waitForRows();
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    private void waitForRows() throws InterruptedException {
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 3
                || list.getVisibility() != View.VISIBLE); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
    }

    private Intent open(int position) {
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ca_study_item_layout).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsTheServersCurrentAffairsAndOpensAPdfInThePdfViewer() {
        assertEquals(3, list.getAdapter().getItemCount());
        Intent next = open(0);
        assertEquals(PdfViewerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://x.example/budget.PDF", next.getStringExtra("url"));
    }

    @Test
    public void aLinkThatIsNoPdfOpensTheWebViewAndRefreshAddsNoDuplicates() throws Exception {
        assertEquals(WebViewActivity.class.getName(), open(1).getComponent().getClassName());
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) activity.findViewById(R.id.dailyRefresh)).setRefreshing(false);
        activity.getSupportFragmentManager().executePendingTransactions();
        app.ui.BlogFragment fragment = (app.ui.BlogFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainer);
        fragment.loadBlogs();
        waitForRows();
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void aRefreshShowsWhatTheServerHoldsNow() throws Exception {
        backend.records("currentAffairs").add(com.google.gson.JsonParser.parseString(
                "{\"id\": \"4\", \"title\": \"Election dates\", \"pdfLink\": \"https://x.example/dates.pdf\"}"));
        app.ui.BlogFragment fragment = (app.ui.BlogFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainer);
        fragment.loadBlogs();
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() < 4; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        waitForRows();
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("https://x.example/dates.pdf", open(3).getStringExtra("url"));
    }
}
