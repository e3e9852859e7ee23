package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds the views that its callers look up in their layout; the caller supplies every view.
 */
public final class CardBinding {
  @NonNull
  public final RelativeLayout rootView;

  public final View card;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView noInternetText;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Button floatingBuy;

  public CardBinding(@NonNull RelativeLayout rootView, @NonNull Button floatingBuy,
      @NonNull TextView noDataText, @NonNull TextView noInternetText,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.floatingBuy = floatingBuy;
    this.noDataText = noDataText;
    this.noInternetText = noInternetText;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
    // Fields of the other layouts sharing this class stay null.
    this.card = null;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The root view.
   */
  @NonNull
  public View getRootLayout() {
    return rootView;
  }
}
