package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.app.sankalpclasses.R;

/**
 * Holds the views of layout/player_comment. bind() returns only when every view
 * below was found, so no field is null.
 */
public final class PlayerCommentBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View downloadHighButton;

  @NonNull
  public final View downloadLowButton;

  @NonNull
  public final EditText commentInput;

  /**
   * Every view of the layout that bind() reads.
   */
  public PlayerCommentBinding(@NonNull LinearLayout rootView, @NonNull View downloadHighButton,
      @NonNull View downloadLowButton, @NonNull EditText commentInput) {
    this.rootView = rootView;
    this.downloadHighButton = downloadHighButton;
    this.downloadLowButton = downloadLowButton;
    this.commentInput = commentInput;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_comment, parent, false);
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
  public static PlayerCommentBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.download_high_button;
      Button downloadHighButton =
          ViewBindings.findChildViewById(rootView, R.id.download_high_button);
      if (downloadHighButton == null) {
        break missingId;
      }

      id = R.id.download_low_button;
      Button downloadLowButton = ViewBindings.findChildViewById(rootView, R.id.download_low_button);
      if (downloadLowButton == null) {
        break missingId;
      }

      id = R.id.comment_input;
      EditText commentInput = ViewBindings.findChildViewById(rootView, R.id.comment_input);
      if (commentInput == null) {
        break missingId;
      }

      return new PlayerCommentBinding((LinearLayout) rootView, downloadHighButton,
          downloadLowButton, commentInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
