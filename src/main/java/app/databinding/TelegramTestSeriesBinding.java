package app.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views that its callers look up in their layout; the caller supplies every view.
 */
public final class TelegramTestSeriesBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout noDataLayout;

  public TelegramTestSeriesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout noDataLayout, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.recycler = recycler;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
