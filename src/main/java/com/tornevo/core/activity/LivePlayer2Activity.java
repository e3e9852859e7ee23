package com.tornevo.core.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.tornevo.core.model.LiveChatModel;
import com.tornevo.core.model.LivePollOptionModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.databinding.ChatLayoutBinding;
import app.listeners.CustomAppCompatActivity;
import app.listeners.LivePlayerClickListener2;
import app.listeners.LivePlayerClickListener3;
import app.listeners.LivePlayerProgressRunnable;
import app.ui.list.LiveChatAdapter;
import app.ui.list.PollOptionAdapter;
import app.utils.UserSession;
import app.viewbinding.CardItemBinding;
import callbacks.PollOptionListener;

/**
 * A live class on the YouTube player (SELECTED_LIVE_VIDEO) with its controls, the class chat, the
 * live poll and the poll leaderboard, and reporting the stream.
 */
public class LivePlayer2Activity extends CustomAppCompatActivity implements PollOptionListener {

    public static int REQUEST_CODE;
    public static int syntheticIndex;

    public Binding binding;
    public Activity activity;
    public Context context;
    public LiveVideoModel liveVideoModel;
    public YouTubePlayer youTubePlayer;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public String hours = "0";
    public String minutes = "00";
    public String seconds = "00";
    public boolean isFullscreen;
    public boolean isReady;
    public LiveChatHelper liveChatHelper = new LiveChatHelper();
    /** This screen's listener on the class chat. */
    public Object chatListener = this;
    /** The report dialog's views, set when it opens. */
    public CardItemBinding warningDialogBinding;
    public CardItemBinding optionsBinding;
    public PollOptionAdapter pollOptionAdapter;
    /** The class's live poll in the real-time database, under the class's live_quiz_id. */
    public DatabaseReference pollReference;
    public final List<LiveChatModel> messages = new ArrayList<>();
    private final LiveChatAdapter messagesAdapter = new LiveChatAdapter(this, messages);
    /** The class chat in the real-time database, under the live class's id. */
    public DatabaseReference chatReference;
    private ValueEventListener chatValueListener;
    private ValueEventListener pollValueListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_player2);
        activity = this;
        context = this;
        binding = new Binding(this);
        liveVideoModel = new Gson().fromJson(sharedPreferences.getString("SELECTED_LIVE_VIDEO", null), LiveVideoModel.class);
        binding.titleText.setText(liveVideoModel != null ? liveVideoModel.getTitle() : "");
        liveChatHelper.addLiveChatListener(chatListener);
        liveChatHelper.addAdminOrPinnedListener(chatListener);

        ChatLayoutBinding chat = binding.chatLayout;
        chat.chatList.setLayoutManager(new LinearLayoutManager(this));
        chat.chatList.setAdapter(messagesAdapter);
        chat.livePoll.pollRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        chat.send.setOnClickListener(v -> {
            String comment = chat.commentBox.getText().toString().trim();
            if (!comment.isEmpty()) {
                chat.commentBox.setText("");
                UserSession user = UserSession.getInstance();
                chatReference.push().setValue(new LiveChatModel(user.getUserId(), user.getName(), comment,
                        String.valueOf(System.currentTimeMillis())));
            } else {
                Toast.makeText(this, R.string.enter_comment_first, Toast.LENGTH_SHORT).show();
            }
        });
        chatReference = FirebaseDatabase.getInstance().getReference("live_chat")
                .child(liveVideoModel != null && liveVideoModel.getId() != null ? liveVideoModel.getId() : "0");
        chatReference.addValueEventListener(chatValueListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                messages.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    messages.add(child.getValue(LiveChatModel.class));
                }
                messagesAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        chat.hide.setOnClickListener(new LivePlayerClickListener2(this, 2));
        chat.info.setOnClickListener(new LivePlayerClickListener2(this, 3));
        chat.livePoll.toggleArrow.setOnClickListener(new LivePlayerClickListener3(this, 3));
        chat.leaderboard.setOnClickListener(v -> new ViewModelProvider(this).get(NavigationLiveClassViewModel.class)
                .getLeaderBoardList(liveVideoModel != null ? liveVideoModel.getCourseId() : null, this));
        if (liveVideoModel != null && liveVideoModel.getLiveQuizId() != null) {
            pollReference = FirebaseDatabase.getInstance().getReference("live_poll").child(liveVideoModel.getLiveQuizId());
            pollReference.addValueEventListener(pollValueListener = new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    LivePoll poll = snapshot.getValue(LivePoll.class);
                    if (poll != null && poll.options != null) {
                        Long answer = poll.answers != null ? poll.answers.get(UserSession.getInstance().getUserId()) : null;
                        showPoll(poll.question, poll.options, poll.totalVotes, answer != null ? answer.intValue() : -1);
                    }
                }

                @Override
                public void onCancelled(DatabaseError error) {
                }
            });
        }

        binding.rewindButton.setOnClickListener(new LivePlayerClickListener2(this, 0));
        binding.fullscreenButton.setOnClickListener(new LivePlayerClickListener2(this, 1));
        binding.exitFullscreenButton.setOnClickListener(v -> exitFullscreen());
        binding.forwardButton.setOnClickListener(new LivePlayerClickListener3(this, 0));
        binding.pauseButton.setOnClickListener(new LivePlayerClickListener3(this, 1));
        binding.playButton.setOnClickListener(v -> {
            if (youTubePlayer != null) {
                binding.playButton.setVisibility(View.GONE);
                binding.pauseButton.setVisibility(View.VISIBLE);
                youTubePlayer.play();
            }
        });
        LivePlayerClickListener3 report = new LivePlayerClickListener3(this, 2);
        binding.reportButton.setOnClickListener(v -> {
            report.onClick(v);
            optionsBinding = warningDialogBinding;
        });

        YouTubePlayerSupportFragmentX playerFragment = new YouTubePlayerSupportFragmentX();
        getSupportFragmentManager().beginTransaction().replace(R.id.playerFrame, playerFragment).commitNow();
        playerFragment.initialize("", new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                youTubePlayer = player;
                if (liveVideoModel != null && liveVideoModel.getFileLink() != null) {
                    player.loadVideo(liveVideoModel.getFileLink());
                }
                new app.dispatch.ActionRunnable(LivePlayer2Activity.this, 14).run();
                handler.post(new LivePlayerProgressRunnable(LivePlayer2Activity.this));
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
                binding.subtitleText.setText(R.string.a2_player_error);
            }
        });
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        liveChatHelper.removeLiveChatListener(chatListener);
        liveChatHelper.removeAdminOrPinnedListener(chatListener);
        if (chatReference != null && chatValueListener != null) {
            chatReference.removeEventListener(chatValueListener);
        }
        if (pollReference != null && pollValueListener != null) {
            pollReference.removeEventListener(pollValueListener);
        }
        super.onDestroy();
    }

    /** Splits the played time into hours, two-digit minutes and two-digit seconds. */
    public void updateTimeFields(int totalSeconds) {
        hours = String.valueOf(totalSeconds / 3600);
        minutes = String.format("%02d", (totalSeconds % 3600) / 60);
        seconds = String.format("%02d", totalSeconds % 60);
    }

    /** Back from fullscreen to the portrait player with the chat. */
    public void exitFullscreen() {
        isFullscreen = false;
        getWindow().getDecorView().setSystemUiVisibility(0);
        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
        }
        setRequestedOrientation(1);
        binding.playerFrame.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.potrairtsize2);
        binding.fullscreenButton.setVisibility(View.VISIBLE);
        binding.exitFullscreenButton.setVisibility(View.GONE);
        liveChatHelper.addLiveChatListener(chatListener);
        liveChatHelper.addAdminOrPinnedListener(chatListener);
    }

    /** The chat mode picked in the chat's mode list. */
    public void onItemSelected(int position) {
        selectItem(position);
    }

    public void selectItem(int position) {
        binding.chatLayout.chatMode.setSelectedIndex(position);
    }

    /** Shows a poll: its question and its options, open for an answer (-1) or, once answered, locked with its results. */
    public void showPoll(String question, List<LivePollOptionModel> options, long totalVotes, int answer) {
        ChatLayoutBinding chat = binding.chatLayout;
        chat.livePoll.questionText.setText(question);
        List<Integer> selected = new ArrayList<>();
        selected.add(answer);
        pollOptionAdapter = new PollOptionAdapter(this, options, totalVotes, selected, true, false);
        chat.livePoll.pollRecyclerView.setAdapter(pollOptionAdapter);
        chat.livePoll.getRoot().setVisibility(View.VISIBLE);
    }

    /** The user's answer to the live poll counts in its option's and the poll's votes and goes to the poll's answers under the user's id. */
    @Override
    public void onPollOptionSelected(int position, LivePollOptionModel option) {
        pollReference.runTransaction(new Transaction.Handler() {
            @Override
            public Transaction.Result doTransaction(MutableData currentData) {
                MutableData optionData = currentData.child("options").child(String.valueOf(position));
                LivePollOptionModel stored = optionData.getValue(LivePollOptionModel.class);
                if (stored == null) {
                    return Transaction.success(currentData);
                }
                stored.setVoted(stored.getVoted() + 1);
                optionData.setValue(stored);
                Long votes = currentData.child("totalVotes").getValue(Long.class);
                currentData.child("totalVotes").setValue((votes != null ? votes : 0L) + 1);
                return Transaction.success(currentData);
            }

            @Override
            public void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {
            }
        });
        pollReference.child("answers").child(UserSession.getInstance().getUserId()).setValue(position);
    }

    /** A live poll as the real-time database holds it: the answers are option indexes by user id. */
    public static final class LivePoll {
        public String question;
        public List<LivePollOptionModel> options;
        public long totalVotes;
        public Map<String, Long> answers;
    }

    /** The class chat's listeners (this screen while it shows the chat). */
    public static final class LiveChatHelper {
        public final List<Object> liveChatListeners = new ArrayList<>();
        public final List<Object> adminOrPinnedListeners = new ArrayList<>();

        public void addLiveChatListener(Object listener) {
            if (!liveChatListeners.contains(listener)) {
                liveChatListeners.add(listener);
            }
        }

        public void removeLiveChatListener(Object listener) {
            liveChatListeners.remove(listener);
        }

        public void addAdminOrPinnedListener(Object listener) {
            if (!adminOrPinnedListeners.contains(listener)) {
                adminOrPinnedListeners.add(listener);
            }
        }

        public void removeAdminOrPinnedListener(Object listener) {
            adminOrPinnedListeners.remove(listener);
        }
    }

    /** The screen's views. */
    public static final class Binding {
        public final View container;
        public final View playerContainer;
        public final View playerFrame;
        public final TextView titleText;
        public final TextView subtitleText;
        public final TextView timeText;
        public final AppCompatSeekBar seekBar;
        public final ImageView playButton;
        public final ImageView pauseButton;
        public final ImageView forwardButton;
        public final ImageView rewindButton;
        public final ImageView fullscreenButton;
        public final ImageView exitFullscreenButton;
        public final View reportButton;
        public final ChatLayoutBinding chatLayout;

        Binding(LivePlayer2Activity a) {
            container = a.findViewById(R.id.container);
            playerContainer = a.findViewById(R.id.playerContainer);
            playerFrame = a.findViewById(R.id.playerFrame);
            titleText = a.findViewById(R.id.titleText);
            subtitleText = a.findViewById(R.id.subtitleText);
            timeText = a.findViewById(R.id.timeText);
            seekBar = a.findViewById(R.id.seekBar);
            playButton = a.findViewById(R.id.playButton);
            pauseButton = a.findViewById(R.id.pauseButton);
            forwardButton = a.findViewById(R.id.forwardButton);
            rewindButton = a.findViewById(R.id.rewindButton);
            fullscreenButton = a.findViewById(R.id.fullscreenButton);
            exitFullscreenButton = a.findViewById(R.id.exitFullscreenButton);
            reportButton = a.findViewById(R.id.reportButton);
            chatLayout = ChatLayoutBinding.bind(a.findViewById(R.id.chatRoot));
        }
    }
}
