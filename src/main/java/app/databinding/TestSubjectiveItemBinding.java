package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.app.sankalpclasses.R;

/**
 * Shared by several layouts; each constructor stores one layout's views.
 * Fields that a layout lacks stay null, so cast and check them according to the layout.
 */
public final class TestSubjectiveItemBinding {
  @NonNull
  public final RelativeLayout rootView;

  public final TextView actionText;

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

  public final RelativeLayout rootLayout;

  public final ImageView image;

  public final TextView name;

  public final TextView subtitle;

  public final TextView questions;

  public final TextView marks;

  public final TextView minutes;

  public final LinearLayout attempt;

  public final ImageView lock;

  public final CardView mainCard;

  public final LinearLayout upcomingLayout;

  public final TextView upcomingText;

  public final TextView testStatus;

  public TestSubjectiveItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout attempt,
      @NonNull ImageView image, @NonNull ImageView lock, @NonNull CardView mainCard,
      @NonNull TextView marks, @NonNull TextView minutes, @NonNull TextView name,
      @NonNull TextView questions, @NonNull TextView subtitle, @NonNull TextView testStatus,
      @NonNull LinearLayout upcomingLayout, @NonNull TextView upcomingText) {
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.attempt = attempt;
    this.image = image;
    this.lock = lock;
    this.mainCard = mainCard;
    this.marks = marks;
    this.minutes = minutes;
    this.name = name;
    this.questions = questions;
    this.subtitle = subtitle;
    this.testStatus = testStatus;
    this.upcomingLayout = upcomingLayout;
    this.upcomingText = upcomingText;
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
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.question_count;
      TextView questionCount = ViewBindings.findChildViewById(rootView, R.id.question_count);
      if (questionCount == null) {
        break missingId;
      }

      id = R.id.solution_video;
      TextView solutionVideo = ViewBindings.findChildViewById(rootView, R.id.solution_video);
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
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      return new TestSubjectiveItemBinding((RelativeLayout) rootView, title, questionCount,
          solutionVideo, statusView, joinButton, detailsButton, countView, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
