package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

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
public class MyHelpActivityTest {
    private BackendServer backend;
    private MyHelpActivity activity;

    @Before
    public void setUp() throws Exception {
        SessionApiClient.instance = null;
        RuntimeEnvironment.getApplication().getSharedPreferences("login-check", Context.MODE_PRIVATE)
                .edit().putString("userid", "7").putString("name", "Asha").commit();
        backend = BackendServer.start("{}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
        activity = Robolectric.buildActivity(MyHelpActivity.class).setup().get();
        activity.findViewById(R.id.helpFab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.parts_help_email)).setText("asha@example.com");
        ((EditText) activity.findViewById(R.id.parts_help_phone)).setText("9876543210");
        ((Spinner) activity.findViewById(R.id.parts_help_subject)).setSelection(1);
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    @Test
    public void aCompleteRequestIsStoredAndThenListedUnderMyHelp() throws Exception {
        ((EditText) activity.findViewById(R.id.parts_help_message)).setText("The video does not play");
        activity.findViewById(R.id.parts_help_send).performClick();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("The video does not play", backend.records("helps").get(0).getAsJsonObject().get("issue").getAsString());
        assertEquals(1, list.getAdapter().getItemCount());
        // Listed with the name and query the form sent.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("Name : Asha", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.user_help_name)).getText().toString());
        assertEquals("Query : " + activity.getResources().getStringArray(R.array.parts_help_subjects)[1],
                ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.user_help_reason)).getText().toString());
    }

    @Test
    public void anEmptyMessageShowsAnErrorAndSendsNothing() throws Exception {
        activity.findViewById(R.id.parts_help_send).performClick();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.all_fields_are_mandatory), ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.records("helps").size());
    }
}
