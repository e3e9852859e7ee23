package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import timber.log.Timber;

/**
 * The user's chat with the institute's admins in the realtime database: the messages under
 * admin_user_chat/{userId}, and the user's entry under admin_user_chat_users/{userId}.
 */
public class AdminUserChatViewModel extends CustomViewModel {

    private DatabaseReference userRef;
    private ValueEventListener userListener;
    private DatabaseReference chatsRef;
    private ValueEventListener chatsListener;

    public AdminUserChatViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (userListener != null) {
            userRef.removeEventListener(userListener);
        }
        if (chatsListener != null) {
            chatsRef.removeEventListener(chatsListener);
        }
    }

    private DatabaseReference chats() {
        return FirebaseDatabase.getInstance().getReference("admin_user_chat").child(getLoginManager().getUserId());
    }

    private DatabaseReference user() {
        return FirebaseDatabase.getInstance().getReference("admin_user_chat_users").child(getLoginManager().getUserId());
    }

    /** How many fields the user's entry holds (0: the user has never chatted); heard again after each change. */
    public LiveData<Long> getUserCount() {
        final MutableLiveData<Long> count = new MutableLiveData<>();
        if (userListener != null) {
            userRef.removeEventListener(userListener);
        }
        userRef = user();
        userListener = userRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                long n = 0;
                for (Iterator<DataSnapshot> it = snapshot.getChildren().iterator(); it.hasNext(); it.next()) {
                    n++;
                }
                count.postValue(n);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                Timber.e(error.getMessage());
            }
        });
        return count;
    }

    /** The messages of the user's chat; heard again after each change. */
    public LiveData<DataSnapshot> getAdminUserChats() {
        final MutableLiveData<DataSnapshot> chats = new MutableLiveData<>();
        if (chatsListener != null) {
            chatsRef.removeEventListener(chatsListener);
        }
        chatsRef = chats();
        chatsListener = chatsRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                chats.postValue(snapshot);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                Timber.e(error.getMessage());
            }
        });
        return chats;
    }

    /** A user new to the chat gets an entry with the user's details, so the admins see who writes. */
    public void initializeUser(boolean isNewUser) {
        if (!isNewUser) {
            return;
        }
        Map<String, Object> entry = new HashMap<>();
        entry.put("userId", getLoginManager().getUserId());
        entry.put("userName", getLoginManager().getName());
        entry.put("userEmail", getLoginManager().getEmail());
        entry.put("readStatus", "1");
        user().setValue(entry);
    }

    /** Adds the user's message to the chat, stamped with the server's time. */
    public void sendMessage(String text) {
        Map<String, Object> message = new HashMap<>();
        message.put("userId", getLoginManager().getUserId());
        message.put("userName", getLoginManager().getName());
        message.put("userEmail", getLoginManager().getEmail());
        message.put("userComment", text);
        message.put("userFlag", "0");
        message.put("readStatus", "0");
        message.put("postedAt", ServerValue.TIMESTAMP);
        chats().push().setValue(message);
    }

    /** The user has read the admins' messages. */
    public void setReadStatus() {
        user().child("readStatus").setValue("1");
    }

    /** Marks one message of the chat as read. */
    public void updateReadStatus(String messageKey) {
        chats().child(messageKey).child("readStatus").setValue("1");
    }
}
