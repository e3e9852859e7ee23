package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.app.sankalpclasses.R;

/**
 * Shared by several layouts; each constructor stores one layout's views.
 * Fields that a layout lacks stay null, so cast and check them according to the layout.
 */
public final class CourseBinding {
  @NonNull
  public final ViewGroup rootView;

  public final CardView card;

  @NonNull
  public final View refreshLayout;

  @NonNull
  public final View courseRecycler;

  @NonNull
  public final View errorLayout;

  @NonNull
  public final View emptyLayout;

  public final TextView username;

  public final TextView comment;

  public final TextView time;

  public final ImageView commentImage;

  public final ImageView delete;

  public final ImageView audio;

  public final ImageView dot;

  public final LinearLayout doubtTile;

  public CourseBinding(@NonNull CardView rootView, @NonNull ImageView audio,
      @NonNull TextView comment, @NonNull ImageView commentImage, @NonNull ImageView delete,
      @NonNull ImageView dot, @NonNull CardView card, @NonNull LinearLayout doubtTile,
      @NonNull TextView time, @NonNull TextView username) {
    this.rootView = rootView;
    this.audio = audio;
    this.comment = comment;
    this.commentImage = commentImage;
    this.delete = delete;
    this.dot = dot;
    this.card = card;
    this.doubtTile = doubtTile;
    this.time = time;
    this.username = username;
    // Fields of the other layouts sharing this class stay null.
    this.refreshLayout = null;
    this.courseRecycler = null;
    this.errorLayout = null;
    this.emptyLayout = null;
  }

  /**
   * Every view of the layout that bind() reads.
   */
  public CourseBinding(@NonNull LinearLayout rootView, @NonNull View refreshLayout,
      @NonNull View courseRecycler, @NonNull View errorLayout, @NonNull View emptyLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.courseRecycler = courseRecycler;
    this.errorLayout = errorLayout;
    this.emptyLayout = emptyLayout;
    // Fields of the other layouts sharing this class stay null.
    this.card = null;
    this.username = null;
    this.comment = null;
    this.time = null;
    this.commentImage = null;
    this.delete = null;
    this.audio = null;
    this.dot = null;
    this.doubtTile = null;
  }

  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_courses, parent, false);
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
  public static CourseBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout =
          ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.course_recycler;
      RecyclerView courseRecycler = ViewBindings.findChildViewById(rootView, R.id.course_recycler);
      if (courseRecycler == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, R.id.error_layout);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, R.id.empty_layout);
      if (emptyLayout == null) {
        break missingId;
      }

      return new CourseBinding((LinearLayout) rootView, refreshLayout, courseRecycler, errorLayout,
          emptyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
