package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.api.ApiHost;
import app.ui.CourseDemoFragment;
import app.ui.RecordedVideosFragment;
import app.utils.AppUtils;
import backend.BackendServer;

/** A course opened from My Courses: its recorded classes, subject by subject, and a free course's locked demo. */
@RunWith(RobolectricTestRunner.class)
public class MyCourseActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        app.api.SessionApiClient.instance = null;
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        backend = BackendServer.start("{"
                + "\"myCourses\":[{\"userid\":\"5\",\"id\":\"31\",\"courseName\":\"Physics batch\",\"isPaid\":\"1\",\"test_series_id\":\"0\"},"
                + "{\"userid\":\"5\",\"id\":\"32\",\"courseName\":\"Free demo\",\"isPaid\":\"0\",\"price\":\"0\",\"test_series_id\":\"0\"}],"
                + "\"subjects\":[{\"courseid\":\"31\",\"subjectid\":\"3\",\"subject_name\":\"Physics\"}],"
                + "\"topics\":[{\"courseid\":\"31\",\"subjectid\":\"3\",\"topicid\":\"7\",\"topic_name\":\"Optics\"},"
                + "{\"courseid\":\"31\",\"subjectid\":\"3\",\"topicid\":\"6\",\"topic_name\":\"Waves\"},"
                + "{\"courseid\":\"31\",\"subjectid\":\"3\",\"topicid\":\"5\",\"topic_name\":\"Heat\"}],"
                + "\"concepts\":[{\"courseid\":\"31\",\"topicid\":\"7\",\"conceptid\":\"8\",\"concept_name\":\"Lenses\"},"
                + "{\"courseid\":\"31\",\"topicid\":\"7\",\"conceptid\":\"9\",\"concept_name\":\"Mirrors\"}],"
                + "\"conceptRecords\":[{\"conceptid\":\"8\",\"id\":\"90\",\"title\":\"Convex lens\",\"materialType\":\"VIDEO\","
                + "\"fileLink\":\"yt-lens\",\"ytFlag\":1,\"freeFlag\":\"1\"}],"
                + "\"freeContents\":[{\"courseid\":\"32\",\"id\":\"91\",\"title\":\"Locked demo\",\"materialType\":\"VIDEO\",\"freeFlag\":\"0\"}]}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
        AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("userid", "5").putString("token", "t5")
                .putString(com.paytm.pgsdk.AppSettings.CONFIGURATION, "{\"basic\":{},\"test\":{},\"course\":{},\"paidCourse\":{\"PC_DEMO\":\"1\"}}").apply();
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The course's screen, as My Courses opens the course in the given row. */
    private static MyCourseActivity openCourse(int row) throws Exception {
        BottomMyCourseActivity host = Robolectric.buildActivity(BottomMyCourseActivity.class).setup().get();
        RecyclerView list = host.findViewById(R.id.course_list);
        await(() -> list.getAdapter() != null && list.getChildCount() > row);
        list.getChildAt(row).findViewById(R.id.row_layout).performClick();
        return Robolectric.buildActivity(MyCourseActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    private static <T extends Fragment> T page(MyCourseActivity activity, Class<T> type) {
        for (Fragment fragment : activity.purchasedCourseFragment.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        return null;
    }

    /** The row of a list as its adapter makes it; a tap on a view inside goes to the nearest view that takes taps. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static void tap(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        await(() -> ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter() != null);
        return activity;
    }

    @Test
    public void recordedClassesGoSubjectTopicConceptToTheYoutubePlayer() throws Exception {
        MyCourseActivity course = openCourse(0);
        assertEquals("Physics batch", ((TextView) course.findViewById(R.id.titleText)).getText().toString());
        await(() -> page(course, RecordedVideosFragment.class) != null
                && ((RecyclerView) page(course, RecordedVideosFragment.class).binding.recyclerView).getAdapter() != null);
        RecyclerView subjects = (RecyclerView) page(course, RecordedVideosFragment.class).binding.recyclerView;
        View subject = row(subjects, 0);
        assertEquals("Physics", ((TextView) subject.findViewById(R.id.textView2)).getText().toString());
        tap(subject.findViewById(R.id.textView2));
        await(() -> shadowOf(course).peekNextStartedActivity() != null);

        PaidCourseTopicActivity topics = next(course, PaidCourseTopicActivity.class);
        assertEquals(3, topics.binding.recyclerView.getAdapter().getItemCount());
        View optics = row(topics.binding.recyclerView, 0);
        assertEquals("Optics", ((TextView) optics.findViewById(R.id.row_title)).getText().toString());
        tap(optics.findViewById(R.id.row_title));
        await(() -> shadowOf(topics).peekNextStartedActivity() != null);

        PaidCourseConceptActivity concepts = next(topics, PaidCourseConceptActivity.class);
        assertEquals(2, concepts.binding.recyclerView.getAdapter().getItemCount());
        tap(row(concepts.binding.recyclerView, 0).findViewById(R.id.textviewtopic));

        PaidCourseRecordActivity records = next(concepts, PaidCourseRecordActivity.class);
        await(() -> records.binding.recyclerView.getAdapter().getItemCount() == 1);
        tap(row(records.binding.recyclerView, 0).findViewById(R.id.title));
        ShadowDialog.getLatestDialog().findViewById(R.id.player2).performClick();
        assertEquals(PlayerRecordYoutube2Activity.class.getName(),
                shadowOf(records).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFreeCoursesLockedDemoShowsThePurchaseMessage() throws Exception {
        MyCourseActivity course = openCourse(1);
        await(() -> page(course, CourseDemoFragment.class) != null
                && ((RecyclerView) page(course, CourseDemoFragment.class).binding.recycler).getAdapter() != null);
        View locked = row((RecyclerView) page(course, CourseDemoFragment.class).binding.recycler, 0);
        tap(locked.findViewById(R.id.title));
        assertEquals("You have to purchase the course to view this video", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(course).getNextStartedActivity());
    }
}
