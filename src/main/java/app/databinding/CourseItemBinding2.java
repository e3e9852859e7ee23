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
 * Holds the views of layout/folder_course_item_layout. bind() returns only when every view
 * below was found, so no field is null.
 */
public final class CourseItemBinding2 {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final View root;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final View container;

  @NonNull
  public final View hiddenView;

  @NonNull
  public final View actionButton;

  @NonNull
  public final View optionButton;

  @NonNull
  public final View secondaryButton;

  @NonNull
  public final View paidButton;

  @NonNull
  public final ImageView newBadge;

  @NonNull
  public final View emiButton;

  @NonNull
  public final View extraAction;

  @NonNull
  public final TextView mrpText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final View purchaseButton;

  @NonNull
  public final View openButton;

  @NonNull
  public final View rootLayout;

  @NonNull
  public final View notPaidButton;

  @NonNull
  public final View enrollButton;

  @NonNull
  public final View buyButton;

  /**
   * Every view of the layout that bind() reads.
   */
  public CourseItemBinding2(@NonNull CardView rootView, @NonNull TextView courseName,
      @NonNull ImageView thumbnail, @NonNull View container, @NonNull View hiddenView,
      @NonNull View actionButton, @NonNull View optionButton, @NonNull View secondaryButton,
      @NonNull View paidButton, @NonNull ImageView newBadge, @NonNull View emiButton,
      @NonNull View extraAction, @NonNull TextView mrpText, @NonNull TextView discountText,
      @NonNull TextView priceText, @NonNull View purchaseButton, @NonNull View openButton,
      @NonNull View rootLayout, @NonNull View notPaidButton, @NonNull View enrollButton,
      @NonNull View buyButton) {
    this.rootView = rootView;
    this.root = rootView;
    this.courseName = courseName;
    this.thumbnail = thumbnail;
    this.container = container;
    this.hiddenView = hiddenView;
    this.actionButton = actionButton;
    this.optionButton = optionButton;
    this.secondaryButton = secondaryButton;
    this.paidButton = paidButton;
    this.newBadge = newBadge;
    this.emiButton = emiButton;
    this.extraAction = extraAction;
    this.mrpText = mrpText;
    this.discountText = discountText;
    this.priceText = priceText;
    this.purchaseButton = purchaseButton;
    this.openButton = openButton;
    this.rootLayout = rootLayout;
    this.notPaidButton = notPaidButton;
    this.enrollButton = enrollButton;
    this.buyButton = buyButton;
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
  public static CourseItemBinding2 bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.course_name;
      TextView courseName = ViewBindings.findChildViewById(rootView, R.id.course_name);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, R.id.thumbnail);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.hidden_view;
      View hiddenView = ViewBindings.findChildViewById(rootView, R.id.hidden_view);
      if (hiddenView == null) {
        break missingId;
      }

      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, R.id.action_button);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.option_button;
      View optionButton = ViewBindings.findChildViewById(rootView, R.id.option_button);
      if (optionButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, R.id.secondary_button);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.paid_button;
      Button paidButton = ViewBindings.findChildViewById(rootView, R.id.paid_button);
      if (paidButton == null) {
        break missingId;
      }

      id = R.id.new_badge;
      ImageView newBadge = ViewBindings.findChildViewById(rootView, R.id.new_badge);
      if (newBadge == null) {
        break missingId;
      }

      id = R.id.emi_button;
      View emiButton = ViewBindings.findChildViewById(rootView, R.id.emi_button);
      if (emiButton == null) {
        break missingId;
      }

      id = R.id.extra_action;
      View extraAction = ViewBindings.findChildViewById(rootView, R.id.extra_action);
      if (extraAction == null) {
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

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, R.id.price_text);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.purchase_button;
      Button purchaseButton = ViewBindings.findChildViewById(rootView, R.id.purchase_button);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.open_button;
      Button openButton = ViewBindings.findChildViewById(rootView, R.id.open_button);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.root_layout;
      View rootLayout = ViewBindings.findChildViewById(rootView, R.id.root_layout);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.not_paid_button;
      Button notPaidButton = ViewBindings.findChildViewById(rootView, R.id.not_paid_button);
      if (notPaidButton == null) {
        break missingId;
      }

      id = R.id.enroll_button;
      Button enrollButton = ViewBindings.findChildViewById(rootView, R.id.enroll_button);
      if (enrollButton == null) {
        break missingId;
      }

      id = R.id.buy_button;
      Button buyButton = ViewBindings.findChildViewById(rootView, R.id.buy_button);
      if (buyButton == null) {
        break missingId;
      }

      return new CourseItemBinding2((CardView) rootView, courseName, thumbnail, container,
          hiddenView, actionButton, optionButton, secondaryButton, paidButton, newBadge, emiButton,
          extraAction, mrpText, discountText, priceText, purchaseButton, openButton, rootLayout,
          notPaidButton, enrollButton, buyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
