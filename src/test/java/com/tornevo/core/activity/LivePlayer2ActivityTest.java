package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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

import java.util.Map;

import app.utils.AppUtils;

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
        assertEquals("75 %", ((TextView) answered.findViewById(R.id.percentage)).getText().toString());
        assertFalse(answered.isEnabled());
        assertEquals("25 %", ((TextView) row(options, 0).findViewById(R.id.percentage)).getText().toString());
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
