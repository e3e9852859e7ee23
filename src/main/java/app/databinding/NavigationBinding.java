package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of one layout, or of several layouts that share this class (see variant).
 */
public final class NavigationBinding {
  @NonNull
  public final LinearLayout rootView;

  @Nullable
  public final View recyclerView;

  @NonNull
  public final app.common.EmptyStateBinding emptyState;

  @NonNull
  public final RecyclerView courses;

  public NavigationBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView courses,
      @NonNull app.common.EmptyStateBinding emptyState) {
    this.rootView = rootView;
    this.courses = courses;
    this.emptyState = emptyState;
    // Fields of the other layouts sharing this class stay null.
    this.recyclerView = null;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
