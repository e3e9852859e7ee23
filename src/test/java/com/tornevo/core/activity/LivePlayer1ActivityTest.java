package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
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
import org.robolectric.shadows.ShadowDialog;

import app.api.ApiHost;
import app.utils.AppUtils;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LivePlayer1ActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        app.api.SessionApiClient.instance = null;
        // The view models' factory is a static singleton that keeps the first test's application.
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        backend = BackendServer.start("{\"pollLeaders\": [{\"liveid\": \"3\", \"name\": \"Asha Rao\", \"score\": 12},"
                + " {\"liveid\": \"3\", \"name\": \"Ravi\", \"score\": 1}, {\"liveid\": \"9\", \"name\": \"Other\", \"score\": 5}],"
                + " \"liveUpcomingRecordedClasses\": [{\"courseid\": \"1000\", \"upcoming\": [{\"id\": \"52\", \"title\": \"Marathon\"}],"
                + " \"live\": [{\"id\": \"51\", \"title\": \"Budget analysis\", \"fileLink\": \"http://127.0.0.1/51.m3u8\"}], \"recorded\": []}]}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
        // The live class chosen on the previous screen, stored as the timetable's selection stores it.
        AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("SELECTED_LIVE_VIDEO", "{\"id\": \"21\", \"courseId\": \"3\", \"title\": \"Maths live\"}").commit();
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    @Test
    public void chatMessageAppearsAndLeaderboardShowsTenRows() throws Exception {
        LivePlayer1Activity activity = Robolectric.buildActivity(LivePlayer1Activity.class).setup().get();
        assertEquals("Maths live", activity.binding.titleText.getText().toString());
        activity.binding.chatLayout.commentInput.setText("Hello class");
        activity.binding.chatLayout.sendButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        RecyclerView comments = activity.binding.chatLayout.commentsList;
        assertEquals("Hello class", ((TextView) row(comments, 0).findViewById(R.id.comment)).getText().toString());
        assertEquals("", activity.binding.chatLayout.commentInput.getText().toString());

        activity.binding.leaderboardButton.performClick();
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rows = findList(dialog.getWindow().getDecorView());
        assertEquals(10, rows.getAdapter().getItemCount());
        assertEquals("Asha R.", ((TextView) row(rows, 0).findViewById(R.id.name)).getText().toString());
        assertEquals("12 Points", ((TextView) row(rows, 0).findViewById(R.id.score)).getText().toString());
        assertEquals("01 Point", ((TextView) row(rows, 1).findViewById(R.id.score)).getText().toString());
        assertEquals("-", ((TextView) row(rows, 2).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void joiningASpecialClassOpensThatClassInThePlayer() throws Exception {
        SpecialClassActivity specials = Robolectric.buildActivity(SpecialClassActivity.class).setup().get();
        RecyclerView list = specials.findViewById(R.id.specialClassRecycler);
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        row(list, 1).findViewById(R.id.row_action).performClick();
        LivePlayer1Activity player = Robolectric.buildActivity(LivePlayer1Activity.class, shadowOf(specials).getNextStartedActivity()).setup().get();
        assertEquals("Budget analysis", player.binding.titleText.getText().toString());
    }

    private static RecyclerView findList(android.view.View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row the list's adapter makes for a position, as the list shows it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static android.view.View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
