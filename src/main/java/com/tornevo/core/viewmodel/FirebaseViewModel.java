package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.tornevo.core.model.FirebaseLiveDoubtModel;
import com.tornevo.core.model.RecordedCommentModel;

import java.util.List;

/**
 * The realtime database: the comments of a recorded video under the video's node, and the doubts
 * of a live class.
 */
public class FirebaseViewModel extends CustomViewModel {

    public FirebaseViewModel(Application application) {
        super(application);
    }

    public void sendRecordedComment(RecordedCommentModel comment, String node) {
        FirebaseDatabase.getInstance().getReference(node).push().setValue(comment);
    }

    /** Replaces the replies of a comment with the given list. */
    public void sendRecordedCommentReply(List<RecordedCommentModel> replies, String node, String commentKey) {
        FirebaseDatabase.getInstance().getReference(node).child(commentKey).child("replies").setValue(replies);
    }

    /** Adds a doubt to its live class's doubts and returns the new entry's key. */
    public String setLiveDoubts(FirebaseLiveDoubtModel doubt) {
        DatabaseReference entry = FirebaseDatabase.getInstance().getReference("live_doubts").child(doubt.getLiveId()).push();
        entry.setValue(doubt);
        return entry.getKey();
    }

    /** Tells the server that the countdown of the live doubt at this node has run out. */
    public void endLiveDoubtTimer(String node) {
        com.google.gson.JsonObject body = new com.google.gson.JsonObject();
        body.addProperty("doubt_key", node);
        enqueue(getApi().postLiveDoubtTimerEnd(body), null, new Result<com.tornevo.core.model.CustomResponse>() {
            @Override
            public void onSuccess(com.tornevo.core.model.CustomResponse body) {
            }

            @Override
            public void onError(int code) {
                handleError(null, code);
            }
        });
    }

    /** The comments under a recorded video's node, each keyed by its entry's key; the screen sees them again after each change. */
    public androidx.lifecycle.LiveData<List<java.util.Map<String, RecordedCommentModel>>> getRecordedComments(String node) {
        final DatabaseReference reference = FirebaseDatabase.getInstance().getReference(node);
        final androidx.lifecycle.MutableLiveData<List<java.util.Map<String, RecordedCommentModel>>> comments = new androidx.lifecycle.MutableLiveData<List<java.util.Map<String, RecordedCommentModel>>>() {
            private final com.google.firebase.database.ValueEventListener listener = new com.google.firebase.database.ValueEventListener() {
                @Override
                public void onDataChange(com.google.firebase.database.DataSnapshot snapshot) {
                    List<java.util.Map<String, RecordedCommentModel>> list = new java.util.ArrayList<>();
                    for (com.google.firebase.database.DataSnapshot child : snapshot.getChildren()) {
                        java.util.Map<String, RecordedCommentModel> entry = new java.util.LinkedHashMap<>();
                        entry.put(child.getKey(), child.getValue(RecordedCommentModel.class));
                        list.add(entry);
                    }
                    postValue(list);
                }

                @Override
                public void onCancelled(com.google.firebase.database.DatabaseError error) {
                    timber.log.Timber.e(error.getMessage());
                }
            };

            @Override
            protected void onActive() {
                reference.addValueEventListener(listener);
            }

            @Override
            protected void onInactive() {
                reference.removeEventListener(listener);
            }
        };
        return comments;
    }
}
