package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.viewbinding.CardItemBinding;
import app.listeners.ActionDispatcher;
import app.listeners.ActivityDismissListener;
import app.listeners.CustomAppCompatActivity;
import app.listeners.ExoLiveClickListener;
import app.listeners.ExoLiveClickListener2;
import app.listeners.ExoLiveClickListener3;
import app.listeners.ListItemClickListener;
import app.listeners.LiveRunnable;

/**
 * A live or premiere class (extras url, title, chatID, courseID, isPremiere): the stream with its
 * quality choice, the class chat, the link to the course and reporting the stream.
 */
public class ExoLiveActivity extends CustomAppCompatActivity {

    public static int DEFAULT_ID;

    public Binding binding;
    /** The comment dialog's input, as the keyboard is opened on it. */
    public ChatBinding chatBinding;
    public PlayerBinding playerBinding;
    public Dialog commentDialog;
    public CommentDialogBinding commentDialogBinding;
    /** The report dialog's views. */
    public CardItemBinding dialogBinding;
    public CardItemBinding optionsBinding;
    public OptionsHolder optionsHolder;
    public ExoLiveActivity context;
    public ExoLiveActivity activityContext;
    public NavigationLiveClassViewModel leaderBoardViewModel;
    public String leaderBoardId;
    public LiveCourse liveCourse;
    public LiveCourse liveVideoModel;
    public List<String> comments = new ArrayList<>();
    public boolean chatDisabled;
    public boolean isReady;
    /** The stream the class starts on. */
    public String defaultSelection;
    public SimpleExoPlayer player;
    private List<String> qualities;
    private boolean isFullScreen;
    private final CommentsAdapter commentsAdapter = new CommentsAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exo_live);
        context = this;
        activityContext = this;
        binding = new Binding(this);
        playerBinding = new PlayerBinding(this);
        leaderBoardViewModel = new ViewModelProvider(this).get(NavigationLiveClassViewModel.class);
        leaderBoardId = getIntent().getStringExtra("courseID");
        liveCourse = new LiveCourse(getIntent().getStringExtra("courseID"));
        liveVideoModel = liveCourse;
        defaultSelection = getIntent().getStringExtra("url");
        qualities = Collections.singletonList(defaultSelection);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));

        commentDialog = new Dialog(this);
        commentDialog.setContentView(R.layout.a1_comment_dialog);
        commentDialogBinding = new CommentDialogBinding(commentDialog);
        commentDialog.setOnDismissListener(new ActivityDismissListener(this, 0));
        chatBinding = new ChatBinding(commentDialogBinding.commentInput);

        binding.chatLayout.commentList.setLayoutManager(new LinearLayoutManager(this));
        binding.chatLayout.commentList.setAdapter(commentsAdapter);
        ((RecyclerView) binding.chatOverlay.chatRecycler).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) binding.chatOverlay.chatRecycler).setAdapter(commentsAdapter);

        binding.playerLayout.playButton.setOnClickListener(new ExoLiveClickListener3(this, 0));
        binding.playerLayout.topBar.backButton.setOnClickListener(v -> finish());
        findViewById(R.id.fullscreenButton).setOnClickListener(new ExoLiveClickListener2(this, 0));
        binding.chatLayout.toggleChatText.setOnClickListener(new ExoLiveClickListener2(this, 1));
        binding.chatLayout.commentButton.setOnClickListener(new ExoLiveClickListener2(this, 2));
        binding.chatOverlay.chatIcon.setOnClickListener(new ExoLiveClickListener2(this, 3));
        findViewById(R.id.settingsButton).setOnClickListener(new ExoLiveClickListener2(this, 4));
        findViewById(R.id.courseButton).setOnClickListener(new ExoLiveClickListener2(this, 5));
        binding.courseLayout.arrowIcon.setOnClickListener(new ExoLiveClickListener2(this, 6));
        binding.chatLayout.expandLayout.arrow.setOnClickListener(new ExoLiveClickListener(this, 4));
        findViewById(R.id.sendButton).setOnClickListener(new ExoLiveClickListener(this, 2));
        findViewById(R.id.leaderboardButton).setOnClickListener(new ExoLiveClickListener(this, 1));
        binding.topBar.actionIcon.setOnClickListener(new ExoLiveClickListener3(this, 2));
        findViewById(R.id.overlaySendButton).setOnClickListener(new ExoLiveClickListener3(this, 3));
        findViewById(R.id.messageCloseButton).setOnClickListener(new ExoLiveClickListener3(this, 7));

        MaterialSpinner qualitySpinner = findViewById(R.id.qualitySpinner);
        qualitySpinner.setItems(qualities);
        qualitySpinner.setOnItemSelectedListener(new ActionDispatcher(this, 3));
        ((RecyclerView) playerBinding.settingsLayout.settingsList).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) playerBinding.settingsLayout.settingsList).setAdapter(new QualityAdapter());

        dialogBinding = CardItemBinding.inflate(getLayoutInflater());
        optionsBinding = dialogBinding;
        optionsHolder = new OptionsHolder(dialogBinding.firstOption, dialogBinding.secondOption);

        player = new SimpleExoPlayer.Builder(this).build();
        ((PlayerView) findViewById(R.id.playerView)).setPlayer(player);
        startPlayer();
    }

    @Override
    protected void onDestroy() {
        stopPlayer();
        player.release();
        super.onDestroy();
    }

    /** Plays the selected stream from its start. */
    public void startPlayer() {
        player.setMediaItem(MediaItem.fromUri(defaultSelection));
        player.prepare();
        player.play();
        isReady = true;
    }

    public void stopPlayer() {
        player.stop();
        isReady = false;
    }

    /** The stream of the quality at position. */
    public String getQuality(int position) {
        return qualities.get(position);
    }

    /** Plays the given stream, keeping the position. */
    public void setQuality(String url) {
        long position = player.getCurrentPosition();
        player.setMediaItem(MediaItem.fromUri(url));
        player.prepare();
        player.seekTo(position);
        player.play();
    }

    public String selectionAt(int position) {
        return getQuality(position);
    }

    public void applySelection(String url) {
        setQuality(url);
    }

    /** A quality tapped in the settings list. */
    public void onItemSelected(int position) {
        selectItem(position);
    }

    public void selectItem(int position) {
        setQuality(getQuality(position));
        playerBinding.settingsLayout.settingsList.post(new LiveRunnable(this, 1));
    }

    /** Shows the quality list of the settings panel. */
    public void openSettings() {
        playerBinding.settingsLayout.settingsList.setVisibility(View.VISIBLE);
        playerBinding.settingsLayout.expandIcon.setRotation(180.0f);
    }

    public void showCommentDialog() {
        commentDialog.show();
    }

    /** Adds the user's comment to the class chat. */
    public void postComment(String comment) {
        comments.add(comment);
        commentsAdapter.notifyItemInserted(comments.size() - 1);
        binding.chatLayout.commentList.scrollToPosition(comments.size() - 1);
    }

    public void sendComment(String comment) {
        postComment(comment);
    }

    /** Shows or hides the chat over the player. */
    public void toggleChat() {
        binding.chatOverlay.chatRecycler.setVisibility(
                binding.chatOverlay.chatRecycler.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void toggleFullScreen() {
        isFullScreen = !isFullScreen;
        setRequestedOrientation(isFullScreen ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding.chatLayout.chatContent.setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
    }

    /** The course the class belongs to. */
    public static final class LiveCourse {
        private final String courseId;

        public LiveCourse(String courseId) {
            this.courseId = courseId;
        }

        public String getCourseID() {
            return courseId;
        }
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

    /** The screen's views. */
    public static final class Binding {
        public final ChatLayout chatLayout;
        public final ChatOverlay chatOverlay;
        public final CourseLayout courseLayout;
        public final ChatBinding chatBinding;
        public final MessageBinding messageBinding;
        public final PlayerLayout playerLayout;
        public final TopBar topBar;

        Binding(ExoLiveActivity a) {
            chatLayout = new ChatLayout(a);
            chatOverlay = new ChatOverlay(a);
            courseLayout = new CourseLayout(a);
            chatBinding = new ChatBinding(a.findViewById(R.id.overlayCommentInput));
            messageBinding = new MessageBinding(a);
            playerLayout = new PlayerLayout(a);
            topBar = new TopBar(a);
        }
    }

    public static final class ChatLayout {
        public final RecyclerView commentList;
        public final View commentBox;
        public final EditText commentInput;
        public final ExpandLayout expandLayout;
        public final View chatContent;
        public final TextView toggleChatText;
        public final View commentButton;
        public final View commentBar;

        ChatLayout(ExoLiveActivity a) {
            commentList = a.findViewById(R.id.commentList);
            commentBox = a.findViewById(R.id.commentBox);
            commentInput = a.findViewById(R.id.commentInput);
            expandLayout = new ExpandLayout(a);
            chatContent = a.findViewById(R.id.chatContent);
            toggleChatText = a.findViewById(R.id.toggleChatText);
            commentButton = a.findViewById(R.id.commentButton);
            commentBar = a.findViewById(R.id.commentBar);
        }
    }

    public static final class ExpandLayout {
        public final View items;
        public final View arrow;

        ExpandLayout(ExoLiveActivity a) {
            items = a.findViewById(R.id.expandItems);
            arrow = a.findViewById(R.id.expandArrow);
        }
    }

    public static final class ChatOverlay {
        public final View chatRecycler;
        public final View inputLayout;
        public final View chatIcon;

        ChatOverlay(ExoLiveActivity a) {
            chatRecycler = a.findViewById(R.id.chatRecycler);
            inputLayout = a.findViewById(R.id.chatInputLayout);
            chatIcon = a.findViewById(R.id.chatIcon);
        }
    }

    public static final class CourseLayout {
        public final View recyclerView;
        public final View arrowIcon;

        CourseLayout(ExoLiveActivity a) {
            recyclerView = a.findViewById(R.id.courseRecycler);
            arrowIcon = a.findViewById(R.id.courseArrow);
        }
    }

    public static final class ChatBinding {
        public final View commentInput;
        public final View messageInput;

        ChatBinding(View input) {
            commentInput = input;
            messageInput = input;
        }
    }

    public static final class MessageBinding {
        public final View messageContainer;

        MessageBinding(ExoLiveActivity a) {
            messageContainer = a.findViewById(R.id.messageContainer);
        }
    }

    public static final class PlayerLayout {
        public final View controlsLayout;
        public final View playButton;
        public final TopBar topBar;

        PlayerLayout(ExoLiveActivity a) {
            controlsLayout = a.findViewById(R.id.controlsLayout);
            playButton = a.findViewById(R.id.playButton);
            topBar = new TopBar(a);
        }
    }

    public static final class TopBar {
        public final View backButton;
        public final View actionIcon;

        TopBar(ExoLiveActivity a) {
            backButton = a.findViewById(R.id.backButton);
            actionIcon = a.findViewById(R.id.actionIcon);
        }
    }

    public static final class PlayerBinding {
        public final SettingsLayout settingsLayout;

        PlayerBinding(ExoLiveActivity a) {
            settingsLayout = new SettingsLayout(a);
        }
    }

    public static final class SettingsLayout {
        public final View expandIcon;
        public final View settingsList;

        SettingsLayout(ExoLiveActivity a) {
            expandIcon = a.findViewById(R.id.settingsExpandIcon);
            settingsList = a.findViewById(R.id.settingsList);
        }
    }

    /** The comment dialog's views. */
    public static final class CommentDialogBinding {
        public final View commentField;
        public final View commentInput;
        public final View sendButton;

        CommentDialogBinding(Dialog dialog) {
            commentField = dialog.findViewById(R.id.commentField);
            commentInput = commentField;
            sendButton = dialog.findViewById(R.id.dialogSendButton);
        }
    }

    private final class CommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setPadding(16, 8, 16, 8);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(comments.get(position));
        }

        @Override
        public int getItemCount() {
            return comments.size();
        }
    }

    private final class QualityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setPadding(16, 16, 16, 16);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(getString(R.string.a1_quality_n, position + 1));
            holder.itemView.setOnClickListener(new ListItemClickListener(ExoLiveActivity.this, position, 0));
        }

        @Override
        public int getItemCount() {
            return qualities.size();
        }
    }
}
