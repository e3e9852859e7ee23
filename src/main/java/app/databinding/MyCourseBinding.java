package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds the views that its callers look up in their layout; the caller supplies every view.
 */
public final class MyCourseBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView browseCourse;

  @NonNull
  public final SwipeRefreshLayout courseSwipeRefresh;

  @NonNull
  public final RecyclerView courseList;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final LinearLayout noCourseLayout;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView noCorseImage;

  @NonNull
  public final TextView ypuHaveNoPurchase;

  public MyCourseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView browseCourse,
      @NonNull ConstraintLayout root, @NonNull RecyclerView courseList,
      @NonNull SwipeRefreshLayout courseSwipeRefresh, @NonNull ImageView noCorseImage,
      @NonNull LinearLayout noCourseLayout, @NonNull LinearLayout noNetworkLayout,
      @NonNull TextView ypuHaveNoPurchase) {
    this.rootView = rootView;
    this.browseCourse = browseCourse;
    this.root = root;
    this.courseList = courseList;
    this.courseSwipeRefresh = courseSwipeRefresh;
    this.noCorseImage = noCorseImage;
    this.noCourseLayout = noCourseLayout;
    this.noNetworkLayout = noNetworkLayout;
    this.ypuHaveNoPurchase = ypuHaveNoPurchase;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
