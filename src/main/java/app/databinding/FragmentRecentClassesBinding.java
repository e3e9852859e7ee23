package app.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Shared by several layouts; each constructor stores one layout's views and variant tells which.
 * Fields that a layout lacks stay null, so cast and check them according to the layout.
 */
public final class FragmentRecentClassesBinding {
  // Which of the layouts sharing this binding class the fields hold
  public final int variant;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final app.holder.ImagePreviewHolder noNetwork;

  public FragmentRecentClassesBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout noDataLayout, @NonNull app.holder.ImagePreviewHolder noNetwork,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipeRefresh, int kind) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.noNetwork = noNetwork;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
    this.variant = kind;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
