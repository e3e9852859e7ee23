package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.amplifyframework.core.Amplify;
import com.app.sankalpclasses.R;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import app.api.ApiHost;
import app.api.SessionApiClient;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
// The preview decodes the saved picture from the media store's file descriptor, which only the
// native image decoder reads (the legacy one, this build's default, answers no decoder).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UploadImageActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        SessionApiClient.instance = null;
        backend = BackendServer.start("{}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    /** Picks a gallery photo (a content:// item of the gallery's provider) and passes it through the cropper. */
    private UploadImageActivity pickAndCrop() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri photo = Uri.parse("content://gallery.example/images/7");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(photo, () -> new ByteArrayInputStream(png.toByteArray()));
        UploadImageActivity activity = Robolectric.buildActivity(UploadImageActivity.class).setup().get();
        ShadowActivity screen = shadowOf(activity);

        activity.findViewById(R.id.gallery_button).performClick();
        Intent pick = screen.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        screen.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        shadowOf(Looper.getMainLooper()).idle();

        Intent crop = screen.getNextStartedActivityForResult().intent;
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        screen.receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void aPickedPhotoIsCroppedAndPreviewed() {
        UploadImageActivity activity = pickAndCrop();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.preview_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.upload_prompt).getVisibility());
        assertNotNull(activity.imageUri);
    }

    @Test
    public void uploadStoresThePhotoAndShowsTheAnswerTheServerHolds() throws Exception {
        backend.records("instantDoubtAnswers").add(com.google.gson.JsonParser.parseString("{\"answerUrl\":\"https://video.example/answer.mp4\"}"));
        UploadImageActivity activity = pickAndCrop();
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the gallery and the cropper
        }

        activity.findViewById(R.id.upload_button).performClick();
        Intent answer = null;
        for (int i = 0; i < 100 && answer == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            answer = shadowOf(activity).getNextStartedActivity();
        }

        assertEquals(InstantDoubtsAnswerActivity.class.getName(), answer.getComponent().getClassName());
        assertEquals("https://video.example/answer.mp4", answer.getStringExtra("url"));
        // The local bucket of the storage plugin that the application configured (once per process).
        java.io.File bucket = (java.io.File) Amplify.Storage.getPlugin("awsS3StoragePlugin").getEscapeHatch();
        java.io.File[] photos = new java.io.File(bucket, "example_institute/instant_doubts").listFiles();
        assertTrue(photos.length > 0 && photos[photos.length - 1].length() > 0);
    }
}
