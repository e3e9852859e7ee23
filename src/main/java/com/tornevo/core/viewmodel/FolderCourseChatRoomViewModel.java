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
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.model.AdminUserChatModel;
import com.tornevo.core.model.ChatUser;
import com.tornevo.core.model.FolderCourseChatRoomModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/** The chat rooms of a folder course and their messages, in the realtime database. */
public class FolderCourseChatRoomViewModel extends CustomViewModel {

    public FolderCourseChatRoomViewModel(Application application) {
        super(application);
    }

    /** A failed chat request is logged; the room stays as it is. */
    public static void handleFailure(Exception e) {
        Timber.e(e);
    }

    /** Listeners still attached by this view model, with the place each one hears. */
    private final Map<ValueEventListener, DatabaseReference> listeners = new HashMap<>();

    @Override
    protected void onCleared() {
        for (Map.Entry<ValueEventListener, DatabaseReference> entry : listeners.entrySet()) {
            entry.getValue().removeEventListener(entry.getKey());
        }
        listeners.clear();
        super.onCleared();
    }

    private static DatabaseReference database(String path) {
        return FirebaseDatabase.getInstance().getReference(path);
    }

    /** The chat rooms of a course (folder_course_chat_rooms/{courseId}); heard again after each change. */
    public LiveData<List<FolderCourseChatRoomModel>> getChatRooms(String courseId) {
        final MutableLiveData<List<FolderCourseChatRoomModel>> rooms = new MutableLiveData<>();
        DatabaseReference ref = database("folder_course_chat_rooms").child(courseId);
        ValueEventListener listener = ref.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                List<FolderCourseChatRoomModel> list = new ArrayList<>();
                for (DataSnapshot child : snapshot.getChildren()) {
                    list.add(child.getValue(FolderCourseChatRoomModel.class));
                }
                rooms.postValue(list);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                handleFailure(new RuntimeException(error.getMessage()));
            }
        });
        listeners.put(listener, ref);
        return rooms;
    }

    /** The messages of a room (folder_course_chat/{roomId}), oldest first; heard again after each change. */
    public LiveData<List<AUUIChatModel>> getRoomMessages(String roomId) {
        final MutableLiveData<List<AUUIChatModel>> messages = new MutableLiveData<>();
        DatabaseReference ref = database("folder_course_chat").child(roomId);
        ValueEventListener listener = ref.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                List<AUUIChatModel> list = new ArrayList<>();
                for (DataSnapshot child : snapshot.getChildren()) {
                    AdminUserChatModel m = child.getValue(AdminUserChatModel.class);
                    Object postedAt = m.getPostedAt();
                    list.add(new AUUIChatModel(child.getKey(), m.getUserName(), m.getUserComment(), m.getUserFlag(),
                            postedAt instanceof Number ? ((Number) postedAt).longValue() : null,
                            new ChatUser(m.getUserId(), m.getUserName(), ""), m.getUserEmail(), m.getUserPhone(),
                            m.getReadStatus(), m.getImage(), m.getType(), m.getUrl()));
                }
                messages.postValue(list);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                handleFailure(new RuntimeException(error.getMessage()));
            }
        });
        listeners.put(listener, ref);
        return messages;
    }

    /** The user has read the room up to now (folder_course_chat_read/{roomId}/{userId}). */
    public void updateReadStatus(String roomId) {
        database("folder_course_chat_read").child(roomId).child(getLoginManager().getUserId()).setValue(ServerValue.TIMESTAMP);
    }

    /** Posts the user's text message to the room. */
    public void sendMessage(String roomId, String text) {
        Map<String, Object> message = new HashMap<>();
        message.put("userId", getLoginManager().getUserId());
        message.put("userName", getLoginManager().getName());
        message.put("userEmail", getLoginManager().getEmail());
        message.put("userComment", text);
        message.put("userFlag", "0");
        message.put("readStatus", "0");
        message.put("type", "text");
        message.put("postedAt", ServerValue.TIMESTAMP);
        database("folder_course_chat").child(roomId).push().setValue(message);
    }
}
