package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import app.api.ApiHost;
import app.utils.AppUtils;
import backend.BackendServer;

/** The chat with the institute: its messages in the Realtime Database, the institute's shown, the user's sent there. */
@RunWith(RobolectricTestRunner.class)
public class AdminUserChatActivityTest {
    private BackendServer backend;

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    @Test
    public void showsTheInstitutesMessageAndSendsTheUsers() throws Exception {
        backend = BackendServer.start("{\"firebase\": {\"admin_user_chat\": {\"7\": {\"-a1\": {\"userId\": \"1\", \"userName\": \"Institute\","
                + " \"userComment\": \"Welcome! Ask us anything.\", \"userFlag\": \"0\", \"postedAt\": 1700000000000, \"readStatus\": \"0\"}}}}}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
        AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("userid", "7").putString("name", "Asha").commit();
        AdminUserChatActivity activity = Robolectric.buildActivity(AdminUserChatActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.messagesList);
        assertEquals(1, list.getAdapter().getItemCount());

        ((EditText) activity.findViewById(R.id.messageInput)).setText("When does the next batch start?");
        activity.findViewById(R.id.sendButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("When does the next batch start?", ((TextView) list.getChildAt(0)).getText().toString());
        String[] stored = new String[1];
        FirebaseDatabase.getInstance().getReference("admin_user_chat/7").addValueEventListener(new com.google.firebase.database.ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot message : snapshot.getChildren()) {
                    stored[0] = String.valueOf(((Map<?, ?>) message.getValue()).get("userComment"));
                }
            }

            @Override
            public void onCancelled(com.google.firebase.database.DatabaseError error) {
            }
        });
        assertEquals("When does the next batch start?", stored[0]);
    }
}
