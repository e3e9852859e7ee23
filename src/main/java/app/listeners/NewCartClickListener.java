/*
 * Drives checkout from the new cart screen. Type 0 builds a CustomOrderModel from the cart item.
 * It then either hands that model, with payment details, to PaymentFormActivity through
 * customPaymentViewModel, or builds a payment bottom sheet in place. The sheet's buttons get
 * further listeners that share the same order model, and its Play Billing button gets this class
 * with type 1. Activity fields are read and replaced at click time, so cartItem and the view
 * models must be ready first.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.databinding.PaymentsBinding;
import app.utils.AppUtils;
import com.tornevo.core.activity.NewCartActivity;
import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NewCartClickListener implements View.OnClickListener {
    public final int type;
    public final NewCartActivity activity;

    public NewCartClickListener(NewCartActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                // When AppSettings.o2() is true, the separate form screen is used. Otherwise the
                // sheet below is built.
                if (com.paytm.pgsdk.AppSettings.o2()) {
                    // The item id string goes through Integer.parseInt, so a non-numeric id throws
                    // NumberFormatException. A fixed "0" follows, then the type key and the
                    // discount price. The two selection flags become "true" or "false" strings.
                    activity.customPaymentViewModel.setCurrentOrderModel(
                            new CustomOrderModel(
                                    Integer.parseInt(activity.cartItem.getId()),
                                    "0",
                                    activity.cartItem.getItemType().getKey(),
                                    activity.cartItem.getDiscountPrice(),
                                    String.valueOf(activity.cartItem.isStudyMaterialSelected()),
                                    String.valueOf(activity.cartItem.isBookSelected()),
                                    activity.cartItem.getTitle()
                            )
                    );
                    // Both models are put on the shared view model before startActivity, so they
                    // are in place when the form screen starts.
                    activity.customPaymentViewModel.setPaymentDetailsModel(
                            new PaymentDetailsModel(
                                    activity.cartItem.getPriceKicker(),
                                    activity.cartItem.getPriceWithoutGst(),
                                    activity.cartItem.getImage()
                            )
                    );
                    activity.startActivity(new Intent(activity, PaymentFormActivity.class));
                }
                else {
                    // This has the same fields as the form path. This one instance is passed to
                    // the pay, EMI and apply-coupon listeners below.
                    CustomOrderModel orderModel = new CustomOrderModel(
                            Integer.parseInt(activity.cartItem.getId()),
                            "0",
                            activity.cartItem.getItemType().getKey(),
                            activity.cartItem.getDiscountPrice(),
                            String.valueOf(activity.cartItem.isStudyMaterialSelected()),
                            String.valueOf(activity.cartItem.isBookSelected()),
                            activity.cartItem.getTitle()
                    );
                    // Any discount left from an earlier attempt is cleared before the new sheet is
                    // built.
                    activity.paymentViewModel.resetDiscountModel();
                    // A fresh binding and dialog are created on every click, replacing the
                    // activity's references, so listeners are attached to the new views each time.
                    activity.paymentsBinding = PaymentsBinding.inflate(activity.getLayoutInflater());
                    activity.paymentDialog = new BottomSheetDialog(activity);
                    activity.paymentDialog.setContentView(activity.paymentsBinding.root);
                    activity.paymentDialog.setCanceledOnTouchOutside(true);
                    // The EMI button shows only when the price string contains "EMI - ", matched
                    // case-sensitively because of the false flag. For example, "1999" hides it.
                    activity.paymentsBinding.emiButton.setVisibility(StringsKt.contains(orderModel.getPrice(), "EMI - ", false) ? View.VISIBLE : View.GONE);
                    activity.paymentsBinding.payButton.setVisibility(View.VISIBLE);
                    // The sheet is filled from the cart's kicker, pre-GST price and image, plus
                    // the item name and the price parsed as a double, so "1999" becomes 1999.0.
                    AppUtils.bindPaymentDetails(
                            activity.paymentsBinding,
                            new PaymentDetailsModel(
                                    activity.cartItem.getPriceKicker(),
                                    activity.cartItem.getPriceWithoutGst(),
                                    activity.cartItem.getImage()
                            ),
                            orderModel.getItemName(),
                            Double.parseDouble(orderModel.getPrice())
                    );
                    // A discount already chosen on the discount screen is turned into a
                    // DiscountModel, and its code is requested straight away with this order's
                    // type and id.
                    if (activity.discountViewModel.getSelectedDiscountModel() != null) {
                        FeaturedDiscountDataModel couponCode = activity.discountViewModel.getSelectedDiscountModel();
                        DiscountModel discountModel = new DiscountModel(couponCode);
                        activity.paymentViewModel.discount(
                                activity,
                                new DiscountRequestModel(
                                        discountModel.getCouponCode(),
                                        "",
                                        String.valueOf(orderModel.getItemType()),
                                        String.valueOf(orderModel.getItemId())
                                )
                        );
                    }
                    activity.paymentDialog.setOnDismissListener(new PriceResetDismissListener(activity, 1));
                    activity.paymentsBinding.payButton.setOnClickListener(new MultiActionClickListener(activity, orderModel, 6));
                    // Visibility is settled in steps. payButton was made visible above and is
                    // hidden here again if isPaymentButtonHidden() is true. Play Billing shows
                    // only when it is enabled.
                    activity.paymentsBinding.playBillingButton.setVisibility(AppUtils.isPlayBillingEnabled() ? View.VISIBLE: View.GONE);
                    activity.paymentsBinding.payButton.setVisibility(AppUtils.isPaymentButtonHidden() ? View.GONE: View.VISIBLE);
                    activity.paymentsBinding.playBillingButton.setOnClickListener(new NewCartClickListener(activity, 1));
                    activity.paymentsBinding.emiButton.setOnClickListener(new SubmitTestClickListener(activity, orderModel, 9));

                    // With discounts enabled, the code, message and applied-coupon row are cleared
                    // so entry starts blank. Otherwise the coupon row is hidden, though its click
                    // listener is still attached below.
                    if (activity.paymentViewModel.isDiscountEnabled()) {
                        activity.paymentsBinding.couponMessage.setText("");
                        activity.paymentsBinding.couponCode.setText("");
                        activity.paymentsBinding.appliedCouponLayout.setVisibility(View.GONE);
                        activity.paymentsBinding.couponLayout.setVisibility(View.VISIBLE);
                    }
                    else {
                        activity.paymentsBinding.couponLayout.setVisibility(View.GONE);
                    }

                    activity.paymentsBinding.couponLayout.setOnClickListener(new com.amplifyframework.devmenu.ScreenClickListener(activity, 13));

                    activity.paymentsBinding.applyCouponButton.setOnClickListener(new com.amplifyframework.devmenu.SharedClickListener(activity, orderModel, 7));
                    if (!activity.paymentDialog.isShowing()) {
                        activity.paymentDialog.show();
                    }
                }
                return;
            default:
                // playBillingHelper is never initialized, so this always fails
                Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                throw null;
        }
    }
}
