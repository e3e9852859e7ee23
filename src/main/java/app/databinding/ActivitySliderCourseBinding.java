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
 * Holds the views of activity_slider_course.xml.
 */
public final class ActivitySliderCourseBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View playerContainer;

  @NonNull
  public final View courseName;

  @NonNull
  public final View coursePrice;

  @NonNull
  public final View detailsLayout;

  @NonNull
  public final View buyButton;

  @NonNull
  public final View requestDemoButton;

  public ActivitySliderCourseBinding(@NonNull LinearLayout rootView, @NonNull View playerContainer, @NonNull View courseName, @NonNull View coursePrice, @NonNull View detailsLayout, @NonNull View buyButton, @NonNull View requestDemoButton) {
    this.rootView = rootView;
    this.playerContainer = playerContainer;
    this.courseName = courseName;
    this.coursePrice = coursePrice;
    this.detailsLayout = detailsLayout;
    this.buyButton = buyButton;
    this.requestDemoButton = requestDemoButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySliderCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySliderCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_slider_course, parent, false);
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
  public static ActivitySliderCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.player_container;
      View playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.course_name;
      View courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.course_price;
      View coursePrice = ViewBindings.findChildViewById(rootView, id);
      if (coursePrice == null) {
        break missingId;
      }

      id = R.id.details_layout;
      View detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.buy_button;
      View buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.request_demo_button;
      View requestDemoButton = ViewBindings.findChildViewById(rootView, id);
      if (requestDemoButton == null) {
        break missingId;
      }

      return new ActivitySliderCourseBinding((LinearLayout) rootView, playerContainer, courseName, coursePrice, detailsLayout, buyButton, requestDemoButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
