package app.databinding;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Shared by several layouts; each constructor stores one layout's views and variant tells which.
 * Fields that a layout lacks stay null, so cast and check them according to the layout.
 */
public final class CardItemBinding {
  // Which of the layouts sharing this binding class the fields hold
  public final int variant;

  @NonNull
  public final ViewGroup rootView;

  public final TextView title;

  public final ImageView image;

  @NonNull
  public final ViewGroup root;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public final LinearLayout emptyLayout;

  public final CardView card;

  public final ImageView logo;

  public CardItemBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull CardView card, @NonNull TextView title, int kind) {
    this.rootView = rootView;
    this.root = rootView;
    this.image = image;
    this.card = card;
    this.title = title;
    this.variant = kind;
    // Fields of the other layouts sharing this class stay null.
    this.recyclerView = null;
    this.swipeRefresh = null;
    this.emptyLayout = null;
    this.logo = null;
  }

  public CardItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout emptyLayout,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recyclerView, int kind) {
    this.rootView = rootView;
    this.root = rootView;
    this.emptyLayout = emptyLayout;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.variant = kind;
    // Fields of the other layouts sharing this class stay null.
    this.title = null;
    this.image = null;
    this.card = null;
    this.logo = null;
  }

  public CardItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo,
      @NonNull CardView card, @NonNull TextView title, int kind) {
    this.rootView = rootView;
    this.root = rootView;
    this.logo = logo;
    this.card = card;
    this.title = title;
    this.variant = kind;
    // Fields of the other layouts sharing this class stay null.
    this.image = null;
    this.recyclerView = null;
    this.swipeRefresh = null;
    this.emptyLayout = null;
  }

  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }
}
