package app.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shared by several layouts; each constructor stores one layout's views and variant tells which.
 * Fields that a layout lacks stay null, so cast and check them according to the layout.
 */
public final class CourseItemBinding3 {
  // Which of the layouts sharing this binding class the fields hold
  public final int variant;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final TextView discountPercentage;

  @NonNull
  public final RecyclerView tags;

  @NonNull
  public final ImageView newBatchTag;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final Button viewButton;

  @NonNull
  public final Button freeButton;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final Button view;

  @NonNull
  public final Button free;

  public CourseItemBinding3(@NonNull LinearLayout rootView, @NonNull TextView discountPercentage,
      @NonNull TextView discountPrice, @NonNull Button free, @NonNull ImageView image,
      @NonNull ImageView newBatchTag, @NonNull TextView price, @NonNull LinearLayout priceLayout,
      @NonNull LinearLayout shareLayout, @NonNull RecyclerView tags, @NonNull TextView title,
      @NonNull Button view, int kind) {
    this.rootView = rootView;
    this.discountPercentage = discountPercentage;
    this.discountPrice = discountPrice;
    this.free = free;
    this.freeButton = free;
    this.image = image;
    this.newBatchTag = newBatchTag;
    this.price = price;
    this.priceLayout = priceLayout;
    this.shareLayout = shareLayout;
    this.tags = tags;
    this.title = title;
    this.view = view;
    this.viewButton = view;
    this.variant = kind;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
