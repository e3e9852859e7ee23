package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.app.sankalpclasses.R;

/**
 * Holds the views of layout/study_material_sheet. bind() returns only when every view
 * below was found, so no field is null.
 */
public final class StudyMaterialBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView price;

  @NonNull
  public final View buyWithoutMaterialButton;

  @NonNull
  public final View buyWithMaterialButton;

  @NonNull
  public final View skipButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView discountPriceText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View primaryButton;

  @NonNull
  public final View secondaryButton;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView buyButton;

  @NonNull
  public final View cancelButton;

  @NonNull
  public final View icon;

  @NonNull
  public final View addButton;

  /**
   * Every view of the layout that bind() reads.
   */
  public StudyMaterialBinding(@NonNull RelativeLayout rootView, @NonNull TextView title,
      @NonNull TextView price, @NonNull View buyWithoutMaterialButton,
      @NonNull View buyWithMaterialButton, @NonNull View skipButton, @NonNull TextView titleText,
      @NonNull TextView priceText, @NonNull TextView discountPriceText,
      @NonNull ImageView imageView, @NonNull View primaryButton, @NonNull View secondaryButton,
      @NonNull TextView discountPrice, @NonNull ImageView image, @NonNull TextView buyButton,
      @NonNull View cancelButton, @NonNull View icon, @NonNull View addButton) {
    this.rootView = rootView;
    this.title = title;
    this.price = price;
    this.buyWithoutMaterialButton = buyWithoutMaterialButton;
    this.buyWithMaterialButton = buyWithMaterialButton;
    this.skipButton = skipButton;
    this.titleText = titleText;
    this.priceText = priceText;
    this.discountPriceText = discountPriceText;
    this.imageView = imageView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.discountPrice = discountPrice;
    this.image = image;
    this.buyButton = buyButton;
    this.cancelButton = cancelButton;
    this.icon = icon;
    this.addButton = addButton;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.study_material_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView, in field order. The first one missing throws a
   * NullPointerException naming its resource. rootView must be a RelativeLayout. The layout holds
   * every sheet's buttons, and a sheet shows only those its code wires.
   */
  @NonNull
  public static StudyMaterialBinding bind(@NonNull View rootView) {
    PaymentsBinding.hideUnwiredButtons(rootView);
    // id is set before each lookup, so after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, R.id.price);
      if (price == null) {
        break missingId;
      }

      id = R.id.buy_without_material_button;
      View buyWithoutMaterialButton =
          ViewBindings.findChildViewById(rootView, R.id.buy_without_material_button);
      if (buyWithoutMaterialButton == null) {
        break missingId;
      }

      id = R.id.buy_with_material_button;
      View buyWithMaterialButton =
          ViewBindings.findChildViewById(rootView, R.id.buy_with_material_button);
      if (buyWithMaterialButton == null) {
        break missingId;
      }

      id = R.id.skip_button;
      View skipButton = ViewBindings.findChildViewById(rootView, R.id.skip_button);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, R.id.price_text);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.discount_price_text;
      TextView discountPriceText =
          ViewBindings.findChildViewById(rootView, R.id.discount_price_text);
      if (discountPriceText == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.image_view);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.primary_button;
      View primaryButton = ViewBindings.findChildViewById(rootView, R.id.primary_button);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      View secondaryButton = ViewBindings.findChildViewById(rootView, R.id.secondary_button);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.discount_price;
      TextView discountPrice = ViewBindings.findChildViewById(rootView, R.id.discount_price);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.buy_button;
      TextView buyButton = ViewBindings.findChildViewById(rootView, R.id.buy_button);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      View cancelButton = ViewBindings.findChildViewById(rootView, R.id.cancel_button);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.icon;
      View icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.add_button;
      View addButton = ViewBindings.findChildViewById(rootView, R.id.add_button);
      if (addButton == null) {
        break missingId;
      }

      return new StudyMaterialBinding((RelativeLayout) rootView, title, price,
          buyWithoutMaterialButton, buyWithMaterialButton, skipButton, titleText, priceText,
          discountPriceText, imageView, primaryButton, secondaryButton, discountPrice, image,
          buyButton, cancelButton, icon, addButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
