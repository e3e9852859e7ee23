package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.app.sankalpclasses.R;

/**
 * Holds the views of one layout, or of several layouts that share this class (see variant).
 */
public final class TestSubjectiveItemBinding {
  @NonNull
  public final RelativeLayout rootView;

  @Nullable
  public final TextView actionText;

  @Nullable
  public final TextView attemptText;

  @NonNull
  public final View title;

  @NonNull
  public final TextView questionCount;

  @NonNull
  public final View solutionVideo;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final View joinButton;

  @NonNull
  public final View detailsButton;

  @NonNull
  public final TextView countView;

  @NonNull
  public final View icon;

  @Nullable
  public final RelativeLayout rootLayout;

  @Nullable
  public final ImageView image;

  @Nullable
  public final TextView name;

  @Nullable
  public final View subtitle;

  @Nullable
  public final TextView questions;

  @Nullable
  public final TextView marks;

  @Nullable
  public final TextView minutes;

  @Nullable
  public final View attempt;

  @Nullable
  public final ImageView lock;

  @Nullable
  public final CardView mainCard;

  @Nullable
  public final View upcomingLayout;

  @Nullable
  public final View upcomingText;

  @Nullable
  public final View testStatus;

  @Nullable
  public final LinearLayout linearLayout;

  @Nullable
  public final TextView textView;

  @Nullable
  public final TextView textView2;

  @Nullable
  public final TextView textView3;

  @Nullable
  public final TextView textView4;

  @Nullable
  public final TextView textView5;

  @Nullable
  public final TextView textView6;

  @Nullable
  public final LinearLayout linearLayout2;

  @Nullable
  public final TextView textView7;

  public TestSubjectiveItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull ImageView image, @NonNull ImageView lock,
      @NonNull CardView mainCard, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull LinearLayout linearLayout2,
      @NonNull TextView textView7) {
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.linearLayout = linearLayout;
    this.image = image;
    this.lock = lock;
    this.mainCard = mainCard;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.linearLayout2 = linearLayout2;
    this.textView7 = textView7;
    // Fields of the other layouts sharing this class stay null.
    this.actionText = null;
    this.attemptText = null;
    this.title = null;
    this.questionCount = null;
    this.solutionVideo = null;
    this.statusView = null;
    this.joinButton = null;
    this.detailsButton = null;
    this.countView = null;
    this.icon = null;
    this.name = null;
    this.subtitle = null;
    this.questions = null;
    this.marks = null;
    this.minutes = null;
    this.attempt = null;
    this.upcomingLayout = null;
    this.upcomingText = null;
    this.testStatus = null;
  }

  /**
   * Every view of the layout that bind() reads.
   */
  public TestSubjectiveItemBinding(@NonNull RelativeLayout rootView, @NonNull View title,
      @NonNull TextView questionCount, @NonNull View solutionVideo, @NonNull TextView statusView,
      @NonNull View joinButton, @NonNull View detailsButton, @NonNull TextView countView,
      @NonNull View icon) {
    this.rootView = rootView;
    this.title = title;
    this.questionCount = questionCount;
    this.solutionVideo = solutionVideo;
    this.statusView = statusView;
    this.joinButton = joinButton;
    this.detailsButton = detailsButton;
    this.countView = countView;
    this.icon = icon;
    // Fields of the other layouts sharing this class stay null.
    this.actionText = null;
    this.attemptText = null;
    this.rootLayout = null;
    this.image = null;
    this.name = null;
    this.subtitle = null;
    this.questions = null;
    this.marks = null;
    this.minutes = null;
    this.attempt = null;
    this.lock = null;
    this.mainCard = null;
    this.upcomingLayout = null;
    this.upcomingText = null;
    this.testStatus = null;
    this.linearLayout = null;
    this.textView = null;
    this.textView2 = null;
    this.textView3 = null;
    this.textView4 = null;
    this.textView5 = null;
    this.textView6 = null;
    this.linearLayout2 = null;
    this.textView7 = null;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view under rootView, in field order. The first one missing throws a
   * NullPointerException naming its resource. rootView must be a RelativeLayout.
   */
  @NonNull
  public static TestSubjectiveItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.question_count;
      TextView questionCount = ViewBindings.findChildViewById(rootView, R.id.question_count);
      if (questionCount == null) {
        break missingId;
      }

      id = R.id.solution_video;
      View solutionVideo = ViewBindings.findChildViewById(rootView, R.id.solution_video);
      if (solutionVideo == null) {
        break missingId;
      }

      id = R.id.status_view;
      TextView statusView = ViewBindings.findChildViewById(rootView, R.id.status_view);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.join_button;
      View joinButton = ViewBindings.findChildViewById(rootView, R.id.join_button);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.details_button;
      View detailsButton = ViewBindings.findChildViewById(rootView, R.id.details_button);
      if (detailsButton == null) {
        break missingId;
      }

      id = R.id.count_view;
      TextView countView = ViewBindings.findChildViewById(rootView, R.id.count_view);
      if (countView == null) {
        break missingId;
      }

      id = R.id.icon;
      View icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      return new TestSubjectiveItemBinding((RelativeLayout) rootView, title, questionCount, solutionVideo, statusView, joinButton, detailsButton, countView, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
