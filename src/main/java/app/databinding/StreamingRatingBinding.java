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
 * Holds the views of dialog_streaming_rating.xml.
 */
public final class StreamingRatingBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View titleText;

  @NonNull
  public final View ratingBar;

  @NonNull
  public final View submitButton;

  public StreamingRatingBinding(@NonNull LinearLayout rootView, @NonNull View titleText, @NonNull View ratingBar, @NonNull View submitButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.ratingBar = ratingBar;
    this.submitButton = submitButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamingRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamingRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_streaming_rating, parent, false);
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
  public static StreamingRatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_text;
      View titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      View ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.submit_button;
      View submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      return new StreamingRatingBinding((LinearLayout) rootView, titleText, ratingBar, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
