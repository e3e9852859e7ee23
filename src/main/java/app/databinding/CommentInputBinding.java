package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.app.sankalpclasses.R;

/**
 * Holds the views of layout/comment_input. bind() returns only when every view
 * below was found, so no field is null.
 */
public final class CommentInputBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView commentInput;

  @NonNull
  public final Button quizButton;

  /**
   * Every view of the layout that bind() reads.
   */
  public CommentInputBinding(@NonNull LinearLayout rootView, @NonNull TextView commentInput,
      @NonNull Button quizButton) {
    this.rootView = rootView;
    this.commentInput = commentInput;
    this.quizButton = quizButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_input, parent, false);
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
  public static CommentInputBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.comment_input;
      TextView commentInput = ViewBindings.findChildViewById(rootView, R.id.comment_input);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.quiz_button;
      Button quizButton = ViewBindings.findChildViewById(rootView, R.id.quiz_button);
      if (quizButton == null) {
        break missingId;
      }

      return new CommentInputBinding((LinearLayout) rootView, commentInput, quizButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
