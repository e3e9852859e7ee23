/*
 * Builds and shows the bottom-sheet payment dialog for one test series. showPaymentSheet first
 * stores a purchase notification and resets the view model's discount. It then sets up the passed
 * PaymentsBinding: which of the coupon, pay, installment and Play Billing buttons are visible, the
 * price details, and a click listener for each button wired to the given view models and
 * listeners. A new BottomSheetDialog is created on every call around the same binding root.
 */
package app.notifications;

import android.content.Context;
import android.view.View;

import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.callbacks.BharatXPaymentListener;
import app.callbacks.PaymentDiscountListener;
import com.tornevo.core.listener.TestSeriesListener;
import app.databinding.PaymentsBinding;
import app.listeners.MultiActionClickListener3;
import app.ui.ClickDispatcher;
import app.ui.list.ActionClickListener2;
import app.ui.list.DialogActionClickListener;
import app.utils.AppUtils;
import app.utils.UserSession;
import kotlin.jvm.internal.Intrinsics;
import app.billing.PlayBillingHelper;

public final class TestSeriesPaymentHelper {

    public final Context context;
    public final PlayBillingHelper playBillingHelper;
    public final UserSession loginManager;

    public TestSeriesPaymentHelper(Context context, PlayBillingHelper playBillingHelper, UserSession userSession) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(playBillingHelper, "playBillingHelper");
        Intrinsics.checkNotNullParameter(userSession, "loginManager");
        this.context = context;
        this.playBillingHelper = playBillingHelper;
        this.loginManager = userSession;
    }

    public final void showPaymentSheet(PaymentsBinding paymentsBinding, TestSeriesModel testSeriesModel, PaymentViewModel paymentViewModel, PaymentDiscountListener paymentDiscountListener, TestSeriesListener testSeriesListener, BharatXViewModel bharatXViewModel, BharatXPaymentListener bharatXPaymentListener) {
        Intrinsics.checkNotNullParameter(testSeriesModel, "testSeriesModel");
        Intrinsics.checkNotNullParameter(paymentViewModel, "paymentViewModel");
        Intrinsics.checkNotNullParameter(paymentDiscountListener, "paymentDiscountListener");
        Intrinsics.checkNotNullParameter(bharatXViewModel, "bharatXViewModel");
        Intrinsics.checkNotNullParameter(bharatXPaymentListener, "bharatXPaymentListener");

        Context ctx = this.context;

        String title = testSeriesModel.getTitle();
        Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
        String id = testSeriesModel.getId();
        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
        String logo = testSeriesModel.getLogo();
        Intrinsics.checkNotNullExpressionValue(logo, "getLogo(...)");
        String offerPrice = testSeriesModel.getOfferPrice();
        String price = testSeriesModel.getPrice();
        PurchaseType purchaseType = PurchaseType.TestSeries;
        // Stored before the sheet opens, whether or not the user goes on to pay. The notification
        // is built from the title, id, logo, offer price, price, an empty string and the
        // TestSeries purchase type.
        AppUtils.savePurchaseNotification(ctx, new PurchaseNotificationModel(title, id, logo, offerPrice, price, "", purchaseType));

        paymentViewModel.resetDiscountModel();
        com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet = new com.google.android.material.bottomsheet.BottomSheetDialog(ctx);
        bottomSheet.setContentView(paymentsBinding.root);
        bottomSheet.setCanceledOnTouchOutside(true);

        // With discounts enabled, the reused binding has its coupon field and discount text
        // emptied and the discount row hidden; with discounts disabled, only the coupon button is
        // hidden.
        if (paymentViewModel.isDiscountEnabled()) {
            paymentsBinding.discountText.setText("");
            paymentsBinding.couponInput.setText("");
            paymentsBinding.discountLayout.setVisibility(View.GONE);
            paymentsBinding.couponButton.setVisibility(View.VISIBLE);
        } else {
            paymentsBinding.couponButton.setVisibility(View.GONE);
        }

        // Made visible here, but the isPaymentButtonHidden check near the end of this method runs
        // later and wins.
        paymentsBinding.payButton.setVisibility(View.VISIBLE);

        // Installments are offered only when an installment amount is set.
        View installmentButton = paymentsBinding.installmentButton;
        String installmentAmount = testSeriesModel.getInstallmentAmount();
        // For example, an amount of "-1", "0" or an empty value hides the button, while "1500"
        // shows it.
        installmentButton.setVisibility(
                AppUtils.isEmpty(installmentAmount) || Intrinsics.areEqual(installmentAmount, "-1") || Intrinsics.areEqual(installmentAmount, "0")
                        ? View.GONE : View.VISIBLE
        );

        String priceKicker = testSeriesModel.getPriceKicker();
        String priceWithoutGst = testSeriesModel.getPriceWithoutGst();
        String logo1 = testSeriesModel.getLogo();
        Intrinsics.checkNotNullExpressionValue(logo1, "getLogo(...)");
        PaymentDetailsModel paymentDetailsModel = new PaymentDetailsModel(priceKicker, priceWithoutGst, logo1);

        String title1 = testSeriesModel.getTitle();
        String offerPrice1 = testSeriesModel.getOfferPrice();
        Intrinsics.checkNotNullExpressionValue(offerPrice1, "getOfferPrice(...)");
        // The offer price is parsed as a double, so a non-numeric value throws
        // NumberFormatException here, before any listener is attached or the sheet is shown.
        AppUtils.bindPaymentDetails(paymentsBinding, paymentDetailsModel, title1, Double.parseDouble(offerPrice1));

        // The trailing integers are passed to these shared listener classes as given. Each button
        // gets its own mix of the sheet, binding, view models and listeners.
        paymentsBinding.couponButton.setOnClickListener(new ClickDispatcher(paymentsBinding, 10));
        paymentsBinding.applyCouponButton.setOnClickListener(
                new MultiActionClickListener3(paymentsBinding, this, paymentViewModel, paymentDiscountListener, testSeriesModel, 1)
        );
        paymentsBinding.payButton.setOnClickListener(
                new DialogActionClickListener(bottomSheet, testSeriesListener, testSeriesModel, paymentViewModel, 2)
        );

        // Both flags are read on every call, after the listeners are set.
        paymentsBinding.playBillingButton.setVisibility(AppUtils.isPlayBillingEnabled() ? View.VISIBLE : View.GONE);
        paymentsBinding.payButton.setVisibility(AppUtils.isPaymentButtonHidden() ? View.GONE : View.VISIBLE);
        // The Play Billing listener receives this helper and the new sheet.
        paymentsBinding.playBillingButton.setOnClickListener(new ActionClickListener2(this, bottomSheet, 29));

        paymentsBinding.installmentButton.setOnClickListener(
                new MultiActionClickListener3(bottomSheet, bharatXViewModel, bharatXPaymentListener, testSeriesModel, paymentsBinding, 2)
        );

        if (!bottomSheet.isShowing()) {
            bottomSheet.show();
        }
    }

}
