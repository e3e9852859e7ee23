package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.app.sankalpclasses.R;

/**
 * Holds the views of layout/element_course. bind() returns only when every view
 * below was found, so no field is null.
 */
public final class CourseItemBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final View container;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView feature1;

  @NonNull
  public final TextView feature2;

  @NonNull
  public final TextView feature3;

  @NonNull
  public final View feature4;

  @NonNull
  public final View feature5;

  @NonNull
  public final View emiButton;

  @NonNull
  public final View priceLayout;

  @NonNull
  public final TextView mrpText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final View extraLayout;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final View root;

  @NonNull
  public final View examLogo;

  @NonNull
  public final View liveGif;

  @NonNull
  public final View newBatchGif;

  @NonNull
  public final View freeButton;

  @NonNull
  public final View viewDemoButton;

  @NonNull
  public final TextView buyButton;

  @NonNull
  public final View installmentButton;

  @NonNull
  public final View divider;

  /**
   * Every view of the layout that bind() reads.
   */
  public CourseItemBinding(@NonNull CardView rootView, @NonNull View container,
      @NonNull TextView courseName, @NonNull TextView priceText, @NonNull TextView feature1,
      @NonNull TextView feature2, @NonNull TextView feature3, @NonNull View feature4,
      @NonNull View feature5, @NonNull View emiButton, @NonNull View priceLayout,
      @NonNull TextView mrpText, @NonNull TextView discountText, @NonNull View extraLayout,
      @NonNull ImageView thumbnail, @NonNull View examLogo, @NonNull View liveGif,
      @NonNull View newBatchGif, @NonNull View freeButton, @NonNull View viewDemoButton,
      @NonNull TextView buyButton, @NonNull View installmentButton, @NonNull View divider) {
    this.rootView = rootView;
    this.root = rootView;
    this.container = container;
    this.courseName = courseName;
    this.priceText = priceText;
    this.feature1 = feature1;
    this.feature2 = feature2;
    this.feature3 = feature3;
    this.feature4 = feature4;
    this.feature5 = feature5;
    this.emiButton = emiButton;
    this.priceLayout = priceLayout;
    this.mrpText = mrpText;
    this.discountText = discountText;
    this.extraLayout = extraLayout;
    this.thumbnail = thumbnail;
    this.examLogo = examLogo;
    this.liveGif = liveGif;
    this.newBatchGif = newBatchGif;
    this.freeButton = freeButton;
    this.viewDemoButton = viewDemoButton;
    this.buyButton = buyButton;
    this.installmentButton = installmentButton;
    this.divider = divider;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view under rootView, in field order. The first one missing throws a
   * NullPointerException naming its resource. rootView must be a CardView.
   */
  @NonNull
  public static CourseItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.course_name;
      TextView courseName = ViewBindings.findChildViewById(rootView, R.id.course_name);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, R.id.price_text);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.feature_1;
      TextView feature1 = ViewBindings.findChildViewById(rootView, R.id.feature_1);
      if (feature1 == null) {
        break missingId;
      }

      id = R.id.feature_2;
      TextView feature2 = ViewBindings.findChildViewById(rootView, R.id.feature_2);
      if (feature2 == null) {
        break missingId;
      }

      id = R.id.feature_3;
      TextView feature3 = ViewBindings.findChildViewById(rootView, R.id.feature_3);
      if (feature3 == null) {
        break missingId;
      }

      id = R.id.feature_4;
      TextView feature4 = ViewBindings.findChildViewById(rootView, R.id.feature_4);
      if (feature4 == null) {
        break missingId;
      }

      id = R.id.feature_5;
      TextView feature5 = ViewBindings.findChildViewById(rootView, R.id.feature_5);
      if (feature5 == null) {
        break missingId;
      }

      id = R.id.emi_button;
      Button emiButton = ViewBindings.findChildViewById(rootView, R.id.emi_button);
      if (emiButton == null) {
        break missingId;
      }

      id = R.id.price_layout;
      View priceLayout = ViewBindings.findChildViewById(rootView, R.id.price_layout);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.mrp_text;
      TextView mrpText = ViewBindings.findChildViewById(rootView, R.id.mrp_text);
      if (mrpText == null) {
        break missingId;
      }

      id = R.id.discount_text;
      TextView discountText = ViewBindings.findChildViewById(rootView, R.id.discount_text);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.extra_layout;
      View extraLayout = ViewBindings.findChildViewById(rootView, R.id.extra_layout);
      if (extraLayout == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, R.id.thumbnail);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.exam_logo;
      ImageView examLogo = ViewBindings.findChildViewById(rootView, R.id.exam_logo);
      if (examLogo == null) {
        break missingId;
      }

      id = R.id.live_gif;
      ImageView liveGif = ViewBindings.findChildViewById(rootView, R.id.live_gif);
      if (liveGif == null) {
        break missingId;
      }

      id = R.id.new_batch_gif;
      ImageView newBatchGif = ViewBindings.findChildViewById(rootView, R.id.new_batch_gif);
      if (newBatchGif == null) {
        break missingId;
      }

      id = R.id.free_button;
      Button freeButton = ViewBindings.findChildViewById(rootView, R.id.free_button);
      if (freeButton == null) {
        break missingId;
      }

      id = R.id.view_demo_button;
      Button viewDemoButton = ViewBindings.findChildViewById(rootView, R.id.view_demo_button);
      if (viewDemoButton == null) {
        break missingId;
      }

      id = R.id.buy_button;
      TextView buyButton = ViewBindings.findChildViewById(rootView, R.id.buy_button);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.installment_button;
      Button installmentButton = ViewBindings.findChildViewById(rootView, R.id.installment_button);
      if (installmentButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      return new CourseItemBinding((CardView) rootView, container, courseName, priceText, feature1,
          feature2, feature3, feature4, feature5, emiButton, priceLayout, mrpText, discountText,
          extraLayout, thumbnail, examLogo, liveGif, newBatchGif, freeButton, viewDemoButton,
          buyButton, installmentButton, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
