package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.app.sankalpclasses.R;

/**
 * Holds the views of layout/rating_dialog_layout. bind() returns only when every view
 * below was found, so no field is null.
 */
public final class RatingDialogLayoutBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View ratingTitle;

  @NonNull
  public final View ratingBar;

  @NonNull
  public final View submitButton;

  /**
   * Every view of the layout that bind() reads.
   */
  public RatingDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull View ratingTitle,
      @NonNull View ratingBar, @NonNull View submitButton) {
    this.rootView = rootView;
    this.ratingTitle = ratingTitle;
    this.ratingBar = ratingBar;
    this.submitButton = submitButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rating_dialog_layout, parent, false);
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
  public static RatingDialogLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.rating_title;
      TextView ratingTitle = ViewBindings.findChildViewById(rootView, R.id.rating_title);
      if (ratingTitle == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, R.id.rating_bar);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, R.id.submit_button);
      if (submitButton == null) {
        break missingId;
      }

      return new RatingDialogLayoutBinding((LinearLayout) rootView, ratingTitle, ratingBar,
          submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
