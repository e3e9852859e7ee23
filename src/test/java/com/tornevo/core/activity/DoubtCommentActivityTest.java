package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.api.ApiHost;
import app.api.SessionApiClient;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class DoubtCommentActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        SessionApiClient.instance = null;
        backend = BackendServer.start("{\"doubts\": [{\"id\": \"1\", \"doubt\": \"Why is the sky blue?\","
                + " \"userName\": \"Ravi\", \"userId\": \"9\", \"datetime\": \"2024-01-05 10:00:00\"}],"
                + " \"doubtComments\": ["
                + "{\"id\": \"5\", \"doubtId\": \"1\", \"comment\": \"Rayleigh scattering\", \"userId\": \"7\", \"userName\": \"Asha\","
                + " \"datetime\": \"2024-01-05 11:00:00\"},"
                + "{\"id\": \"6\", \"doubtId\": \"1\", \"comment\": \"See chapter 4\", \"userId\": \"9\", \"userName\": \"Ravi\","
                + " \"datetime\": \"2024-01-05 12:00:00\"},"
                + "{\"id\": \"7\", \"doubtId\": \"2\", \"comment\": \"On another doubt\", \"userId\": \"9\", \"userName\": \"Ravi\"}]}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
        RuntimeEnvironment.getApplication().getSharedPreferences("login-check", Context.MODE_PRIVATE).edit()
                .putString("userid", "7").putString("name", "Asha").commit();
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void opensADoubtCommentsOnItAndDeletesOwnComment() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoubtActivity.class).putExtra("isMyDoubt", false);
        DoubtActivity doubts = Robolectric.buildActivity(DoubtActivity.class, intent).setup().get();
        RecyclerView doubtList = doubts.findViewById(R.id.doubt_recycler);
        await(() -> doubtList.getChildCount() == 1);
        doubtList.getChildAt(0).performClick();
        Intent next = shadowOf(doubts).getNextStartedActivity();
        assertEquals(DoubtCommentActivity.class.getName(), next.getComponent().getClassName());

        DoubtCommentActivity activity = Robolectric.buildActivity(DoubtCommentActivity.class, next).setup().get();
        RecyclerView comments = activity.findViewById(R.id.comments_recycler);
        await(() -> comments.getChildCount() == 2);
        assertEquals("Why is the sky blue?", ((TextView) activity.findViewById(R.id.doubt_text)).getText().toString());
        View own = comments.getChildAt(0);
        View other = comments.getChildAt(1);
        assertEquals("Rayleigh scattering", ((TextView) own.findViewById(R.id.comment)).getText().toString());
        assertEquals(View.VISIBLE, own.findViewById(R.id.delete).getVisibility());
        assertEquals(View.GONE, other.findViewById(R.id.delete).getVisibility());

        ((EditText) activity.findViewById(R.id.comment)).setText("Thanks, that helps");
        activity.findViewById(R.id.post_reply).performClick();
        await(() -> comments.getChildCount() == 3);
        assertEquals("Thanks, that helps", backend.records("doubtComments").get(3).getAsJsonObject().get("comment").getAsString());
        // The reply, under the doubt, by its poster, without an audio.
        comments.measure(0, 0);
        comments.layout(0, 0, 1000, 2000);
        assertEquals("Asha", ((TextView) comments.getChildAt(2).findViewById(R.id.username)).getText().toString());
        assertEquals(View.GONE, comments.getChildAt(2).findViewById(R.id.audio).getVisibility());

        comments.getChildAt(0).findViewById(R.id.delete).performClick();
        await(() -> backend.records("doubtCommentRemovals").size() == 1);
        assertEquals("5", backend.records("doubtCommentRemovals").get(0).getAsJsonObject().get("comment_id").getAsString());
        await(() -> "Comment Deleted Successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Comment Deleted Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void anImagePickedFromTheGalleryIsShownAndSentWithTheReply() throws Exception {
        java.io.File picked = java.io.File.createTempFile("picked", ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picked)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoubtActivity.class).putExtra("isMyDoubt", false);
        DoubtActivity doubts = Robolectric.buildActivity(DoubtActivity.class, intent).setup().get();
        RecyclerView doubtList = doubts.findViewById(R.id.doubt_recycler);
        await(() -> doubtList.getChildCount() == 1);
        doubtList.getChildAt(0).performClick();
        DoubtCommentActivity activity = Robolectric.buildActivity(DoubtCommentActivity.class,
                shadowOf(doubts).getNextStartedActivity()).setup().get();
        activity.findViewById(R.id.upload_image).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.gallery).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(picked)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.uploaded_image).getVisibility());
        ((EditText) activity.findViewById(R.id.comment)).setText("My working");
        activity.findViewById(R.id.post_reply).performClick();
        await(() -> backend.records("doubtComments").size() == 4);
        assertEquals(false, backend.records("doubtComments").get(3).getAsJsonObject().get("image").getAsString().isEmpty());
        assertEquals("", backend.records("doubtComments").get(3).getAsJsonObject().get("audio").getAsString());
    }
}
