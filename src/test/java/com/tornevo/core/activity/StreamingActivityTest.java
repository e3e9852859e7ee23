package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.api.ApiHost;
import app.utils.AppUtils;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class StreamingActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        app.api.SessionApiClient.instance = null;
        backend = BackendServer.start("{}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
        // The signed-in user, and the recording a list saved before opening the player.
        AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("userid", "5").putString("token", "t5").putString("name", "Asha")
                .putString("SELECTED_RECORD_VIDEO", "{\"id\":\"77\",\"courseId\":\"31\",\"title\":\"Kinematics\",\"ytFlag\":0,"
                        + "\"currentUrl\":\"http://127.0.0.1/v360.mp4\",\"download_links\":["
                        + "{\"quality\":\"360p\",\"path\":\"http://127.0.0.1/v360.mp4\"},"
                        + "{\"quality\":\"720p\",\"path\":\"http://127.0.0.1/v720.mp4\"}]}")
                .apply();
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    @Test
    public void switchesQualityRatesTheTeacherAndComments() throws Exception {
        StreamingActivity activity = Robolectric.buildActivity(StreamingActivity.class).setup().get();

        activity.binding.qualityButton.performClick();
        assertTrue(activity.qualityDialog.isShowing());
        RecyclerView options = (RecyclerView) activity.qualityBinding.recyclerView;
        options.measure(0, 0);
        options.layout(0, 0, 1000, 1000);
        assertEquals(2, options.getAdapter().getItemCount());
        TextView hd = options.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.row_title);
        assertEquals("720p", hd.getText().toString());
        options.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("http://127.0.0.1/v720.mp4",
                activity.player.getCurrentMediaItem().playbackProperties.uri.toString());

        activity.binding.rateButton.performClick();
        ((RatingBar) activity.ratingBinding.ratingBar).setRating(4);
        activity.ratingBinding.submitButton.performClick();
        for (int i = 0; i < 100 && backend.records("teacherRatings").size() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        JsonObject rating = backend.records("teacherRatings").get(0).getAsJsonObject();
        assertEquals("4", rating.get("rating").getAsString());
        assertEquals("77", rating.get("video_id").getAsString());

        activity.binding.sendComment.performClick();
        assertEquals(activity.getString(R.string.enter_comment_first), ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.commentList.size());
        ((EditText) activity.binding.commentInput).setText("Clear explanation");
        activity.binding.sendComment.performClick();
        assertEquals(1, activity.commentList.size());
        assertEquals("Clear explanation", activity.commentList.get(0).get("").getUserComment());
        ((EditText) activity.binding.commentInput).setText("Another");
        activity.binding.sendComment.performClick();
        assertEquals(1, activity.commentList.size());
    }
}
