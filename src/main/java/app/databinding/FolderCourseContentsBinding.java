package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.sankalpclasses.R;
import com.google.android.material.tabs.TabLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Shared by several layouts; each constructor stores one layout's views and variant tells which.
 * Fields that a layout lacks stay null, so cast and check them according to the layout.
 */
public final class FolderCourseContentsBinding {
  // Which of the layouts sharing this binding class the fields hold
  public final int variant;

  @NonNull
  public final ViewGroup rootView;

  public final RecyclerView pollRecyclerView;

  public final ImageView toggleArrow;

  public final TextView questionText;

  public final Object primaryView;

  public final Object progressView;

  public final RecyclerView subCoursesRecycler;

  public final app.common.EmptyStateBinding noData;

  public final RecyclerView recordedRecycler;

  public final TextView title;

  public final TabLayout tabLayout;

  public final ViewGroup containerView;

  public final LinearLayout linearLayout;

  public final View contentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView totalPriceText;

  @NonNull
  public final View confirmButton;

  @NonNull
  public final RecyclerView upSellRecycler;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final View proceedButton;

  @NonNull
  public final TextView totalPriceView;

  public final RecyclerView options;

  public final TextView timer;

  public final ImageView view;

  // The live poll's icon: its toggle arrow, which shows or hides the poll's options
  public ImageView pollIcon;

  public FolderCourseContentsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView options,
      @NonNull TextView questionText, @NonNull TextView timer, @NonNull ImageView toggleArrow,
      int kind) {
    this.rootView = rootView;
    this.options = options;
    this.pollRecyclerView = options;
    this.questionText = questionText;
    this.timer = timer;
    this.toggleArrow = toggleArrow;
    this.view = toggleArrow;
    this.pollIcon = toggleArrow;
    this.variant = kind;
    // Fields of the other layouts sharing this class stay null.
    this.primaryView = null;
    this.progressView = null;
    this.subCoursesRecycler = null;
    this.noData = null;
    this.recordedRecycler = null;
    this.title = null;
    this.tabLayout = null;
    this.containerView = null;
    this.linearLayout = null;
    this.contentView = null;
    this.recyclerView = null;
    this.totalPriceText = null;
    this.confirmButton = null;
    this.upSellRecycler = null;
    this.totalPrice = null;
    this.proceedButton = null;
    this.totalPriceView = null;
  }

  public FolderCourseContentsBinding(@NonNull LinearLayout rootView,
      @NonNull app.common.EmptyStateBinding noData, @NonNull RecyclerView recordedRecycler,
      @NonNull RecyclerView subCoursesRecycler, @NonNull TextView title) {
    this.variant = 0;
    this.rootView = rootView;
    this.noData = noData;
    this.recordedRecycler = recordedRecycler;
    this.subCoursesRecycler = subCoursesRecycler;
    this.title = title;
    // Fields of the other layouts sharing this class stay null.
    this.pollRecyclerView = null;
    this.toggleArrow = null;
    this.questionText = null;
    this.primaryView = null;
    this.progressView = null;
    this.tabLayout = null;
    this.containerView = null;
    this.linearLayout = null;
    this.contentView = null;
    this.recyclerView = null;
    this.totalPriceText = null;
    this.confirmButton = null;
    this.upSellRecycler = null;
    this.totalPrice = null;
    this.proceedButton = null;
    this.totalPriceView = null;
    this.options = null;
    this.timer = null;
    this.view = null;
  }

  public FolderCourseContentsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager containerView, @NonNull LinearLayout linearLayout) {
    this.variant = 0;
    this.rootView = rootView;
    this.contentView = contentView;
    this.tabLayout = tabLayout;
    this.containerView = containerView;
    this.linearLayout = linearLayout;
    // Fields of the other layouts sharing this class stay null.
    this.pollRecyclerView = null;
    this.toggleArrow = null;
    this.questionText = null;
    this.primaryView = null;
    this.progressView = null;
    this.subCoursesRecycler = null;
    this.noData = null;
    this.recordedRecycler = null;
    this.title = null;
    this.recyclerView = null;
    this.totalPriceText = null;
    this.confirmButton = null;
    this.upSellRecycler = null;
    this.totalPrice = null;
    this.proceedButton = null;
    this.totalPriceView = null;
    this.options = null;
    this.timer = null;
    this.view = null;
  }

  public FolderCourseContentsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout containerView, @NonNull TextView contentView) {
    this.variant = 0;
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.containerView = containerView;
    this.contentView = contentView;
    // Fields of the other layouts sharing this class stay null.
    this.pollRecyclerView = null;
    this.toggleArrow = null;
    this.questionText = null;
    this.primaryView = null;
    this.progressView = null;
    this.subCoursesRecycler = null;
    this.noData = null;
    this.recordedRecycler = null;
    this.title = null;
    this.tabLayout = null;
    this.totalPriceText = null;
    this.confirmButton = null;
    this.upSellRecycler = null;
    this.totalPrice = null;
    this.proceedButton = null;
    this.totalPriceView = null;
    this.options = null;
    this.timer = null;
    this.view = null;
  }

  /**
   * Every view of the layout that bind() reads.
   */
  public FolderCourseContentsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView totalPriceText,
      @NonNull View confirmButton, @NonNull RecyclerView upSellRecycler,
      @NonNull TextView totalPrice, @NonNull View proceedButton, @NonNull TextView totalPriceView) {
    this.variant = 0;
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.totalPriceText = totalPriceText;
    this.confirmButton = confirmButton;
    this.upSellRecycler = upSellRecycler;
    this.totalPrice = totalPrice;
    this.proceedButton = proceedButton;
    this.totalPriceView = totalPriceView;
    // Fields of the other layouts sharing this class stay null.
    this.pollRecyclerView = null;
    this.toggleArrow = null;
    this.questionText = null;
    this.primaryView = null;
    this.progressView = null;
    this.subCoursesRecycler = null;
    this.noData = null;
    this.recordedRecycler = null;
    this.title = null;
    this.tabLayout = null;
    this.containerView = null;
    this.linearLayout = null;
    this.contentView = null;
    this.options = null;
    this.timer = null;
    this.view = null;
  }

  /** The live doubt's countdown (CourseLiveDoubtsActivity): its time left and its progress. */
  public FolderCourseContentsBinding(@NonNull LinearLayout rootView, @NonNull TextView primaryView,
      @NonNull CircularProgressBar progressView) {
    this.variant = 0;
    this.rootView = rootView;
    this.primaryView = primaryView;
    this.progressView = progressView;
    // Fields of the other layouts sharing this class stay null.
    this.pollRecyclerView = null;
    this.toggleArrow = null;
    this.questionText = null;
    this.subCoursesRecycler = null;
    this.noData = null;
    this.recordedRecycler = null;
    this.title = null;
    this.tabLayout = null;
    this.containerView = null;
    this.linearLayout = null;
    this.contentView = null;
    this.recyclerView = null;
    this.totalPriceText = null;
    this.confirmButton = null;
    this.upSellRecycler = null;
    this.totalPrice = null;
    this.proceedButton = null;
    this.totalPriceView = null;
    this.options = null;
    this.timer = null;
    this.view = null;
  }

  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderCourseContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderCourseContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.upsell_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView, in field order. The first one missing throws a
   * NullPointerException naming its resource. rootView must be a RelativeLayout.
   */
  @NonNull
  public static FolderCourseContentsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.total_price_text;
      TextView totalPriceText = ViewBindings.findChildViewById(rootView, R.id.total_price_text);
      if (totalPriceText == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      View confirmButton = ViewBindings.findChildViewById(rootView, R.id.confirm_button);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView upSellRecycler = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (upSellRecycler == null) {
        break missingId;
      }

      id = R.id.total_price_text;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, R.id.total_price_text);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      View proceedButton = ViewBindings.findChildViewById(rootView, R.id.confirm_button);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.total_price_text;
      TextView totalPriceView = ViewBindings.findChildViewById(rootView, R.id.total_price_text);
      if (totalPriceView == null) {
        break missingId;
      }

      return new FolderCourseContentsBinding((RelativeLayout) rootView, recyclerView,
          totalPriceText, confirmButton, upSellRecycler, totalPrice, proceedButton, totalPriceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
