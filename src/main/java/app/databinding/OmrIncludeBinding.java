package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.app.sankalpclasses.R;

/**
 * Holds the views of layout/omr_include. bind() returns only when every view
 * below was found, so no field is null.
 */
public final class OmrIncludeBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View totalQuestions;

  @NonNull
  public final View marksLayout;

  @NonNull
  public final TextView positiveMarks;

  @NonNull
  public final TextView negativeMarks;

  @NonNull
  public final Object unattemptedCount;

  @NonNull
  public final TextView attemptedCount;

  @NonNull
  public final Object questionsList;

  @NonNull
  public final TextView timerText;

  /**
   * Every view of the layout that bind() reads.
   */
  public OmrIncludeBinding(@NonNull LinearLayout rootView, @NonNull View totalQuestions,
      @NonNull View marksLayout, @NonNull TextView positiveMarks, @NonNull TextView negativeMarks,
      @NonNull View unattemptedCount, @NonNull TextView attemptedCount,
      @NonNull View questionsList, @NonNull TextView timerText) {
    this.rootView = rootView;
    this.totalQuestions = totalQuestions;
    this.marksLayout = marksLayout;
    this.positiveMarks = positiveMarks;
    this.negativeMarks = negativeMarks;
    this.unattemptedCount = unattemptedCount;
    this.attemptedCount = attemptedCount;
    this.questionsList = questionsList;
    this.timerText = timerText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OmrIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OmrIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.omr_include, parent, false);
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
  public static OmrIncludeBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.total_questions;
      View totalQuestions = ViewBindings.findChildViewById(rootView, R.id.total_questions);
      if (totalQuestions == null) {
        break missingId;
      }

      id = R.id.marks_layout;
      View marksLayout = ViewBindings.findChildViewById(rootView, R.id.marks_layout);
      if (marksLayout == null) {
        break missingId;
      }

      id = R.id.positive_marks;
      TextView positiveMarks = ViewBindings.findChildViewById(rootView, R.id.positive_marks);
      if (positiveMarks == null) {
        break missingId;
      }

      id = R.id.negative_marks;
      TextView negativeMarks = ViewBindings.findChildViewById(rootView, R.id.negative_marks);
      if (negativeMarks == null) {
        break missingId;
      }

      id = R.id.unattempted_count;
      View unattemptedCount = ViewBindings.findChildViewById(rootView, R.id.unattempted_count);
      if (unattemptedCount == null) {
        break missingId;
      }

      id = R.id.attempted_count;
      TextView attemptedCount = ViewBindings.findChildViewById(rootView, R.id.attempted_count);
      if (attemptedCount == null) {
        break missingId;
      }

      id = R.id.questions_list;
      View questionsList = ViewBindings.findChildViewById(rootView, R.id.questions_list);
      if (questionsList == null) {
        break missingId;
      }

      id = R.id.timer_text;
      TextView timerText = ViewBindings.findChildViewById(rootView, R.id.timer_text);
      if (timerText == null) {
        break missingId;
      }

      return new OmrIncludeBinding((LinearLayout) rootView, totalQuestions, marksLayout,
          positiveMarks, negativeMarks, unattemptedCount, attemptedCount, questionsList, timerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The root view.
   */
  @NonNull
  public View rootView() {
    return rootView;
  }
}
