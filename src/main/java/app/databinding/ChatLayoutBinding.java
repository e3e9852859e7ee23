/*
 * Holds typed references to the views of a chat screen, filled in by the static bind method from a
 * root view that is already inflated. bind looks up each required child by id in a fixed order and
 * builds the poll sub-layout's holder inline. It delegates the pinned sub-layout to
 * PinnedBinding.bind, then passes everything to the constructor, which only stores the references.
 * A lookup that returns null stops binding with a NullPointerException naming the missing
 * resource, so bind returns no object with a null view that it looked up itself.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

import androidx.viewbinding.ViewBindings;

public final class ChatLayoutBinding {

  /**
   * The same RelativeLayout instance is also stored in container, because bind casts the one root
   * view for both fields.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final MaterialSpinner chatMode;

  @NonNull
  public final EditText commentBox;

  @NonNull
  public final TextView disabledText;

  @NonNull
  public final TextView hide;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final TextView leaderboard;

  @NonNull
  public final RelativeLayout liveChat;

  @NonNull
  public final TextView liveChatText;

  /**
   * Built inline by bind from the live_class_poll child, so bind checks that child's four inner
   * views itself.
   */
  @NonNull
  public final FolderCourseContentsBinding livePoll;

  @NonNull
  public final TextView overlayText;

  /**
   * Produced by PinnedBinding.bind from the pinned_layout child, so any checks on that
   * sub-layout's children happen inside that method.
   */
  @NonNull
  public final PinnedBinding pinnedLayout;

  @NonNull
  public final Button send;

  @NonNull
  public final View simpleMarginView1;

  @NonNull
  public final View simpleMarginView2;

  /**
   * Stores each reference as given, with no checks of its own; the non-null guarantees come from
   * bind, which is the only caller shown.
   */
  public ChatLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull RelativeLayout container,
      @NonNull RecyclerView chatList, @NonNull MaterialSpinner chatMode,
      @NonNull EditText commentBox, @NonNull TextView disabledText, @NonNull TextView hide,
      @NonNull LinearLayout info, @NonNull TextView leaderboard, @NonNull RelativeLayout liveChat,
      @NonNull TextView liveChatText, @NonNull FolderCourseContentsBinding livePoll,
      @NonNull TextView overlayText, @NonNull PinnedBinding pinnedLayout, @NonNull Button send,
      @NonNull View simpleMarginView1, @NonNull View simpleMarginView2) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.container = container;
    this.chatList = chatList;
    this.chatMode = chatMode;
    this.commentBox = commentBox;
    this.disabledText = disabledText;
    this.hide = hide;
    this.info = info;
    this.leaderboard = leaderboard;
    this.liveChat = liveChat;
    this.liveChatText = liveChatText;
    this.livePoll = livePoll;
    this.overlayText = overlayText;
    this.pinnedLayout = pinnedLayout;
    this.send = send;
    this.simpleMarginView1 = simpleMarginView1;
    this.simpleMarginView2 = simpleMarginView2;
  }

  /**
   * Walks the required ids in a fixed order. id is set just before each lookup, so when a lookup
   * fails and breaks out of the labelled block, the code after the block can name exactly that id.
   */
  @NonNull
  public static ChatLayoutBinding bind(@NonNull View rootView) {
    // Names the id being looked up; after a break it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, R.id.bottom_layout);
      if (bottomLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout fails here
      // with ClassCastException instead of the missing-id error.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.chat_list;
      RecyclerView chatList = ViewBindings.findChildViewById(rootView, R.id.chat_list);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.chat_mode;
      MaterialSpinner chatMode = ViewBindings.findChildViewById(rootView, R.id.chat_mode);
      if (chatMode == null) {
        break missingId;
      }

      id = R.id.comment_box;
      EditText commentBox = ViewBindings.findChildViewById(rootView, R.id.comment_box);
      if (commentBox == null) {
        break missingId;
      }

      id = R.id.disabled_text;
      TextView disabledText = ViewBindings.findChildViewById(rootView, R.id.disabled_text);
      if (disabledText == null) {
        break missingId;
      }

      id = R.id.hide;
      TextView hide = ViewBindings.findChildViewById(rootView, R.id.hide);
      if (hide == null) {
        break missingId;
      }

      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, R.id.info);
      if (info == null) {
        break missingId;
      }

      id = R.id.leaderboard;
      TextView leaderboard = ViewBindings.findChildViewById(rootView, R.id.leaderboard);
      if (leaderboard == null) {
        break missingId;
      }

      id = R.id.live_chat;
      RelativeLayout liveChat = ViewBindings.findChildViewById(rootView, R.id.live_chat);
      if (liveChat == null) {
        break missingId;
      }

      id = R.id.live_chat_text;
      TextView liveChatText = ViewBindings.findChildViewById(rootView, R.id.live_chat_text);
      if (liveChatText == null) {
        break missingId;
      }

      id = R.id.live_class_poll;
      // Kept as a plain View because its children are looked up separately against it below.
      View livePoll = ViewBindings.findChildViewById(rootView, R.id.live_class_poll);
      if (livePoll == null) {
        break missingId;
      }
      // Stays null unless all four poll children are found; the check after the inner block turns
      // a null here into the error.
      FolderCourseContentsBinding binding_livePoll = null;
      // Plays the role of id for the inner block and is resolved against livePoll's resources if a
      // poll child is missing.
      int pollId;
      missingPollId: {
        pollId = R.id.options;
        RecyclerView pollOptions = ViewBindings.findChildViewById(livePoll, R.id.options);
        if (pollOptions == null) {
          break missingPollId;
        }

        pollId = R.id.question_text;
        TextView pollQuestionText = ViewBindings.findChildViewById(livePoll, R.id.question_text);
        if (pollQuestionText == null) {
          break missingPollId;
        }

        pollId = R.id.timer;
        TextView pollTimer = ViewBindings.findChildViewById(livePoll, R.id.timer);
        if (pollTimer == null) {
          break missingPollId;
        }

        pollId = R.id.view;
        ImageView pollImage = ViewBindings.findChildViewById(livePoll, R.id.view);
        if (pollImage == null) {
          break missingPollId;
        }

        // 3 selects the poll layout variant of the shared binding class
        binding_livePoll = new FolderCourseContentsBinding((LinearLayout) livePoll, pollOptions,
            pollQuestionText, pollTimer, pollImage, 3);
      }
      // A missing poll child throws here instead of breaking to the outer handler, because the
      // outer id still holds live_class_poll and would name the wrong view.
      if (binding_livePoll == null) {
        String missingPollId = livePoll.getResources().getResourceName(pollId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingPollId));
      }

      id = R.id.overlay_text;
      TextView overlayText = ViewBindings.findChildViewById(rootView, R.id.overlay_text);
      if (overlayText == null) {
        break missingId;
      }

      id = R.id.pinned_layout;
      View pinnedLayout = ViewBindings.findChildViewById(rootView, R.id.pinned_layout);
      if (pinnedLayout == null) {
        break missingId;
      }
      // Runs before send and the margin views are checked, so anything it throws comes before
      // those later lookups.
      PinnedBinding binding_pinnedLayout = PinnedBinding.bind(pinnedLayout);

      id = R.id.send;
      Button send = ViewBindings.findChildViewById(rootView, R.id.send);
      if (send == null) {
        break missingId;
      }

      id = R.id.simple_margin_view_1;
      View simpleMarginView1 = ViewBindings.findChildViewById(rootView, R.id.simple_margin_view_1);
      if (simpleMarginView1 == null) {
        break missingId;
      }

      id = R.id.simple_margin_view_2;
      View simpleMarginView2 = ViewBindings.findChildViewById(rootView, R.id.simple_margin_view_2);
      if (simpleMarginView2 == null) {
        break missingId;
      }

      // text_layout must exist for binding to succeed even though no field or constructor argument
      // takes it; a layout without it fails here.
      id = R.id.text_layout;
      RelativeLayout textLayout = ViewBindings.findChildViewById(rootView, R.id.text_layout);
      if (textLayout == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as container, matching the cast above.
      return new ChatLayoutBinding((RelativeLayout) rootView, bottomLayout, container, chatList,
          chatMode, commentBox, disabledText, hide, info, leaderboard, liveChat, liveChatText,

          binding_livePoll, overlayText, binding_pinnedLayout, send, simpleMarginView1,

          simpleMarginView2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a missing chat list is reported by its id/chat_list entry rather
    // than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
