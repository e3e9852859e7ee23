package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import org.robolectric.shadows.ShadowToast;

import app.api.ApiHost;
import app.api.SessionApiClient;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class JobAlertActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        SessionApiClient.instance = null;
        backend = BackendServer.start("{\"jobNotifications\": ["
                + "{\"title\": \"Clerk 2026\", \"link\": \"https://x.example/clerk.pdf\"},"
                + "{\"title\": \"Constable\", \"link\": \"https://x.example/constable\"},"
                + "{\"title\": \"Teacher\", \"link\": \"\"}]}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    private JobAlertActivity activity;
    private RecyclerView list;

    private void start() throws Exception {
        activity = Robolectric.buildActivity(JobAlertActivity.class).setup().get();
        list = activity.findViewById(R.id.jobs_recycler);
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() < 3; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void open(int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.info_button).performClick();
    }

    @Test
    public void listsTheServersJobAlertsAndOpensThePdfOfOne() throws Exception {
        start();
        assertEquals(3, list.getAdapter().getItemCount());
        open(0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://x.example/clerk.pdf", next.getStringExtra("url"));
    }

    @Test
    public void anAlertWithAWebLinkOpensItsPage() throws Exception {
        start();
        open(1);
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.cf_fragment_container);
        assertEquals("WebViewFragment", page.getTag());
        assertEquals("https://x.example/constable", page.requireArguments().getString("url"));
    }

    @Test
    public void anAlertWithAnEmptyLinkShowsAMessage() throws Exception {
        start();
        open(2);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Url is empty", ShadowToast.getTextOfLatestToast());
    }
}
