package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds the views that its callers look up in their layout; the caller supplies every view.
 */
public final class FragmentQuizTestTitleBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView testTitleList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout buyNow;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView offerPrice;

  @NonNull
  public final TextView feature1;

  @NonNull
  public final TextView feature2;

  @NonNull
  public final TextView feature3;

  @NonNull
  public final ImageView packageImage;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final LinearLayout mockTestLayout;

  public final View noDataLayout9;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout shareLayout;

  public final View shareTv;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final TextView shareText;

  public FragmentQuizTestTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buyNow, @NonNull TextView feature1, @NonNull TextView feature2,
      @NonNull TextView feature3, @NonNull LinearLayout mockTestLayout, @NonNull TextView name,
      @NonNull NestedScrollView nestedScroll, @NonNull ImageView noDataImage,
      @NonNull RelativeLayout noDataLayout, @NonNull TextView noDataText,
      @NonNull LinearLayout noNetworkLayout, @NonNull TextView offerPrice,
      @NonNull ImageView packageImage, @NonNull TextView price, @NonNull ImageView shareButton,
      @NonNull LinearLayout shareLayout, @NonNull TextView shareText,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView testTitleList) {
    this.rootView = rootView;
    this.buyNow = buyNow;
    this.feature1 = feature1;
    this.feature2 = feature2;
    this.feature3 = feature3;
    this.mockTestLayout = mockTestLayout;
    this.name = name;
    this.nestedScroll = nestedScroll;
    this.noDataImage = noDataImage;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    this.noNetworkLayout = noNetworkLayout;
    this.offerPrice = offerPrice;
    this.packageImage = packageImage;
    this.price = price;
    this.shareButton = shareButton;
    this.shareLayout = shareLayout;
    this.shareText = shareText;
    this.swipeRefresh = swipeRefresh;
    this.testTitleList = testTitleList;
    // Fields of the other layouts sharing this class stay null.
    this.noDataLayout9 = null;
    this.shareTv = null;
  }

  @NonNull
  public NestedScrollView getScrollView() {
    return nestedScroll;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
