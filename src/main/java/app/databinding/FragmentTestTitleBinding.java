package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Shared by several layouts; each constructor stores one layout's views and variant tells which.
 * Fields that a layout lacks stay null, so cast and check them according to the layout.
 */
public final class FragmentTestTitleBinding {
  // Which of the layouts sharing this binding class the fields hold
  public final int variant;

  @NonNull
  public final RelativeLayout rootView;

  public final View loadingLayout;

  public final View buttonLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView testPdfList;

  @NonNull
  public final TextView buyNowText;

  @NonNull
  public final LinearLayout buyNow;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final LinearLayout mockTestLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView offerPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView feature1;

  @NonNull
  public final TextView feature2;

  @NonNull
  public final TextView feature3;

  @NonNull
  public final ImageView packageImage;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RecyclerView testTitleList;

  public FragmentTestTitleBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout buyNow,
      @NonNull TextView buyNowText, @NonNull TextView feature1, @NonNull TextView feature2,
      @NonNull TextView feature3, @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout mockTestLayout, @NonNull TextView name,
      @NonNull NestedScrollView nestedScroll, @NonNull RelativeLayout noDataLayout,
      @NonNull LinearLayout noNetworkLayout, @NonNull TextView offerPrice,
      @NonNull ImageView packageImage, @NonNull TextView price, @NonNull LinearLayout shareLayout,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView testPdfList, int kind) {
    this.rootView = rootView;
    this.buyNow = buyNow;
    this.buyNowText = buyNowText;
    this.feature1 = feature1;
    this.feature2 = feature2;
    this.feature3 = feature3;
    this.fragmentContainer = fragmentContainer;
    this.mockTestLayout = mockTestLayout;
    this.name = name;
    this.nestedScroll = nestedScroll;
    this.noDataLayout = noDataLayout;
    this.noNetworkLayout = noNetworkLayout;
    this.offerPrice = offerPrice;
    this.packageImage = packageImage;
    this.price = price;
    this.shareLayout = shareLayout;
    this.swipeRefresh = swipeRefresh;
    this.testPdfList = testPdfList;
    this.testTitleList = testPdfList;
    this.variant = kind;
    // Fields of the other layouts sharing this class stay null.
    this.loadingLayout = null;
    this.buttonLayout = null;
  }

  @NonNull
  public NestedScrollView getContainer() {
    return nestedScroll;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
