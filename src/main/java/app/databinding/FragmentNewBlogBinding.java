package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Shared by several layouts; each constructor stores one layout's views and variant tells which.
 * Fields that a layout lacks stay null, so cast and check them according to the layout.
 */
public final class FragmentNewBlogBinding {
  // Which of the layouts sharing this binding class the fields hold
  public final int variant;

  @NonNull
  public final ViewGroup rootView;

  public final View header;

  public final SwipeRefreshLayout refresh;

  public final app.common.EmptyStateBinding noData;

  public final RecyclerView dailyRcv;

  public final View title;

  public final CardView lytParent;

  public final ImageView image;

  public final RecyclerView recycler;

  /** The no-data block (for the telegram list, its LinearLayout). */
  public final View noDataLayout;

  public final EditText passwordInput;

  public final View divider;

  public final TextView number;

  public final TextView name;

  public final TextView score;

  public final Button confirmButton;

  public final EditText password;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final NestedScrollView nestedScrollView;

  public final LinearLayout noNetworkLayout;

  public final ViewGroup homeLayout;

  public final TextView title4;

  public final LinearLayout noDataLayout2;

  public final TextView noDataText;

  public FragmentNewBlogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView dailyRcv,
      @NonNull TextView header, @NonNull app.common.EmptyStateBinding noData,
      @NonNull SwipeRefreshLayout refresh, int kind) {
    this.rootView = rootView;
    this.dailyRcv = dailyRcv;
    this.header = header;
    this.noData = noData;
    this.refresh = refresh;
    this.variant = kind;
    // Fields of the other layouts sharing this class stay null.
    this.title = null;
    this.lytParent = null;
    this.image = null;
    this.recycler = null;
    this.noDataLayout = null;
    this.passwordInput = null;
    this.divider = null;
    this.number = null;
    this.name = null;
    this.score = null;
    this.confirmButton = null;
    this.password = null;
    this.recyclerView = null;
    this.swipeRefreshLayout = null;
    this.nestedScrollView = null;
    this.noNetworkLayout = null;
    this.homeLayout = null;
    this.title4 = null;
    this.noDataLayout2 = null;
    this.noDataText = null;
  }

  public FragmentNewBlogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout homeLayout,
      @NonNull ImageView image, @NonNull CardView lytParent, @NonNull TextView title4, int kind) {
    this.rootView = rootView;
    this.homeLayout = homeLayout;
    this.image = image;
    this.lytParent = lytParent;
    this.title = title4;
    this.title4 = title4;
    this.variant = kind;
    // Fields of the other layouts sharing this class stay null.
    this.header = null;
    this.refresh = null;
    this.noData = null;
    this.dailyRcv = null;
    this.recycler = null;
    this.noDataLayout = null;
    this.passwordInput = null;
    this.divider = null;
    this.number = null;
    this.name = null;
    this.score = null;
    this.confirmButton = null;
    this.password = null;
    this.recyclerView = null;
    this.swipeRefreshLayout = null;
    this.nestedScrollView = null;
    this.noNetworkLayout = null;
    this.noDataLayout2 = null;
    this.noDataText = null;
  }

  public FragmentNewBlogBinding(@NonNull CardView rootView, @NonNull RelativeLayout homeLayout,
      @NonNull ImageView image, @NonNull CardView lytParent, @NonNull TextView title, int kind) {
    this.rootView = rootView;
    this.homeLayout = homeLayout;
    this.image = image;
    this.lytParent = lytParent;
    this.title = title;
    this.variant = kind;
    // Fields of the other layouts sharing this class stay null.
    this.header = null;
    this.refresh = null;
    this.noData = null;
    this.dailyRcv = null;
    this.recycler = null;
    this.noDataLayout = null;
    this.passwordInput = null;
    this.divider = null;
    this.number = null;
    this.name = null;
    this.score = null;
    this.confirmButton = null;
    this.password = null;
    this.recyclerView = null;
    this.swipeRefreshLayout = null;
    this.nestedScrollView = null;
    this.noNetworkLayout = null;
    this.title4 = null;
    this.noDataLayout2 = null;
    this.noDataText = null;
  }

  public FragmentNewBlogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView noDataLayout,
      @NonNull LinearLayout noDataLayout2, @NonNull TextView noDataText,
      @NonNull RecyclerView recycler, int kind) {
    this.rootView = rootView;
    // The fragment shows and hides the no-data block itself, the LinearLayout.
    this.noDataLayout = noDataLayout2;
    this.noDataLayout2 = noDataLayout2;
    this.noDataText = noDataText;
    this.recycler = recycler;
    this.recyclerView = recycler;
    this.variant = kind;
    // Fields of the other layouts sharing this class stay null.
    this.header = null;
    this.refresh = null;
    this.noData = null;
    this.dailyRcv = null;
    this.title = null;
    this.lytParent = null;
    this.image = null;
    this.passwordInput = null;
    this.divider = null;
    this.number = null;
    this.name = null;
    this.score = null;
    this.confirmButton = null;
    this.password = null;
    this.swipeRefreshLayout = null;
    this.nestedScrollView = null;
    this.noNetworkLayout = null;
    this.homeLayout = null;
    this.title4 = null;
  }

  public FragmentNewBlogBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView name, @NonNull TextView number, @NonNull TextView score, int kind) {
    this.rootView = rootView;
    this.divider = divider;
    this.name = name;
    this.number = number;
    this.score = score;
    this.variant = kind;
    // Fields of the other layouts sharing this class stay null.
    this.header = null;
    this.refresh = null;
    this.noData = null;
    this.dailyRcv = null;
    this.title = null;
    this.lytParent = null;
    this.image = null;
    this.recycler = null;
    this.noDataLayout = null;
    this.passwordInput = null;
    this.confirmButton = null;
    this.password = null;
    this.recyclerView = null;
    this.swipeRefreshLayout = null;
    this.nestedScrollView = null;
    this.noNetworkLayout = null;
    this.homeLayout = null;
    this.title4 = null;
    this.noDataLayout2 = null;
    this.noDataText = null;
  }

  public FragmentNewBlogBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout header,
      @NonNull EditText password, @NonNull Button confirmButton, @NonNull TextView title) {
    this.variant = 0;
    this.rootView = rootView;
    this.header = header;
    this.password = password;
    this.passwordInput = password;
    this.confirmButton = confirmButton;
    this.title = title;
    // Fields of the other layouts sharing this class stay null.
    this.refresh = null;
    this.noData = null;
    this.dailyRcv = null;
    this.lytParent = null;
    this.image = null;
    this.recycler = null;
    this.noDataLayout = null;
    this.divider = null;
    this.number = null;
    this.name = null;
    this.score = null;
    this.recyclerView = null;
    this.swipeRefreshLayout = null;
    this.nestedScrollView = null;
    this.noNetworkLayout = null;
    this.homeLayout = null;
    this.title4 = null;
    this.noDataLayout2 = null;
    this.noDataText = null;
  }

  public FragmentNewBlogBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout noNetworkLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView recyclerView,
      int kind) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.noNetworkLayout = noNetworkLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
    this.variant = kind;
    // Fields of the other layouts sharing this class stay null.
    this.header = null;
    this.refresh = null;
    this.noData = null;
    this.dailyRcv = null;
    this.title = null;
    this.lytParent = null;
    this.image = null;
    this.recycler = null;
    this.noDataLayout = null;
    this.passwordInput = null;
    this.divider = null;
    this.number = null;
    this.name = null;
    this.score = null;
    this.confirmButton = null;
    this.password = null;
    this.homeLayout = null;
    this.title4 = null;
    this.noDataLayout2 = null;
    this.noDataText = null;
  }

  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  /**
   * The view whose click runs the item action: the root.
   */
  @NonNull
  public View getActionView() {
    return rootView;
  }

  /**
   * The root of the card layouts.
   */
  @NonNull
  public View getCardRoot() {
    return rootView;
  }

  /**
   * The root as a RelativeLayout; only the layouts with a RelativeLayout root may call this.
   */
  @NonNull
  public RelativeLayout b() {
    return (RelativeLayout) rootView;
  }
}
