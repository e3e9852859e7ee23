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

/** The live-doubts tab of a course (MyCourseActivity): locked until bought, then the cropped photo is asked. */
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
        InstantDoubtFragment found = liveDoubts(activity);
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
        InstantDoubtFragment found = liveDoubts(activity);
        assertEquals(View.GONE, found.binding.lock.getVisibility());
        // The cropped photo, as the crop result keeps it.
        found.sharedPreferences.edit().putString("SAVED_IMAGE_BASE64", AppUtils.encodeBitmap(
                android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888))).apply();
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
    }

    private MyCourseActivity open(String isPurchased) throws Exception {
        app.api.SessionApiClient.instance = null;
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        backend = BackendServer.start("{}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
        AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("DYNAMIC_CONFIGURATION", "{\"basic\": {}, \"test\": {}, \"course\": {}, \"paidCourse\": {\"PC_LIVE_DOUBTS\": \"1\"}}")
                .putString("userid", "5").putString("token", "t5").apply();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCourseActivity.class)
                .putExtra("courseid", "31").putExtra("testid", "0").putExtra("isPurchased", isPurchased);
        return Robolectric.buildActivity(MyCourseActivity.class, intent).setup().get();
    }

    private static InstantDoubtFragment liveDoubts(MyCourseActivity activity) throws Exception {
        InstantDoubtFragment found = null;
        for (int i = 0; i < 100 && found == null; i++) {
            ViewPager pager = activity.purchasedCourseFragment.binding.fragmentViewpager;
            if (pager.getAdapter() != null) {
                for (int t = 0; t < pager.getAdapter().getCount(); t++) {
                    if (activity.getString(com.app.sankalpclasses.R.string.live_doubts).equals(pager.getAdapter().getPageTitle(t))) pager.setCurrentItem(t);
                }
            }
            for (Fragment fragment : activity.purchasedCourseFragment.getChildFragmentManager().getFragments()) {
                if (fragment instanceof InstantDoubtFragment && fragment.getView() != null) found = (InstantDoubtFragment) fragment;
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(found);
        return found;
    }
}
