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
 * Holds the views of one layout, or of several layouts that share this class (see variant).
 */
public final class PlayerCommentBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View downloadHighButton;

  @NonNull
  public final View downloadLowButton;

  /**
   * Every view of the layout that bind() reads.
   */
  public PlayerCommentBinding(@NonNull LinearLayout rootView, @NonNull View downloadHighButton,
      @NonNull View downloadLowButton) {
    this.rootView = rootView;
    this.downloadHighButton = downloadHighButton;
    this.downloadLowButton = downloadLowButton;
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
  public static PlayerCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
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
      View downloadHighButton = ViewBindings.findChildViewById(rootView, R.id.download_high_button);
      if (downloadHighButton == null) {
        break missingId;
      }

      id = R.id.download_low_button;
      View downloadLowButton = ViewBindings.findChildViewById(rootView, R.id.download_low_button);
      if (downloadLowButton == null) {
        break missingId;
      }

      return new PlayerCommentBinding((LinearLayout) rootView, downloadHighButton, downloadLowButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
