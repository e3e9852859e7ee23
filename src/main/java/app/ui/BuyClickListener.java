/*
 * Handles the three click actions of a test-series purchase screen, and the action number given at
 * construction picks which one runs. Action 0 logs a buy-now event and then takes one of four
 * paths: it opens the offline test form, records interest, opens a full payment form, or builds
 * and shows a bottom-sheet payment dialog. Action 1 reveals the coupon entry, and any other action
 * starts an installment payment. Action 0 attaches actions 1 and 2 to the sheet's coupon and
 * installment buttons, so those actions run only after the sheet and binding it stores on the
 * fragment exist.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.databinding.PaymentsBinding;
import com.facebook.appevents.AppEventsLogger;
import app.notifications.PaymentHelper;
import app.utils.AppUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.Appx;
import com.tornevo.core.activity.OfflineTestFormActivity;
import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.InterestedPaymentModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.paytm.pgsdk.AppSettings;

/**
 * Keeps no state beyond its two constructor arguments. Every action reads and writes fields of the
 * given fragment.
 */
public final class BuyClickListener implements View.OnClickListener {
    public final TestPdfFragment fragment;
    /**
     * 0 is buy now and 1 shows the coupon entry. Every other value, such as the 2 wired onto the
     * installment button, starts the installment payment.
     */
    public final int action;

    public BuyClickListener(TestPdfFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                TestPdfFragment fragment = this.fragment;
                AppEventsLogger analytics;
                // The logger is created only when all three resource strings are non-empty.
                // Otherwise it stays null and the event is built but not logged.
                if (!AppUtils.isEmpty(AppUtils.getString(R.string.facebook_app_id))
                        && !AppUtils.isEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme))
                        && !AppUtils.isEmpty(AppUtils.getString(R.string.facebook_client_token))) {
                    Appx appx = Appx.instance;
                    analytics = AppEventsLogger.newLogger(appx);
                } else {
                    analytics = null;
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", fragment.testSeriesModel.getId());
                bundle.putString("type", "Test-Series");
                bundle.putString("title", fragment.testSeriesModel.getTitle());
                if (analytics != null) {
                    analytics.logEvent("BUY_NOW_CLICKED_TEST_SERIES", bundle);
                }
                // Offline test series open the offline form instead of a payment flow.
                if (!AppUtils.isEmpty(fragment.testSeriesModel.getOfflineTest())) {
                    // Only the exact string "1" opens the offline form. Any other non-empty value,
                    // such as "0", falls through to the payment paths.
                    if (fragment.testSeriesModel.getOfflineTest().equals("1")) {
                        // The offline form is started without extras, so the selected series is
                        // handed over through the view model before the activity starts.
                        fragment.testSeriesViewModel.setOfflineTestSeries(fragment.testSeriesModel);
                        FragmentActivity requireActivity = fragment.requireActivity();
                        fragment.startActivity(new Intent(requireActivity, OfflineTestFormActivity.class));
                        return;
                    }
                }
                // Both payment paths below run with loading shown and the buy button hidden.
                fragment.setLoading(true);
                fragment.binding.buyNow.setVisibility(View.GONE);
                // When AppSettings.O0() is true, only interest is recorded and no payment screen or sheet
                // opens.
                if (AppSettings.O0()) {
                    Context context = fragment.requireContext();
                    PaymentHelper paymentHelper = new PaymentHelper(context);
                    InterestedPaymentModel interestedPaymentModel = new InterestedPaymentModel();
                    interestedPaymentModel.setItemName(fragment.testSeriesModel.getTitle());
                    interestedPaymentModel.setItemId(fragment.testSeriesModel.getId());
                    // The item type is the numeric key of PurchaseType.TestSeries, stored as a
                    // string.
                    interestedPaymentModel.setItemType(String.valueOf(PurchaseType.TestSeries.getKey()));
                    interestedPaymentModel.setAmount(fragment.testSeriesModel.getOfferPrice());
                    paymentHelper.startPayment(interestedPaymentModel);
                } else {
                    Context context = fragment.context;
                    String title = fragment.testSeriesModel.getTitle();
                    String id = fragment.testSeriesModel.getId();
                    String logo = fragment.testSeriesModel.getLogo();
                    String offerPrice = fragment.testSeriesModel.getOfferPrice();
                    String price = fragment.testSeriesModel.getPrice();
                    PurchaseType type = PurchaseType.TestSeries;
                    // The purchase notification is saved, with an empty string in its sixth field,
                    // before either the form or the sheet opens.
                    AppUtils.savePurchaseNotification(context, new PurchaseNotificationModel(title, id, logo, offerPrice, price, "", type));
                    if (AppSettings.o2()) {
                        // The id must be numeric: "42" becomes 42, while "42a" or an empty id
                        // throws NumberFormatException.
                        int parseInt = Integer.parseInt(fragment.testSeriesModel.getId());
                        int key = type.getKey();
                        String offerPrice2 = fragment.testSeriesModel.getOfferPrice();
                        String examName = fragment.testSeriesModel.getExamName();
                        fragment.customPaymentViewModel.setCurrentOrderModel(new CustomOrderModel(parseInt, "0", key, offerPrice2, "0", "0", examName));
                        String priceKicker = fragment.testSeriesModel.getPriceKicker();
                        String priceWithoutGst = fragment.testSeriesModel.getPriceWithoutGst();
                        String logo2 = fragment.testSeriesModel.getLogo();
                        fragment.customPaymentViewModel.setPaymentDetailsModel(new PaymentDetailsModel(priceKicker, priceWithoutGst, logo2));
                        Context context2 = fragment.context;
                        // The payment form receives no extras, so the order and details set on
                        // customPaymentViewModel just above must be in place before it starts.
                        fragment.startActivity(new Intent(context2, PaymentFormActivity.class));
                    } else {
                        // Discount state is cleared each time the sheet is rebuilt.
                        fragment.discountViewModel.resetDiscountModel();
                        Context context2 = fragment.context;
                        // Each click creates a new dialog and binding and stores them on the
                        // fragment, replacing earlier ones. Actions 1 and 2 read these fields.
                        fragment.bottomSheetDialog = new BottomSheetDialog(context2);
                        fragment.paymentsBinding = PaymentsBinding.inflate(fragment.getLayoutInflater());
                        fragment.bottomSheetDialog.setContentView(fragment.paymentsBinding.root);
                        fragment.bottomSheetDialog.setCanceledOnTouchOutside(true);
                        // With discounts enabled, the coupon text is cleared, the discount details
                        // are hidden, and the apply button is shown.
                        if (fragment.discountViewModel.isDiscountEnabled()) {
                            fragment.paymentsBinding.couponMessage.setText("");
                            fragment.paymentsBinding.couponCodeInput.setText("");
                            fragment.paymentsBinding.discountLayout.setVisibility(View.GONE);
                            fragment.paymentsBinding.applyCoupon.setVisibility(View.VISIBLE);
                        } else {
                            fragment.paymentsBinding.applyCoupon.setVisibility(View.GONE);
                        }
                        fragment.paymentsBinding.payButton.setVisibility(View.VISIBLE);
                        // The installment option is shown only for a set installment amount.
                        String installmentAmount = fragment.testSeriesModel.getInstallmentAmount();
                        // For example, "500" shows the installment button, while null, "", "-1"
                        // and "0" hide it. A value like "0.0" counts as an amount and shows it.
                        boolean hasInstallment = !AppUtils.isEmpty(installmentAmount) && !"-1".equals(installmentAmount) && !"0".equals(installmentAmount);
                        // 0 and 8 are the int values of View.VISIBLE and View.GONE.
                        fragment.paymentsBinding.installmentButton.setVisibility(hasInstallment ? 0 : 8);
                        String priceKicker2 = fragment.testSeriesModel.getPriceKicker();
                        String priceWithoutGst2 = fragment.testSeriesModel.getPriceWithoutGst();
                        String logo3 = fragment.testSeriesModel.getLogo();
                        PaymentDetailsModel paymentDetailsModel = new PaymentDetailsModel(priceKicker2, priceWithoutGst2, logo3);
                        String title2 = fragment.testSeriesModel.getTitle();
                        String offerPrice3 = fragment.testSeriesModel.getOfferPrice();
                        // Double.parseDouble throws NumberFormatException for a non-numeric offer
                        // price such as "" or "free".
                        AppUtils.bindPaymentDetails(fragment.paymentsBinding, paymentDetailsModel, title2, Double.parseDouble(offerPrice3));
                        fragment.paymentsBinding.applyCoupon.setOnClickListener(new BuyClickListener(fragment, 1));
                        fragment.paymentsBinding.altPaymentButton.setOnClickListener(new PaymentOptionClickListener(fragment, 1));
                        // The pay and alternative payment buttons are handled by other listener
                        // classes, each with its own action number.
                        fragment.paymentsBinding.payButton.setOnClickListener(new ClickDispatcher(fragment, 3));
                        fragment.paymentsBinding.installmentButton.setOnClickListener(new BuyClickListener(fragment, 2));
                        Dialog dialog = fragment.bottomSheetDialog;
                        // The sheet is shown only if it is not already showing.
                        if (!dialog.isShowing()) {
                            fragment.bottomSheetDialog.show();
                        }
                    }
                }
                return;
            }
            case 1: {
                TestPdfFragment fragment2 = this.fragment;
                // This depends on the paymentsBinding that action 0 stored. Before any buy click
                // the field is null and this line throws.
                fragment2.paymentsBinding.couponLayout.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                TestPdfFragment fragment3 = this.fragment;
                // The sheet is dismissed before the payment call. The installment amount must
                // parse as a whole number: "1500" works, but "1500.50" or "" throws
                // NumberFormatException.
                fragment3.bottomSheetDialog.dismiss();
                long parseLong = Long.parseLong(fragment3.testSeriesModel.getInstallmentAmount());
                int key2 = PurchaseType.TestSeries.getKey();
                int parseInt2 = Integer.parseInt(fragment3.testSeriesModel.getId());
                // The coupon code is passed exactly as typed and may be empty.
                fragment3.bharatXViewModel.initiatePayment(fragment3, parseLong, key2, parseInt2, fragment3.paymentsBinding.couponCodeInput.getText().toString());
                return;
            }
        }
    }
}
