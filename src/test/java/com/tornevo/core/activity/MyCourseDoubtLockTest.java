package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.api.ApiHost;
import app.ui.InstantDoubtFragment;
import app.utils.AppUtils;
import backend.BackendServer;

/** The photo-doubt tabs of a course (MyCourseActivity): locked until bought; then the cropped photo is asked, and video answers are listed. */
@RunWith(RobolectricTestRunner.class)
public class MyCourseDoubtLockTest {
    private BackendServer backend;

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    @Test
    public void theLiveDoubtsTabOfACourseNotBoughtIsLocked() throws Exception {
        MyCourseActivity activity = open("0");
        InstantDoubtFragment found = tab(activity, activity.getString(com.app.sankalpclasses.R.string.live_doubts), InstantDoubtFragment.class);
        assertEquals(View.VISIBLE, found.binding.lock.getVisibility());
        while (shadowOf(activity).getNextStartedActivity() != null) { }
        found.binding.takePhoto.performClick();
        assertEquals("You have to purchase the course to post doubts", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aBoughtCourseSendsTheCroppedPhotoAndShowsTheAnswerTheServerHolds() throws Exception {
        MyCourseActivity activity = open("1");
        backend.records("instantDoubtAnswers").add(com.google.gson.JsonParser.parseString("{\"answerUrl\":\"https://video.example/a.mp4\"}"));
        InstantDoubtFragment found = tab(activity, activity.getString(com.app.sankalpclasses.R.string.live_doubts), InstantDoubtFragment.class);
        assertEquals(View.GONE, found.binding.lock.getVisibility());
        // A photo from the gallery, through the cropper, previewed.
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        android.net.Uri photo = android.net.Uri.parse("content://gallery.example/images/3");
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(photo, () -> new java.io.ByteArrayInputStream(png.toByteArray()));
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        org.robolectric.shadows.ShadowActivity screen = shadowOf(activity);
        while (screen.getNextStartedActivityForResult() != null) { }
        found.binding.pickFromGallery.performClick();
        screen.receiveResult(screen.getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK, new Intent().setData(photo));
        Intent crop = screen.getNextStartedActivityForResult().intent;
        com.theartofdev.edmodo.cropper.CropImageActivity cropper = Robolectric.buildActivity(com.theartofdev.edmodo.cropper.CropImageActivity.class, crop).setup().get();
        screen.receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        assertEquals(View.VISIBLE, found.binding.preview.getVisibility());
        while (shadowOf(activity).getNextStartedActivity() != null) { }
        found.binding.upload.performClick();
        Intent answer = null;
        for (int i = 0; i < 100 && answer == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            answer = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(InstantDoubtsAnswerActivity.class.getName(), answer.getComponent().getClassName());
        assertEquals("https://video.example/a.mp4", answer.getStringExtra("url"));
        // The request carries the address the storage gives the uploaded photo, which serves it.
        backend.store("post/doubtnut_ask", "instantDoubtRequests");
        found.binding.upload.performClick();
        for (int i = 0; i < 100 && backend.records("instantDoubtRequests").size() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String address = backend.records("instantDoubtRequests").get(0).getAsJsonObject().get("image_url").getAsString();
        assertEquals(true, new java.net.URL(address).openStream().readAllBytes().length > 0);
    }

    @Test
    public void theVideoDoubtsTabListsTheUsersDoubtsAndASolvedOneOpensItsAnswer() throws Exception {
        MyCourseActivity activity = open("1");
        backend.records("userLiveDoubts").add(com.google.gson.JsonParser.parseString("{\"user_id\":\"5\",\"exam\":\"JEE\",\"subject\":\"Maths\","
                + "\"topic\":\"Limits\",\"statusText\":\"Solved\",\"photo\":\"\",\"videoUrl\":\"https://video.example/s.mp4\"}"));
        backend.records("userLiveDoubts").add(com.google.gson.JsonParser.parseString("{\"user_id\":\"5\",\"exam\":\"JEE\",\"subject\":\"Physics\","
                + "\"topic\":\"Optics\",\"statusText\":\"Pending\",\"photo\":\"\",\"videoUrl\":\"\"}"));
        app.ui.VideoDoubtFragment videoDoubts = tab(activity, "Video Doubts", app.ui.VideoDoubtFragment.class);
        while (shadowOf(activity).getNextStartedActivity() != null) { }
        // Upload asks the saved photo as a video doubt of the course on its own screen.
        ((View) videoDoubts.binding.upload).performClick();
        Intent ask = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseLiveDoubtsActivity.class.getName() + " 31", ask.getComponent().getClassName() + " " + ask.getStringExtra("courseId"));
        ((View) videoDoubts.binding.myDoubts).performClick();
        Intent mine = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoDoubtsUserActivity.class.getName(), mine.getComponent().getClassName());

        VideoDoubtsUserActivity list = Robolectric.buildActivity(VideoDoubtsUserActivity.class, mine).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(com.app.sankalpclasses.R.id.recycler_view);
        for (int i = 0; i < 100 && list.adapter.getItemCount() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        // Only the solved doubt with a video offers its solution.
        View solved = rows.getChildAt(0).findViewById(com.app.sankalpclasses.R.id.view_solution);
        assertEquals(View.VISIBLE, solved.getVisibility());
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(com.app.sankalpclasses.R.id.view_solution).getVisibility());
        solved.performClick();
        Intent player = shadowOf(list).getNextStartedActivity();
        assertEquals(VideoDoubtPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("https://video.example/s.mp4",
                ((com.tornevo.core.model.VideoDoubtUserDataModel) player.getSerializableExtra("userDoubt")).getVideoUrl());
    }

    private MyCourseActivity open(String isPurchased) throws Exception {
        app.api.SessionApiClient.instance = null;
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        backend = BackendServer.start("{}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
        AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("DYNAMIC_CONFIGURATION", "{\"basic\": {}, \"test\": {}, \"course\": {}, \"paidCourse\": {\"PC_LIVE_DOUBTS\": \"1\", \"PC_VIDEO_DOUBTS\": \"1\"}}")
                .putString("userid", "5").putString("token", "t5").apply();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCourseActivity.class)
                .putExtra("courseid", "31").putExtra("testid", "0").putExtra("isPurchased", isPurchased);
        return Robolectric.buildActivity(MyCourseActivity.class, intent).setup().get();
    }

    private static <T extends Fragment> T tab(MyCourseActivity activity, String title, Class<T> type) throws Exception {
        T found = null;
        for (int i = 0; i < 100 && found == null; i++) {
            ViewPager pager = activity.purchasedCourseFragment.binding.fragmentViewpager;
            if (pager.getAdapter() != null) {
                for (int t = 0; t < pager.getAdapter().getCount(); t++) {
                    if (title.equals(pager.getAdapter().getPageTitle(t))) pager.setCurrentItem(t);
                }
            }
            for (Fragment fragment : activity.purchasedCourseFragment.getChildFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null) found = type.cast(fragment);
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(found);
        return found;
    }
}
