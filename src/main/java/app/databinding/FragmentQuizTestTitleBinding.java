package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

/**
 * Holds the views of one layout, or of several layouts that share this class (see variant).
 */
public final class FragmentQuizTestTitleBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View testTitleList;

  @NonNull
  public final View swipeRefresh;

  @NonNull
  public final View buyNow;

  @NonNull
  public final View shareButton;

  @NonNull
  public final View nestedScroll;

  @NonNull
  public final View name;

  @NonNull
  public final View offerPrice;

  @NonNull
  public final View feature1;

  @NonNull
  public final View feature2;

  @NonNull
  public final View feature3;

  @NonNull
  public final View packageImage;

  @NonNull
  public final View noNetworkLayout;

  @NonNull
  public final View noDataLayout;

  @NonNull
  public final View mockTestLayout;

  @NonNull
  public final View noDataImage;

  @NonNull
  public final View noDataText;

  @NonNull
  public final View price;

  @NonNull
  public final View shareLayout;

  @NonNull
  public final View shareText;

  public FragmentQuizTestTitleBinding(@NonNull RelativeLayout rootView, @NonNull View buyNow,
      @NonNull View feature1, @NonNull View feature2, @NonNull View feature3,
      @NonNull View mockTestLayout, @NonNull View name, @NonNull View nestedScroll,
      @NonNull View noDataImage, @NonNull View noDataLayout, @NonNull View noDataText,
      @NonNull View noNetworkLayout, @NonNull View offerPrice, @NonNull View packageImage,
      @NonNull View price, @NonNull View shareButton, @NonNull View shareLayout,
      @NonNull View shareText, @NonNull View swipeRefresh, @NonNull View testTitleList) {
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
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
