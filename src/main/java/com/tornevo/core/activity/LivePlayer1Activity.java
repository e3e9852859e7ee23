package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.tornevo.core.model.LiveChatModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel;

import java.util.ArrayList;
import java.util.List;

import app.listeners.CustomAppCompatActivity;
import app.listeners.DialogDismissListener2;
import app.listeners.ItemClickListener;
import app.listeners.LivePlayerClickListener;
import app.listeners.LivePlayerCommentListener;
import app.listeners.LivePlayerToggleListener;
import app.ui.list.LiveChatAdapter;
import app.utils.UserSession;
import app.viewbinding.CardItemBinding;

/**
 * The live class chosen in a course (SELECTED_LIVE_VIDEO): the stream, the class chat with its
 * comment dialog and rules, the poll leaderboard and reporting the stream.
 */
public class LivePlayer1Activity extends CustomAppCompatActivity {

    public static int classInitFlag;

    public Binding binding;
    public Context context;
    public NavigationLiveClassViewModel viewModel;
    public String courseId;
    public LiveVideoModel liveVideoModel;
    public Dialog commentDialog;
    public CommentDialogBinding commentDialogBinding;
    /** The report dialog's views, set when it opens. */
    public CardItemBinding reportBinding;
    public CardItemBinding optionsBinding;
    public OptionsHolder optionsHolder;
    public final List<LiveChatModel> messages = new ArrayList<>();
    /** The class chat in the real-time database, under the live class's id. */
    public DatabaseReference chatReference;
    public ExoPlayer player;
    private LiveChatAdapter messagesAdapter;
    private ValueEventListener chatListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_player1);
        context = this;
        binding = new Binding(this);
        viewModel = new ViewModelProvider(this).get(NavigationLiveClassViewModel.class);
        liveVideoModel = new Gson().fromJson(sharedPreferences.getString("SELECTED_LIVE_VIDEO", null), LiveVideoModel.class);
        courseId = liveVideoModel != null ? liveVideoModel.getCourseId() : null;
        binding.titleText.setText(liveVideoModel != null ? liveVideoModel.getTitle() : "");

        commentDialog = new Dialog(this);
        commentDialog.setContentView(R.layout.dialog_live_comment);
        commentDialogBinding = new CommentDialogBinding(commentDialog);
        commentDialog.setOnDismissListener(new DialogDismissListener2(this, 3));

        messagesAdapter = new LiveChatAdapter(this, messages);
        binding.chat.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.chat.recyclerView.setAdapter(messagesAdapter);
        binding.chatLayout.commentsList.setLayoutManager(new LinearLayoutManager(this));
        binding.chatLayout.commentsList.setAdapter(messagesAdapter);
        chatReference = FirebaseDatabase.getInstance().getReference("live_chat")
                .child(liveVideoModel != null && liveVideoModel.getId() != null ? liveVideoModel.getId() : "0");
        chatReference.addValueEventListener(chatListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                showChat(snapshot);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        binding.commentLayout.rulesInc.rvRulesList.setLayoutManager(new LinearLayoutManager(this));

        binding.commentLayout.commentButton.setOnClickListener(new LivePlayerClickListener(this, 0));
        LivePlayerClickListener report = new LivePlayerClickListener(this, 1);
        binding.reportButton.setOnClickListener(v -> {
            report.onClick(v);
            optionsBinding = reportBinding;
            optionsHolder = new OptionsHolder(reportBinding.firstOption, reportBinding.secondOption);
        });
        binding.commentLayout.rulesInc.ivRulesArrow.setOnClickListener(new LivePlayerClickListener(this, 2));
        binding.profileInc.closeButton.setOnClickListener(new LivePlayerClickListener(this, 3));
        binding.chatLayout.sendButton.setOnClickListener(new LivePlayerCommentListener(this, 0));
        binding.leaderboardButton.setOnClickListener(new LivePlayerCommentListener(this, 1));
        binding.chatLayout.showHideText.setOnClickListener(new LivePlayerToggleListener(this, 0));
        binding.chatLayout.headerLayout.headerIcon.setOnClickListener(v -> binding.chatLayout.chatContainer.setVisibility(
                binding.chatLayout.chatContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        binding.chatLayout.headerText.setOnClickListener(new LivePlayerToggleListener(this, 1));
        binding.qualityButton.setOnClickListener(new ItemClickListener(this, 0, 1));

        player = new com.google.android.exoplayer2.SimpleExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        if (liveVideoModel != null && liveVideoModel.getFileLink() != null) {
            player.setMediaItem(MediaItem.fromUri(liveVideoModel.getFileLink()));
            player.prepare();
            player.play();
        }
    }

    @Override
    protected void onDestroy() {
        chatReference.removeEventListener(chatListener);
        player.release();
        super.onDestroy();
    }

    /** The stream quality picked (the class has one stream): it plays again from the live edge. */
    public void onItemSelected(int position) {
        player.seekToDefaultPosition();
        player.play();
    }

    public void selectItem(int position) {
        onItemSelected(position);
    }

    /** Posts the user's comment to the class chat; every viewer's chat shows it. */
    public void sendComment(String comment) {
        UserSession user = UserSession.getInstance();
        chatReference.push().setValue(new LiveChatModel(user.getUserId(), user.getName(), comment,
                String.valueOf(System.currentTimeMillis())));
    }

    /** Shows the class chat as the real-time database holds it now. */
    private void showChat(DataSnapshot snapshot) {
        messages.clear();
        for (DataSnapshot child : snapshot.getChildren()) {
            messages.add(child.getValue(LiveChatModel.class));
        }
        messagesAdapter.notifyDataSetChanged();
        binding.chat.recyclerView.scrollToPosition(Math.max(messages.size() - 1, 0));
    }

    /** The two answers of the report dialog. */
    public static final class OptionsHolder {
        public final View option1;
        public final View option2;

        OptionsHolder(View option1, View option2) {
            this.option1 = option1;
            this.option2 = option2;
        }
    }

    /** The comment dialog's views. */
    public static final class CommentDialogBinding {
        public final ImageButton btnSend;
        public final EditText etComment;
        /** The same field as etComment. */
        public final EditText commentEditText;

        CommentDialogBinding(Dialog dialog) {
            btnSend = dialog.findViewById(R.id.btnSend);
            etComment = dialog.findViewById(R.id.etComment);
            commentEditText = etComment;
        }
    }

    /** The screen's views. */
    public static final class Binding {
        public final TextView titleText;
        public final PlayerView playerView;
        public final View reportButton;
        public final View leaderboardButton;
        public final View qualityButton;
        public final Chat chat;
        public final CommentLayout commentLayout;
        public final ProfileInc profileInc;
        public final ChatLayout chatLayout;

        Binding(LivePlayer1Activity a) {
            titleText = a.findViewById(R.id.titleText);
            playerView = a.findViewById(R.id.playerView);
            reportButton = a.findViewById(R.id.reportButton);
            leaderboardButton = a.findViewById(R.id.leaderboardButton);
            qualityButton = a.findViewById(R.id.qualityButton);
            chat = new Chat(a);
            commentLayout = new CommentLayout(a);
            profileInc = new ProfileInc(a);
            chatLayout = new ChatLayout(a);
        }
    }

    /** The chat over the player. */
    public static final class Chat {
        public final View container;
        public final RecyclerView recyclerView;

        Chat(LivePlayer1Activity a) {
            container = a.findViewById(R.id.chatOverlay);
            recyclerView = a.findViewById(R.id.chatOverlayList);
        }
    }

    /** The comment bar with the class rules. */
    public static final class CommentLayout {
        public final View layChatMain;
        public final RelativeLayout layChatPlay;
        public final Button commentButton;
        public final Rules rulesInc;

        CommentLayout(LivePlayer1Activity a) {
            layChatMain = a.findViewById(R.id.layChatMain);
            layChatPlay = a.findViewById(R.id.layChatPlay);
            commentButton = a.findViewById(R.id.commentButton);
            rulesInc = new Rules(a);
        }
    }

    /** The class rules. */
    public static final class Rules {
        public final ImageView ivRulesArrow;
        public final RecyclerView rvRulesList;

        Rules(LivePlayer1Activity a) {
            ivRulesArrow = a.findViewById(R.id.ivRulesArrow);
            rvRulesList = a.findViewById(R.id.rvRulesList);
        }
    }

    /** The profile panel that replaces the chat. */
    public static final class ProfileInc {
        public final RelativeLayout layProfileView;
        public final View closeButton;

        ProfileInc(LivePlayer1Activity a) {
            layProfileView = a.findViewById(R.id.layProfileView);
            closeButton = a.findViewById(R.id.profileCloseButton);
        }
    }

    /** The class chat. */
    public static final class ChatLayout {
        public final View chatContainer;
        public final RecyclerView commentsList;
        public final EditText commentInput;
        public final View sendButton;
        public final TextView showHideText;
        public final TextView headerText;
        public final Header headerLayout;

        ChatLayout(LivePlayer1Activity a) {
            chatContainer = a.findViewById(R.id.chatContainer);
            commentsList = a.findViewById(R.id.commentsList);
            commentInput = a.findViewById(R.id.commentInput);
            sendButton = a.findViewById(R.id.sendButton);
            showHideText = a.findViewById(R.id.showHideText);
            headerText = a.findViewById(R.id.chatHeaderText);
            headerLayout = new Header(a);
        }
    }

    /** The chat's header. */
    public static final class Header {
        public final ImageView headerIcon;

        Header(LivePlayer1Activity a) {
            headerIcon = a.findViewById(R.id.chatHeaderIcon);
        }
    }
}
