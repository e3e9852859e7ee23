package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.listeners.ActionClickListener;
import app.listeners.CustomAppCompatActivity;
import app.ui.list.CommentAdapter;
import app.utils.UserSession;

/** All comments of a recorded class (extras "title" and "key", the comments' database key); the user may post a comment or reply. */
public class AllCommentsActivity extends CustomAppCompatActivity implements CommentAdapter.CommentActionListener {

    public Binding binding;
    public FirebaseViewModel firebaseViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public UserSession userSession;
    public String firebaseKey;
    public boolean canPostComment = true;
    public List<Map<String, RecordedCommentModel>> commentsList = new ArrayList<>();
    public CommentAdapter commentsAdapter;
    /** The comment being replied to, or null for a new comment. */
    public Map<String, ? extends RecordedCommentModel> replyToComment;
    /** The replies of replyToComment, to which a reply is added. */
    public List<RecordedCommentModel> replies = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_comments);
        binding = new Binding(this);
        userSession = UserSession.getInstance();
        firebaseKey = getIntent().getStringExtra("key");
        binding.title.setText(getIntent().getStringExtra("title"));
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);

        commentsAdapter = new CommentAdapter(this);
        binding.commentsList.setLayoutManager(new LinearLayoutManager(this));
        binding.commentsList.setAdapter(commentsAdapter);
        binding.sendButton.setOnClickListener(new ActionClickListener(this, 2));

        firebaseViewModel.getRecordedComments(firebaseKey).observe(this, comments -> {
            commentsList = new ArrayList<>(comments);
            commentsAdapter.setItems(commentsList);
        });
    }

    @Override
    public void onReplySelected(Map<String, ? extends RecordedCommentModel> comment) {
        replyToComment = comment;
        RecordedCommentModel model = comment.values().iterator().next();
        replies = model.getReplies() != null ? new ArrayList<>(model.getReplies()) : new ArrayList<>();
        binding.commentInput.requestFocus();
    }

    /** The screen's views. */
    public static final class Binding {
        public final TextView title;
        public final RecyclerView commentsList;
        public final View commentInput;
        public final View sendButton;

        Binding(AllCommentsActivity activity) {
            title = activity.findViewById(R.id.title);
            commentsList = activity.findViewById(R.id.commentsList);
            commentInput = activity.findViewById(R.id.commentInput);
            sendButton = activity.findViewById(R.id.sendButton);
        }
    }
}
