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
import org.robolectric.RuntimeEnvironment;

import app.api.ApiHost;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FolderLevelCoursesActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        app.api.SessionApiClient.instance = null;
        // The view models' factory is a static singleton that keeps the first test's application.
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        backend = BackendServer.start("{\"folderLevelCourses\": ["
                + "{\"id\": \"1\", \"parent_id\": \"0\", \"type\": \"folder\", \"courseName\": \"SSC\"},"
                + "{\"id\": \"2\", \"parent_id\": \"0\", \"type\": \"course\", \"courseName\": \"Typing\", \"price\": \"99\", \"isPaid\": \"0\"},"
                + "{\"id\": \"3\", \"parent_id\": \"1\", \"type\": \"folder\", \"courseName\": \"CHSL\"},"
                + "{\"id\": \"4\", \"parent_id\": \"3\", \"type\": \"course\", \"courseName\": \"CHSL Maths\", \"price\": \"299\", \"isPaid\": \"1\"}]}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    /** The list once it shows the folder's first row of the given name. */
    private static RecyclerView await(FolderLevelCoursesActivity activity, int nameId, String name) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.list);
        for (int i = 0; i < 100; i++) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            TextView first = list.getChildCount() == 0 ? null : list.getChildAt(0).findViewById(nameId);
            if (first != null && name.contentEquals(first.getText())) {
                break;
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list;
    }

    @Test
    public void aFolderListsItsChildrenASubFolderItsOwnAndABoughtCourseOpensItsContents() throws Exception {
        // As the home tile of the folder-level courses opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FolderLevelCoursesActivity.class).putExtra("title", "Folders");
        FolderLevelCoursesActivity activity = Robolectric.buildActivity(FolderLevelCoursesActivity.class, intent).setup().get();
        RecyclerView list = await(activity, R.id.name, "SSC");
        assertEquals(2, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        list = await(activity, R.id.name, "CHSL");
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        list = await(activity, R.id.title, "CHSL Maths");
        list.getChildAt(0).findViewById(R.id.view_button).performClick();
        assertEquals(FolderCourseTabContentsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.onBackPressed();
        assertEquals(1, await(activity, R.id.name, "CHSL").getAdapter().getItemCount());
    }
}
