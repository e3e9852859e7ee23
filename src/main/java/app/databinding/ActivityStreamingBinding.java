package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.app.sankalpclasses.R;
/**
 * Holds the views of activity_streaming.xml.
 */
public final class ActivityStreamingBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View playerView;

  @NonNull
  public final View closeButton;

  @NonNull
  public final View qualitySpinner;

  @NonNull
  public final View qualityButton;

  @NonNull
  public final View settingsButton;

  @NonNull
  public final View fullscreenButton;

  @NonNull
  public final View rateButton;

  @NonNull
  public final View commentInput;

  @NonNull
  public final View sendComment;

  @NonNull
  public final View commentsRecycler;

  public ActivityStreamingBinding(@NonNull LinearLayout rootView, @NonNull View playerView, @NonNull View closeButton, @NonNull View qualitySpinner, @NonNull View qualityButton, @NonNull View settingsButton, @NonNull View fullscreenButton, @NonNull View rateButton, @NonNull View commentInput, @NonNull View sendComment, @NonNull View commentsRecycler) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.closeButton = closeButton;
    this.qualitySpinner = qualitySpinner;
    this.qualityButton = qualityButton;
    this.settingsButton = settingsButton;
    this.fullscreenButton = fullscreenButton;
    this.rateButton = rateButton;
    this.commentInput = commentInput;
    this.sendComment = sendComment;
    this.commentsRecycler = commentsRecycler;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStreamingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreamingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_streaming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView, in field order. The first one missing throws a
   * NullPointerException naming its resource. rootView must be a LinearLayout.
   */
  @NonNull
  public static ActivityStreamingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.player_view;
      View playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.close_button;
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.quality_spinner;
      View qualitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (qualitySpinner == null) {
        break missingId;
      }

      id = R.id.quality_button;
      View qualityButton = ViewBindings.findChildViewById(rootView, id);
      if (qualityButton == null) {
        break missingId;
      }

      id = R.id.settings_button;
      View settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.fullscreen_button;
      View fullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenButton == null) {
        break missingId;
      }

      id = R.id.rate_button;
      View rateButton = ViewBindings.findChildViewById(rootView, id);
      if (rateButton == null) {
        break missingId;
      }

      id = R.id.comment_input;
      View commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.send_comment;
      View sendComment = ViewBindings.findChildViewById(rootView, id);
      if (sendComment == null) {
        break missingId;
      }

      id = R.id.comments_recycler;
      View commentsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commentsRecycler == null) {
        break missingId;
      }

      return new ActivityStreamingBinding((LinearLayout) rootView, playerView, closeButton, qualitySpinner, qualityButton, settingsButton, fullscreenButton, rateButton, commentInput, sendComment, commentsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
