package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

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

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.function.BooleanSupplier;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import static org.junit.Assert.assertTrue;

import app.api.ApiHost;
import app.api.SessionApiClient;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class DoubtActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        SessionApiClient.instance = null;
        backend = BackendServer.start("{\"doubts\": [{\"id\": \"1\", \"doubt\": \"Why is the sky blue?\","
                + " \"userName\": \"Ravi\", \"userId\": \"9\", \"datetime\": \"2024-01-05 10:00:00\"}]}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("login-check", Context.MODE_PRIVATE).edit()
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

    private DoubtActivity start() throws InterruptedException {
        return start(new Intent(RuntimeEnvironment.getApplication(), DoubtActivity.class).putExtra("isMyDoubt", false));
    }

    private DoubtActivity start(Intent intent) throws InterruptedException {
        DoubtActivity activity = Robolectric.buildActivity(DoubtActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.doubt_recycler);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return activity;
    }

    @Test
    // The cropped photo's preview is decoded from its file, which only the native image decoder reads.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void listsDoubtsAndPostsATextDoubtAndOneWithAPhotoOnTop() throws Exception {
        backend.records("doubtExams").add(JsonParser.parseString("{\"id\": \"1\", \"examName\": \"SSC\"}"));
        backend.records("doubtExams").add(JsonParser.parseString("{\"id\": \"2\", \"examName\": \"Banking\"}"));
        DoubtActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.doubt_recycler);
        Spinner exams = activity.findViewById(R.id.exam_spinner);
        await(() -> exams.getAdapter() != null);
        assertEquals("Banking", exams.getAdapter().getItem(1));
        exams.setSelection(1);
        ((EditText) activity.findViewById(R.id.ask_question)).setText("What is inertia?");
        activity.findViewById(R.id.post_doubt).performClick();
        await(() -> list.getAdapter().getItemCount() == 2);
        JsonObject posted = backend.records("doubts").get(1).getAsJsonObject();
        assertEquals("2 7 Asha", posted.get("examId").getAsString() + " " + posted.get("userId").getAsString() + " " + posted.get("userName").getAsString());

        // A photo from the gallery, through the cropper.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri photo = Uri.parse("content://gallery.example/images/7");
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(photo, () -> new ByteArrayInputStream(png.toByteArray()));
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.findViewById(R.id.upload_image).performClick();
        Button gallery = ShadowDialog.getLatestDialog().findViewById(R.id.gallery);
        assertEquals("Gallery", gallery.getText().toString());
        gallery.performClick();
        ShadowActivity screen = shadowOf(activity);
        screen.receiveResult(screen.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(photo));
        Intent crop = screen.getNextStartedActivityForResult().intent;
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        screen.receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.uploaded_image).getVisibility());
        ((EditText) activity.findViewById(R.id.ask_question)).setText("What is this circuit?");
        activity.findViewById(R.id.post_doubt).performClick();
        await(() -> list.getAdapter().getItemCount() == 3);
        assertTrue(backend.records("doubts").get(2).getAsJsonObject().get("image").getAsString().startsWith("data:image/jpeg;base64,"));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("What is this circuit?", ((TextView) list.getChildAt(0).findViewById(R.id.doubt_text)).getText().toString());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.doubt_image).getVisibility());
        assertEquals("What is inertia?", ((TextView) list.getChildAt(1).findViewById(R.id.doubt_text)).getText().toString());
    }

    @Test
    public void myDoubtsFromTheMainMenuListsOnlyTheUsersOwn() throws Exception {
        backend.records("doubts").add(JsonParser.parseString("{\"id\": \"2\", \"doubt\": \"What is inertia?\", \"userName\": \"Asha\", \"userId\": \"7\"}"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        while (shadowOf(main).getNextStartedActivity() != null) { }
        main.openMyDoubts(null);
        RecyclerView list = start(shadowOf(main).getNextStartedActivity()).findViewById(R.id.doubt_recycler);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("What is inertia?", ((TextView) list.getChildAt(0).findViewById(R.id.doubt_text)).getText().toString());
    }

    @Test
    public void anEmptyDoubtIsNotSent() throws Exception {
        DoubtActivity activity = start();
        activity.findViewById(R.id.post_doubt).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Enter a doubt to post", ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend.records("doubts").size());
    }
}
