package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import app.api.ApiHost;
import app.ui.LiveUpcomingFragment;
import app.utils.AppUtils;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LivePlayer2ActivityTest {

    @Before
    public void setUp() {
        // The signed-in user and the YouTube live class chosen on the live list, stored as the app stores them.
        AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("userid", "42")
                .putString("SELECTED_LIVE_VIDEO", "{\"id\": \"21\", \"courseId\": \"3\", \"title\": \"Maths live\", \"ytFlag\": \"1\", \"liveQuizId\": \"q7\"}")
                .commit();
    }

    @Test
    public void pollShowsItsOptionsAndRecordsTheAnswer() {
        LivePlayer2Activity activity = Robolectric.buildActivity(LivePlayer2Activity.class).setup().get();
        // The teacher starts a poll in the class's real-time database.
        FirebaseDatabase.getInstance().getReference("live_poll").child("q7").setValue(new Gson().fromJson(
                "{\"question\": \"2 + 2 = ?\", \"totalVotes\": 4,"
                        + " \"options\": [{\"option\": \"3\", \"voted\": 1}, {\"option\": \"4\", \"voted\": 3}]}", Map.class));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("2 + 2 = ?", ((TextView) activity.binding.chatLayout.livePoll.questionText).getText().toString());
        RecyclerView options = (RecyclerView) activity.binding.chatLayout.livePoll.pollRecyclerView;
        assertEquals(2, options.getAdapter().getItemCount());
        View second = row(options, 1);
        assertEquals("4", ((TextView) second.findViewById(R.id.option_text)).getText().toString());
        assertEquals(View.GONE, second.findViewById(R.id.percentage).getVisibility());

        second.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Object[] answer = new Object[1];
        FirebaseDatabase.getInstance().getReference("live_poll/q7/answers/42").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                answer[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        assertEquals(1L, answer[0]);
        options = (RecyclerView) activity.binding.chatLayout.livePoll.pollRecyclerView;
        View answered = row(options, 1);
        assertEquals("80 %", ((TextView) answered.findViewById(R.id.percentage)).getText().toString());
        assertFalse(answered.isEnabled());
        assertEquals("20 %", ((TextView) row(options, 0).findViewById(R.id.percentage)).getText().toString());
        assertFalse(row(options, 0).isEnabled());
    }

    @Test
    public void aCourseLiveClassShowsTheServersLeaderboardAndSendsChatToTheDatabase() throws Exception {
        app.api.SessionApiClient.instance = null;
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        BackendServer backend = BackendServer.start("{\"liveUpcomingClasses\": [{\"courseid\": \"31\", \"upcoming\": [],"
                + " \"live\": [{\"id\": \"24\", \"courseId\": \"31\", \"title\": \"Algebra live\", \"ytFlag\": \"1\", \"fileLink\": \"ytAlg\"}]}],"
                + " \"pollLeaders\": [{\"liveid\": \"31\", \"name\": \"Ravi\", \"score\": 20}, {\"liveid\": \"9\", \"name\": \"Other\", \"score\": 5}]}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
        AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("token", "t42").putString("name", "Asha")
                .putString(com.paytm.pgsdk.AppSettings.CONFIGURATION, "{\"basic\": {}, \"test\": {}, \"course\": {}, \"paidCourse\": {\"PC_LIVE_UPCOMING\": \"1\"}}").commit();
        try {
            // The course's live list, as My Courses opens the course.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCourseActivity.class)
                    .putExtra("courseid", "31").putExtra("testid", "0").putExtra("isPurchased", "1");
            MyCourseActivity course = Robolectric.buildActivity(MyCourseActivity.class, intent).setup().get();
            LiveUpcomingFragment live = null;
            for (int i = 0; i < 100 && (live == null || live.binding.liveRecycler.getAdapter() == null); i++) {
                for (Fragment fragment : course.purchasedCourseFragment.getChildFragmentManager().getFragments()) {
                    if (fragment instanceof LiveUpcomingFragment) live = (LiveUpcomingFragment) fragment;
                }
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            row(live.binding.liveRecycler, 0).findViewById(R.id.row_layout).performClick();
            LivePlayer2Activity player = Robolectric.buildActivity(LivePlayer2Activity.class, shadowOf(course).getNextStartedActivity()).setup().get();
            assertEquals("Algebra live", player.binding.titleText.getText().toString());

            player.binding.chatLayout.send.performClick();
            assertEquals(player.getString(R.string.enter_comment_first), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            player.binding.chatLayout.commentBox.setText("Please repeat the last step");
            player.binding.chatLayout.send.performClick();
            Object[] chat = new Object[1];
            FirebaseDatabase.getInstance().getReference("live_chat/24").addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    chat[0] = ((java.util.Map<?, ?>) snapshot.getChildren().iterator().next().getValue()).get("userComment");
                }

                @Override
                public void onCancelled(DatabaseError error) {
                }
            });
            assertEquals("Please repeat the last step", chat[0]);
            assertEquals(1, player.binding.chatLayout.chatList.getAdapter().getItemCount());

            android.app.Dialog before = ShadowDialog.getLatestDialog();
            player.binding.chatLayout.leaderboard.performClick();
            for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == before; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            RecyclerView leaders = list(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            assertEquals("Ravi", ((TextView) row(leaders, 0).findViewById(R.id.name)).getText().toString());
            assertEquals("-", ((TextView) row(leaders, 1).findViewById(R.id.name)).getText().toString());
        } finally {
            System.clearProperty(ApiHost.PROPERTY);
            backend.stop();
        }
    }

    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The row the list's adapter makes for a position, as the list shows it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
