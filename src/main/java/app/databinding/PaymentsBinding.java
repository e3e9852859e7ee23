package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.sankalpclasses.R;

/**
 * Holds the views of layout/payments_sheet. bind() returns only when every view
 * below was found, so no field is null.
 */
public final class PaymentsBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View applyCouponButton;

  @NonNull
  public final View payButton;

  @NonNull
  public final View playBillingButton;

  @NonNull
  public final View discountLayout;

  @NonNull
  public final TextView discountMessage;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView input;

  @NonNull
  public final TextView inputText;

  @NonNull
  public final View paymentLayout;

  @NonNull
  public final TextView couponInput;

  @NonNull
  public final View installmentButton;

  @NonNull
  public final View couponLayout;

  /** The coupon section that a tap on "Have a coupon?" expands (the same view as couponLayout). */
  @NonNull
  public final View expandedLayout;

  @NonNull
  public final View couponButton;

  @NonNull
  public final View secondaryPayButton;

  @NonNull
  public final View paymentsLayout;

  @NonNull
  public final TextView couponCode;

  @NonNull
  public final View root;

  /** The course screen whose payment sheet this is; set by that screen. */
  public com.tornevo.core.activity.CourseDetailActivity activity;

  @NonNull
  public final View couponSection;

  @NonNull
  public final View confirmButton;

  @NonNull
  public final TextView phoneInput;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final View emiButton;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView couponEditText;

  @NonNull
  public final TextView couponMessage;

  @NonNull
  public final View appliedCouponLayout;

  @NonNull
  public final View paymentOptions;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView totalPriceText;

  @NonNull
  public final View installmentLayout;

  @NonNull
  public final View optionsLayout;

  @NonNull
  public final TextView paymentInput;

  @NonNull
  public final View discountView;

  @NonNull
  public final View secondaryActionView;

  @NonNull
  public final View installmentView;

  @NonNull
  public final TextView couponField;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View haveCoupon;

  @NonNull
  public final TextView title;

  @NonNull
  public final View paymentOptionsLayout;

  @NonNull
  public final View otherPaymentButton;

  @NonNull
  public final TextView priceKicker;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View applyCoupon;

  @NonNull
  public final View emiLabel;

  @NonNull
  public final View payNowButton;

  @NonNull
  public final View walletLayout;

  @NonNull
  public final TextView discountAmount;

  @NonNull
  public final View applyProgress;

  @NonNull
  public final View couponStatusLayout;

  @NonNull
  public final ImageView couponStatusIcon;

  @NonNull
  public final TextView couponStatusText;

  @NonNull
  public final View loadingView;

  @NonNull
  public final View resultLayout;

  @NonNull
  public final ImageView resultIcon;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final View alternatePaymentButton;

  @NonNull
  public final TextView discountCode;

  @NonNull
  public final View discountAppliedLayout;

  @NonNull
  public final View checkoutButton;

  @NonNull
  public final View progressView;

  @NonNull
  public final View discountButton;

  @NonNull
  public final View emiBadge;

  @NonNull
  public final View paytmButton;

  @NonNull
  public final TextView discountAmountView;

  @NonNull
  public final View offersButton;

  @NonNull
  public final View discountProgress;

  @NonNull
  public final View discountRow;

  @NonNull
  public final TextView buyButton;

  @NonNull
  public final View applyButton;

  @NonNull
  public final View altPaymentButton;

  @NonNull
  public final TextView coupon;

  @NonNull
  public final TextView couponCodeInput;

  @NonNull
  public final TextView discountInput;

  @NonNull
  public final View discountStatus;

  @NonNull
  public final TextView inputField;

  @NonNull
  public final View proceedButton;

  @NonNull
  public final View progressBar;

  @NonNull
  public final View workLetsGo;

  /**
   * Every view of the layout that bind() reads.
   */
  public PaymentsBinding(@NonNull RelativeLayout rootView, @NonNull View applyCouponButton,
      @NonNull View payButton, @NonNull View playBillingButton, @NonNull View discountLayout,
      @NonNull TextView discountMessage, @NonNull TextView couponText, @NonNull TextView input,
      @NonNull TextView inputText, @NonNull View paymentLayout, @NonNull TextView couponInput,
      @NonNull View installmentButton, @NonNull View couponLayout, @NonNull View couponButton,
      @NonNull View secondaryPayButton, @NonNull View paymentsLayout, @NonNull TextView couponCode,
      @NonNull View couponSection, @NonNull View confirmButton, @NonNull TextView phoneInput,
      @NonNull TextView totalPrice, @NonNull View emiButton, @NonNull TextView discountText,
      @NonNull TextView couponEditText, @NonNull TextView couponMessage,
      @NonNull View appliedCouponLayout, @NonNull View paymentOptions,
      @NonNull TextView addressText, @NonNull TextView totalPriceText,
      @NonNull View installmentLayout, @NonNull View optionsLayout, @NonNull TextView paymentInput,
      @NonNull View discountView, @NonNull View secondaryActionView, @NonNull View installmentView,
      @NonNull TextView couponField, @NonNull ViewPager viewPager, @NonNull View haveCoupon,
      @NonNull TextView title, @NonNull View paymentOptionsLayout,
      @NonNull View otherPaymentButton, @NonNull TextView priceKicker, @NonNull ImageView image,
      @NonNull View applyCoupon, @NonNull View emiLabel, @NonNull View payNowButton,
      @NonNull View walletLayout, @NonNull TextView discountAmount, @NonNull View applyProgress,
      @NonNull View couponStatusLayout, @NonNull ImageView couponStatusIcon,
      @NonNull TextView couponStatusText, @NonNull View loadingView, @NonNull View resultLayout,
      @NonNull ImageView resultIcon, @NonNull TextView resultText,
      @NonNull View alternatePaymentButton, @NonNull TextView discountCode,
      @NonNull View discountAppliedLayout, @NonNull View checkoutButton,
      @NonNull View progressView, @NonNull View discountButton, @NonNull View emiBadge,
      @NonNull View paytmButton, @NonNull TextView discountAmountView, @NonNull View offersButton,
      @NonNull View discountProgress, @NonNull View discountRow, @NonNull TextView buyButton,
      @NonNull View applyButton, @NonNull View altPaymentButton, @NonNull TextView coupon,
      @NonNull TextView couponCodeInput, @NonNull TextView discountInput,
      @NonNull View discountStatus, @NonNull TextView inputField, @NonNull View proceedButton,
      @NonNull View progressBar, @NonNull View workLetsGo) {
    this.rootView = rootView;
    this.root = rootView;
    this.applyCouponButton = applyCouponButton;
    this.payButton = payButton;
    this.playBillingButton = playBillingButton;
    this.discountLayout = discountLayout;
    this.discountMessage = discountMessage;
    this.couponText = couponText;
    this.input = input;
    this.inputText = inputText;
    this.paymentLayout = paymentLayout;
    this.couponInput = couponInput;
    this.installmentButton = installmentButton;
    this.couponLayout = couponLayout;
    this.expandedLayout = couponLayout;
    this.couponButton = couponButton;
    this.secondaryPayButton = secondaryPayButton;
    this.paymentsLayout = paymentsLayout;
    this.couponCode = couponCode;
    this.couponSection = couponSection;
    this.confirmButton = confirmButton;
    this.phoneInput = phoneInput;
    this.totalPrice = totalPrice;
    this.emiButton = emiButton;
    this.discountText = discountText;
    this.couponEditText = couponEditText;
    this.couponMessage = couponMessage;
    this.appliedCouponLayout = appliedCouponLayout;
    this.paymentOptions = paymentOptions;
    this.addressText = addressText;
    this.totalPriceText = totalPriceText;
    this.installmentLayout = installmentLayout;
    this.optionsLayout = optionsLayout;
    this.paymentInput = paymentInput;
    this.discountView = discountView;
    this.secondaryActionView = secondaryActionView;
    this.installmentView = installmentView;
    this.couponField = couponField;
    this.viewPager = viewPager;
    this.haveCoupon = haveCoupon;
    this.title = title;
    this.paymentOptionsLayout = paymentOptionsLayout;
    this.otherPaymentButton = otherPaymentButton;
    this.priceKicker = priceKicker;
    this.image = image;
    this.applyCoupon = applyCoupon;
    this.emiLabel = emiLabel;
    this.payNowButton = payNowButton;
    this.walletLayout = walletLayout;
    this.discountAmount = discountAmount;
    this.applyProgress = applyProgress;
    this.couponStatusLayout = couponStatusLayout;
    this.couponStatusIcon = couponStatusIcon;
    this.couponStatusText = couponStatusText;
    this.loadingView = loadingView;
    this.resultLayout = resultLayout;
    this.resultIcon = resultIcon;
    this.resultText = resultText;
    this.alternatePaymentButton = alternatePaymentButton;
    this.discountCode = discountCode;
    this.discountAppliedLayout = discountAppliedLayout;
    this.checkoutButton = checkoutButton;
    this.progressView = progressView;
    this.discountButton = discountButton;
    this.emiBadge = emiBadge;
    this.paytmButton = paytmButton;
    this.discountAmountView = discountAmountView;
    this.offersButton = offersButton;
    this.discountProgress = discountProgress;
    this.discountRow = discountRow;
    this.buyButton = buyButton;
    this.applyButton = applyButton;
    this.altPaymentButton = altPaymentButton;
    this.coupon = coupon;
    this.couponCodeInput = couponCodeInput;
    this.discountInput = discountInput;
    this.discountStatus = discountStatus;
    this.inputField = inputField;
    this.proceedButton = proceedButton;
    this.progressBar = progressBar;
    this.workLetsGo = workLetsGo;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payments_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Once the sheet shows, hides the Buttons of rootView's content that its code wired no click to. */
  static void hideUnwiredButtons(@NonNull View rootView) {
    rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
      @Override
      public void onViewAttachedToWindow(@NonNull View view) {
        ViewGroup views = (ViewGroup) ((ViewGroup) view).getChildAt(0);
        for (int i = 0; i < views.getChildCount(); i++) {
          if (views.getChildAt(i) instanceof Button && !views.getChildAt(i).hasOnClickListeners()) {
            views.getChildAt(i).setVisibility(View.GONE);
          }
        }
      }

      @Override
      public void onViewDetachedFromWindow(@NonNull View view) {
      }
    });
  }

  /**
   * Looks up each required view under rootView, in field order. The first one missing throws a
   * NullPointerException naming its resource. rootView must be a RelativeLayout. Every sheet's
   * coupon field is the one coupon_input; the layout holds every sheet's buttons, and a sheet shows
   * only those its code wires.
   */
  @NonNull
  public static PaymentsBinding bind(@NonNull View rootView) {
    hideUnwiredButtons(rootView);
    // id is set before each lookup, so after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.apply_coupon_button;
      View applyCouponButton = ViewBindings.findChildViewById(rootView, R.id.apply_coupon_button);
      if (applyCouponButton == null) {
        break missingId;
      }

      id = R.id.pay_button;
      View payButton = ViewBindings.findChildViewById(rootView, R.id.pay_button);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.play_billing_button;
      View playBillingButton = ViewBindings.findChildViewById(rootView, R.id.play_billing_button);
      if (playBillingButton == null) {
        break missingId;
      }

      id = R.id.discount_layout;
      View discountLayout = ViewBindings.findChildViewById(rootView, R.id.discount_layout);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.discount_message;
      TextView discountMessage = ViewBindings.findChildViewById(rootView, R.id.discount_message);
      if (discountMessage == null) {
        break missingId;
      }

      id = R.id.coupon_input;
      TextView couponText = ViewBindings.findChildViewById(rootView, R.id.coupon_input);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.coupon_input;
      TextView input = ViewBindings.findChildViewById(rootView, R.id.coupon_input);
      if (input == null) {
        break missingId;
      }

      id = R.id.coupon_input;
      TextView inputText = ViewBindings.findChildViewById(rootView, R.id.coupon_input);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.payment_layout;
      View paymentLayout = ViewBindings.findChildViewById(rootView, R.id.payment_layout);
      if (paymentLayout == null) {
        break missingId;
      }

      id = R.id.coupon_input;
      TextView couponInput = ViewBindings.findChildViewById(rootView, R.id.coupon_input);
      if (couponInput == null) {
        break missingId;
      }

      id = R.id.installment_button;
      View installmentButton = ViewBindings.findChildViewById(rootView, R.id.installment_button);
      if (installmentButton == null) {
        break missingId;
      }

      id = R.id.coupon_layout;
      View couponLayout = ViewBindings.findChildViewById(rootView, R.id.coupon_layout);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.coupon_button;
      View couponButton = ViewBindings.findChildViewById(rootView, R.id.coupon_button);
      if (couponButton == null) {
        break missingId;
      }

      id = R.id.secondary_pay_button;
      View secondaryPayButton = ViewBindings.findChildViewById(rootView, R.id.secondary_pay_button);
      if (secondaryPayButton == null) {
        break missingId;
      }

      id = R.id.payments_layout;
      View paymentsLayout = ViewBindings.findChildViewById(rootView, R.id.payments_layout);
      if (paymentsLayout == null) {
        break missingId;
      }

      id = R.id.coupon_input;
      TextView couponCode = ViewBindings.findChildViewById(rootView, R.id.coupon_input);
      if (couponCode == null) {
        break missingId;
      }

      id = R.id.coupon_section;
      View couponSection = ViewBindings.findChildViewById(rootView, R.id.coupon_section);
      if (couponSection == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      View confirmButton = ViewBindings.findChildViewById(rootView, R.id.confirm_button);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.coupon_input;
      TextView phoneInput = ViewBindings.findChildViewById(rootView, R.id.coupon_input);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, R.id.total_price);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.emi_button;
      View emiButton = ViewBindings.findChildViewById(rootView, R.id.emi_button);
      if (emiButton == null) {
        break missingId;
      }

      id = R.id.discount_text;
      TextView discountText = ViewBindings.findChildViewById(rootView, R.id.discount_text);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.coupon_input;
      TextView couponEditText = ViewBindings.findChildViewById(rootView, R.id.coupon_input);
      if (couponEditText == null) {
        break missingId;
      }

      id = R.id.coupon_message;
      TextView couponMessage = ViewBindings.findChildViewById(rootView, R.id.coupon_message);
      if (couponMessage == null) {
        break missingId;
      }

      id = R.id.applied_coupon_layout;
      View appliedCouponLayout =
          ViewBindings.findChildViewById(rootView, R.id.applied_coupon_layout);
      if (appliedCouponLayout == null) {
        break missingId;
      }

      id = R.id.payment_options;
      View paymentOptions = ViewBindings.findChildViewById(rootView, R.id.payment_options);
      if (paymentOptions == null) {
        break missingId;
      }

      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, R.id.address_text);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.total_price_text;
      TextView totalPriceText = ViewBindings.findChildViewById(rootView, R.id.total_price_text);
      if (totalPriceText == null) {
        break missingId;
      }

      id = R.id.installment_layout;
      View installmentLayout = ViewBindings.findChildViewById(rootView, R.id.installment_layout);
      if (installmentLayout == null) {
        break missingId;
      }

      id = R.id.options_layout;
      View optionsLayout = ViewBindings.findChildViewById(rootView, R.id.options_layout);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.coupon_input;
      TextView paymentInput = ViewBindings.findChildViewById(rootView, R.id.coupon_input);
      if (paymentInput == null) {
        break missingId;
      }

      id = R.id.discount_view;
      View discountView = ViewBindings.findChildViewById(rootView, R.id.discount_view);
      if (discountView == null) {
        break missingId;
      }

      id = R.id.secondary_action_view;
      View secondaryActionView =
          ViewBindings.findChildViewById(rootView, R.id.secondary_action_view);
      if (secondaryActionView == null) {
        break missingId;
      }

      id = R.id.installment_view;
      View installmentView = ViewBindings.findChildViewById(rootView, R.id.installment_view);
      if (installmentView == null) {
        break missingId;
      }

      id = R.id.coupon_input;
      TextView couponField = ViewBindings.findChildViewById(rootView, R.id.coupon_input);
      if (couponField == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.have_coupon;
      View haveCoupon = ViewBindings.findChildViewById(rootView, R.id.have_coupon);
      if (haveCoupon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.payment_options_layout;
      View paymentOptionsLayout =
          ViewBindings.findChildViewById(rootView, R.id.payment_options_layout);
      if (paymentOptionsLayout == null) {
        break missingId;
      }

      id = R.id.other_payment_button;
      View otherPaymentButton = ViewBindings.findChildViewById(rootView, R.id.other_payment_button);
      if (otherPaymentButton == null) {
        break missingId;
      }

      id = R.id.price_kicker;
      TextView priceKicker = ViewBindings.findChildViewById(rootView, R.id.price_kicker);
      if (priceKicker == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.apply_coupon;
      View applyCoupon = ViewBindings.findChildViewById(rootView, R.id.apply_coupon);
      if (applyCoupon == null) {
        break missingId;
      }

      id = R.id.emi_label;
      View emiLabel = ViewBindings.findChildViewById(rootView, R.id.emi_label);
      if (emiLabel == null) {
        break missingId;
      }

      id = R.id.pay_now_button;
      View payNowButton = ViewBindings.findChildViewById(rootView, R.id.pay_now_button);
      if (payNowButton == null) {
        break missingId;
      }

      id = R.id.wallet_layout;
      View walletLayout = ViewBindings.findChildViewById(rootView, R.id.wallet_layout);
      if (walletLayout == null) {
        break missingId;
      }

      id = R.id.discount_amount;
      TextView discountAmount = ViewBindings.findChildViewById(rootView, R.id.discount_amount);
      if (discountAmount == null) {
        break missingId;
      }

      id = R.id.apply_progress;
      View applyProgress = ViewBindings.findChildViewById(rootView, R.id.apply_progress);
      if (applyProgress == null) {
        break missingId;
      }

      id = R.id.coupon_status_layout;
      View couponStatusLayout = ViewBindings.findChildViewById(rootView, R.id.coupon_status_layout);
      if (couponStatusLayout == null) {
        break missingId;
      }

      id = R.id.coupon_status_icon;
      ImageView couponStatusIcon =
          ViewBindings.findChildViewById(rootView, R.id.coupon_status_icon);
      if (couponStatusIcon == null) {
        break missingId;
      }

      id = R.id.coupon_status_text;
      TextView couponStatusText = ViewBindings.findChildViewById(rootView, R.id.coupon_status_text);
      if (couponStatusText == null) {
        break missingId;
      }

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, R.id.loading_view);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.result_layout;
      View resultLayout = ViewBindings.findChildViewById(rootView, R.id.result_layout);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.result_icon;
      ImageView resultIcon = ViewBindings.findChildViewById(rootView, R.id.result_icon);
      if (resultIcon == null) {
        break missingId;
      }

      id = R.id.result_text;
      TextView resultText = ViewBindings.findChildViewById(rootView, R.id.result_text);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.alternate_payment_button;
      View alternatePaymentButton =
          ViewBindings.findChildViewById(rootView, R.id.alternate_payment_button);
      if (alternatePaymentButton == null) {
        break missingId;
      }

      id = R.id.discount_code;
      TextView discountCode = ViewBindings.findChildViewById(rootView, R.id.discount_code);
      if (discountCode == null) {
        break missingId;
      }

      id = R.id.discount_applied_layout;
      View discountAppliedLayout =
          ViewBindings.findChildViewById(rootView, R.id.discount_applied_layout);
      if (discountAppliedLayout == null) {
        break missingId;
      }

      id = R.id.checkout_button;
      View checkoutButton = ViewBindings.findChildViewById(rootView, R.id.checkout_button);
      if (checkoutButton == null) {
        break missingId;
      }

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, R.id.progress_view);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.discount_button;
      View discountButton = ViewBindings.findChildViewById(rootView, R.id.discount_button);
      if (discountButton == null) {
        break missingId;
      }

      id = R.id.emi_badge;
      View emiBadge = ViewBindings.findChildViewById(rootView, R.id.emi_badge);
      if (emiBadge == null) {
        break missingId;
      }

      id = R.id.paytm_button;
      View paytmButton = ViewBindings.findChildViewById(rootView, R.id.paytm_button);
      if (paytmButton == null) {
        break missingId;
      }

      id = R.id.discount_amount_view;
      TextView discountAmountView =
          ViewBindings.findChildViewById(rootView, R.id.discount_amount_view);
      if (discountAmountView == null) {
        break missingId;
      }

      id = R.id.offers_button;
      View offersButton = ViewBindings.findChildViewById(rootView, R.id.offers_button);
      if (offersButton == null) {
        break missingId;
      }

      id = R.id.discount_progress;
      View discountProgress = ViewBindings.findChildViewById(rootView, R.id.discount_progress);
      if (discountProgress == null) {
        break missingId;
      }

      id = R.id.discount_row;
      View discountRow = ViewBindings.findChildViewById(rootView, R.id.discount_row);
      if (discountRow == null) {
        break missingId;
      }

      id = R.id.buy_button;
      TextView buyButton = ViewBindings.findChildViewById(rootView, R.id.buy_button);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.apply_button;
      View applyButton = ViewBindings.findChildViewById(rootView, R.id.apply_button);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.alt_payment_button;
      View altPaymentButton = ViewBindings.findChildViewById(rootView, R.id.alt_payment_button);
      if (altPaymentButton == null) {
        break missingId;
      }

      id = R.id.coupon_input;
      TextView coupon = ViewBindings.findChildViewById(rootView, R.id.coupon_input);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.coupon_input;
      TextView couponCodeInput = ViewBindings.findChildViewById(rootView, R.id.coupon_input);
      if (couponCodeInput == null) {
        break missingId;
      }

      id = R.id.coupon_input;
      TextView discountInput = ViewBindings.findChildViewById(rootView, R.id.coupon_input);
      if (discountInput == null) {
        break missingId;
      }

      id = R.id.discount_status;
      View discountStatus = ViewBindings.findChildViewById(rootView, R.id.discount_status);
      if (discountStatus == null) {
        break missingId;
      }

      id = R.id.coupon_input;
      TextView inputField = ViewBindings.findChildViewById(rootView, R.id.coupon_input);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.proceed_button;
      View proceedButton = ViewBindings.findChildViewById(rootView, R.id.proceed_button);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.work_lets_go;
      View workLetsGo = ViewBindings.findChildViewById(rootView, R.id.work_lets_go);
      if (workLetsGo == null) {
        break missingId;
      }

      return new PaymentsBinding((RelativeLayout) rootView, applyCouponButton, payButton,
          playBillingButton, discountLayout, discountMessage, couponText, input, inputText,
          paymentLayout, couponInput, installmentButton, couponLayout, couponButton,
          secondaryPayButton, paymentsLayout, couponCode, couponSection, confirmButton, phoneInput,
          totalPrice, emiButton, discountText, couponEditText, couponMessage, appliedCouponLayout,
          paymentOptions, addressText, totalPriceText, installmentLayout, optionsLayout,
          paymentInput, discountView, secondaryActionView, installmentView, couponField, viewPager,
          haveCoupon, title, paymentOptionsLayout, otherPaymentButton, priceKicker, image,
          applyCoupon, emiLabel, payNowButton, walletLayout, discountAmount, applyProgress,
          couponStatusLayout, couponStatusIcon, couponStatusText, loadingView, resultLayout,
          resultIcon, resultText, alternatePaymentButton, discountCode, discountAppliedLayout,
          checkoutButton, progressView, discountButton, emiBadge, paytmButton, discountAmountView,
          offersButton, discountProgress, discountRow, buyButton, applyButton, altPaymentButton,
          coupon, couponCodeInput, discountInput, discountStatus, inputField, proceedButton,
          progressBar, workLetsGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
