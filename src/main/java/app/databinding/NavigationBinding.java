package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views that its callers look up in their layout; the caller supplies every view.
 */
public final class NavigationBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final app.common.EmptyStateBinding emptyState;

  public NavigationBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull app.common.EmptyStateBinding emptyState) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.emptyState = emptyState;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
