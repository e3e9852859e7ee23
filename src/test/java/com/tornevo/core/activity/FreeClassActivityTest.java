package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.api.ApiHost;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FreeClassActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        app.api.SessionApiClient.instance = null;
        // The view models' factory is a static singleton that keeps the first test's application.
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        backend = BackendServer.start("{\"freeClassExams\": ["
                + "{\"id\": \"4\", \"exam_name\": \"Exam A\", \"exam_category\": \"Banking\", \"totalvideos\": \"3\"},"
                + "{\"id\": \"5\", \"exam_name\": \"Exam B\", \"exam_category\": \"Banking\", \"totalvideos\": \"0\"}],"
                + " \"freeSubjects\": [{\"examid\": \"4\", \"subjectid\": \"Maths\", \"subject_name\": \"Quant\"},"
                + " {\"examid\": \"5\", \"subjectid\": \"GK\", \"subject_name\": \"Other exam's\"}],"
                + " \"freeTopics\": [{\"examid\": \"4\", \"subjectid\": \"Maths\", \"topicid\": \"9\", \"topic_name\": \"Ratios\"}],"
                + " \"freeClassMaterials\": [{\"examid\": \"4\", \"subjectid\": \"Maths\", \"topicid\": \"9\", \"title\": \"Ratios in 20 minutes\","
                + " \"concept\": \"Basics\", \"file_link\": \"yt123\", \"material_type\": \"VIDEO\"},"
                + " {\"examid\": \"4\", \"subjectid\": \"Maths\", \"topicid\": \"8\", \"title\": \"Other topic\", \"file_link\": \"yt9\", \"material_type\": \"VIDEO\"}]}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    private static void await(RecyclerView list) throws InterruptedException {
        for (int i = 0; i < 100 && list.getChildCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A tap on a row's text goes to the nearest view that takes taps. */
    private static void tap(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    @Test
    public void examSubjectTopicThenAVideoPlays() throws Exception {
        FreeClassActivity activity = Robolectric.buildActivity(FreeClassActivity.class).setup().get();
        RecyclerView sections = activity.findViewById(R.id.recycler_view);
        await(sections);
        assertEquals(1, sections.getAdapter().getItemCount());
        assertEquals("Banking", ((TextView) sections.getChildAt(0).findViewById(R.id.section_title)).getText().toString());
        RecyclerView exams = sections.getChildAt(0).findViewById(R.id.section_recycler);
        assertEquals(1, exams.getAdapter().getItemCount());
        assertEquals("Exam A", ((TextView) exams.getChildAt(0).findViewById(R.id.title)).getText().toString());
        exams.getChildAt(0).performClick();

        FreeCourseActivity subjects = Robolectric.buildActivity(FreeCourseActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView list = subjects.findViewById(R.id.list);
        await(list);
        assertEquals(1, list.getAdapter().getItemCount());
        tap(list.getChildAt(0).findViewById(R.id.textView2));

        FreeCourseTopicActivity topics = Robolectric.buildActivity(FreeCourseTopicActivity.class, shadowOf(subjects).getNextStartedActivity()).setup().get();
        RecyclerView topicList = topics.findViewById(R.id.list);
        await(topicList);
        assertEquals("Ratios", ((TextView) topicList.getChildAt(0).findViewById(R.id.textviewtopic)).getText().toString());
        tap(topicList.getChildAt(0).findViewById(R.id.textviewtopic));

        FreeCourseRecordActivity classes = Robolectric.buildActivity(FreeCourseRecordActivity.class, shadowOf(topics).getNextStartedActivity()).setup().get();
        RecyclerView classList = classes.findViewById(R.id.list);
        await(classList);
        assertEquals(1, classList.getAdapter().getItemCount());
        tap(classList.getChildAt(0).findViewById(R.id.youtubelive_title));
        Intent opened = shadowOf(classes).getNextStartedActivity();
        assertEquals(YoutubePlayer2Activity.class.getName(), opened.getComponent().getClassName());
        assertEquals("yt123", opened.getStringExtra("videoId"));
        assertEquals("Ratios in 20 minutes", opened.getStringExtra("title"));
    }
}
