package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.app.sankalpclasses.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.api.ApiHost;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class EmiActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        app.api.SessionApiClient.instance = null;
        backend = BackendServer.start("{}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    /** Opens the EMI form of course 41 and sends it filled in. */
    private EmiActivity submit() {
        EmiActivity activity = Robolectric.buildActivity(EmiActivity.class, new Intent().putExtra("itemId", "41")).setup().get();
        ((EditText) activity.findViewById(R.id.nameInput)).setText("Asha Verma");
        ((EditText) activity.findViewById(R.id.emailInput)).setText("asha.verma@example.org");
        ((EditText) activity.findViewById(R.id.phoneInput)).setText("9876543210");
        activity.findViewById(R.id.submitButton).performClick();
        return activity;
    }

    private void awaitAnswer() throws Exception {
        for (int i = 0; i < 100 && backend.records("emiRequests").size() == 0; i++) {
            Thread.sleep(50);
        }
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aSentRequestShowsTheServersAnswerAndClosingItEndsTheScreen() throws Exception {
        EmiActivity activity = submit();
        awaitAnswer();
        assertEquals("9876543210", backend.records("emiRequests").get(0).getAsJsonObject().get("phone").getAsString());
        Dialog message = ShadowDialog.getLatestDialog();
        assertTrue(message.isShowing());
        message.findViewById(R.id.closeButton).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anAnswerThatComesAfterTheUserLeftShowsNoMessage() throws Exception {
        submit().finish();
        awaitAnswer();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
