/*
 * Handles clicks on QuizTestTitleFragment's test-series purchase controls, reading and writing
 * that fragment's testSeriesModel, view models, bottomSheetDialog, paymentBinding and
 * testSeriesListener. Mode 0 starts a purchase along one of three paths chosen by AppSettings:
 * record interest through PaymentHelper, show a payment bottom sheet built here, or fill
 * CustomPaymentViewModel and open PaymentFormActivity. The last two paths first save a marketing
 * notification. The sheet's pay button gets another instance of this listener in mode 1, whose
 * branch dismisses the sheet and starts the purchase through testSeriesListener. The fragment's
 * testSeriesModel must be set before a click, or the click throws.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.databinding.PaymentsBinding;
import app.listener.TestSeriesListener2;
import app.notifications.NotificationScheduler;
import app.notifications.PaymentHelper;
import app.utils.AppUtils;

import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.InterestedPaymentModel;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.paytm.pgsdk.AppSettings;

import androidx.appcompat.app.AppCompatDialog;
import kotlin.jvm.internal.Intrinsics;

public final class TestSeriesPaymentClickListener implements View.OnClickListener {
    // 0 starts the purchase flow, any other value confirms the payment from the bottom sheet
    public final int mode;
    /**
     * The fragment whose state both modes read and change; apart from mode, the listener keeps no
     * state of its own.
     */
    public final QuizTestTitleFragment fragment;

    public TestSeriesPaymentClickListener(QuizTestTitleFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Any non-zero mode falls to default; the only mode-1 instance created here is the one
        // attached to the sheet's pay button.
        switch (this.mode) {
            case 0: {
                QuizTestTitleFragment this$0 = this.fragment;
                int i = QuizTestTitleFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // When AppSettings.O0() is true the click only records the interest through PaymentHelper
                // and returns. It saves no marketing notification and opens no sheet or payment
                // form.
                if (AppSettings.O0()) {
                    // PaymentHelper gets the item's title, id, TestSeries key and offer price;
                    // this branch sets none of the fragment's fields.
                    Context context = this$0.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    PaymentHelper paymentHelper = new PaymentHelper(context);
                    InterestedPaymentModel interestedPaymentModel = new InterestedPaymentModel();
                    QuizTestSeriesDataModel quizTestSeriesDataModel = this$0.testSeriesModel;
                    if (quizTestSeriesDataModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    String title = quizTestSeriesDataModel.getTitle();
                    Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
                    interestedPaymentModel.setItemName(title);
                    QuizTestSeriesDataModel quizTestSeriesDataModel2 = this$0.testSeriesModel;
                    if (quizTestSeriesDataModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    String id3 = quizTestSeriesDataModel2.getId();
                    Intrinsics.checkNotNullExpressionValue(id3, "getId(...)");
                    interestedPaymentModel.setItemId(id3);
                    // The item type is the numeric TestSeries key stored as text.
                    interestedPaymentModel.setItemType(String.valueOf(PurchaseType.TestSeries.getKey()));
                    QuizTestSeriesDataModel quizTestSeriesDataModel3 = this$0.testSeriesModel;
                    if (quizTestSeriesDataModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    String offerPrice = quizTestSeriesDataModel3.getOfferPrice();
                    Intrinsics.checkNotNullExpressionValue(offerPrice, "getOfferPrice(...)");
                    interestedPaymentModel.setAmount(offerPrice);
                    paymentHelper.startPayment(interestedPaymentModel);
                    return;
                }
                Context context2 = this$0.context;
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                // Both remaining paths save the marketing notification before any payment UI
                // opens, so it is stored even if the user leaves the sheet or form without paying.
                NotificationScheduler notificationScheduler = new NotificationScheduler(context2);
                QuizTestSeriesDataModel quizTestSeriesDataModel4 = this$0.testSeriesModel;
                if (quizTestSeriesDataModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String title2 = quizTestSeriesDataModel4.getTitle();
                Intrinsics.checkNotNullExpressionValue(title2, "getTitle(...)");
                QuizTestSeriesDataModel quizTestSeriesDataModel5 = this$0.testSeriesModel;
                if (quizTestSeriesDataModel5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String id4 = quizTestSeriesDataModel5.getId();
                Intrinsics.checkNotNullExpressionValue(id4, "getId(...)");
                QuizTestSeriesDataModel quizTestSeriesDataModel6 = this$0.testSeriesModel;
                if (quizTestSeriesDataModel6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String logo = quizTestSeriesDataModel6.getLogo();
                Intrinsics.checkNotNullExpressionValue(logo, "getLogo(...)");
                QuizTestSeriesDataModel quizTestSeriesDataModel7 = this$0.testSeriesModel;
                if (quizTestSeriesDataModel7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String offerPrice2 = quizTestSeriesDataModel7.getOfferPrice();
                QuizTestSeriesDataModel quizTestSeriesDataModel8 = this$0.testSeriesModel;
                if (quizTestSeriesDataModel8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String price = quizTestSeriesDataModel8.getPrice();
                Long timestamp = AppSettings.N();
                // type is used again later for the custom order's key.
                PurchaseType type = PurchaseType.TestSeries;
                long addConfiguredDelay = notificationScheduler.addConfiguredDelay(0L);
                MarketingNotification createNotification = new MarketingNotification(title2, id4, logo, offerPrice2, price, timestamp, type, addConfiguredDelay, 0, false);
                notificationScheduler.saveMarketingNotification(createNotification);
                // AppSettings.o2() picks the path: false builds the bottom sheet here, true opens
                // PaymentFormActivity.
                if (!AppSettings.o2()) {
                    this$0.paymentViewModel.resetDiscountModel();
                    FragmentActivity requireActivity = this$0.requireActivity();
                    // A new dialog and binding are created on every click and stored on the
                    // fragment; the mode-1 listener later dismisses whichever dialog is stored
                    // there at that moment.
                    this$0.bottomSheetDialog = new BottomSheetDialog(requireActivity);
                    this$0.paymentBinding = PaymentsBinding.inflate(this$0.getLayoutInflater());
                    BottomSheetDialog bottomSheetDialog = this$0.bottomSheetDialog;
                    Intrinsics.checkNotNull(bottomSheetDialog);
                    PaymentsBinding paymentsBinding = this$0.paymentBinding;
                    if (paymentsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                        throw null;
                    }
                    bottomSheetDialog.setContentView(paymentsBinding.rootView);
                    // Only the discount control's visibility depends on isDiscountEnabled(); its
                    // click handler is attached in either case.
                    if (this$0.paymentViewModel.isDiscountEnabled()) {
                        PaymentsBinding paymentsBinding2 = this$0.paymentBinding;
                        if (paymentsBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                            throw null;
                        }
                        paymentsBinding2.discountView.setVisibility(View.VISIBLE);
                    } else {
                        PaymentsBinding paymentsBinding3 = this$0.paymentBinding;
                        if (paymentsBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                            throw null;
                        }
                        paymentsBinding3.discountView.setVisibility(View.GONE);
                    }
                    PaymentsBinding paymentsBinding4 = this$0.paymentBinding;
                    if (paymentsBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                        throw null;
                    }
                    // Sheet wiring: the discount and installment controls go to
                    // TestSeriesClickListener in modes 1 and 2, the secondary action goes to
                    // ClickDispatcher in mode 5, and the pay button goes to this class in mode 1.
                    paymentsBinding4.discountView.setOnClickListener(new TestSeriesClickListener(this$0, 1));
                    PaymentsBinding paymentsBinding5 = this$0.paymentBinding;
                    if (paymentsBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                        throw null;
                    }
                    paymentsBinding5.secondaryActionView.setOnClickListener(new ClickDispatcher(this$0, 5));
                    PaymentsBinding paymentsBinding6 = this$0.paymentBinding;
                    if (paymentsBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                        throw null;
                    }
                    paymentsBinding6.payButton.setOnClickListener(new TestSeriesPaymentClickListener(this$0, 1));
                    PaymentsBinding paymentsBinding7 = this$0.paymentBinding;
                    if (paymentsBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                        throw null;
                    }
                    paymentsBinding7.payButton.setVisibility(View.VISIBLE);
                    PaymentsBinding paymentsBinding8 = this$0.paymentBinding;
                    if (paymentsBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                        throw null;
                    }
                    View view2 = paymentsBinding8.installmentView;
                    QuizTestSeriesDataModel quizTestSeriesDataModel9 = this$0.testSeriesModel;
                    if (quizTestSeriesDataModel9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    // An empty amount, "-1" and "0" all count as no installment, giving 8
                    // (View.GONE); an amount such as "499" gives 0 (View.VISIBLE).
                    String installmentAmount = quizTestSeriesDataModel9.getInstallmentAmount();
                    // The installment option is hidden when no installment amount is set
                    view2.setVisibility(((AppUtils.isEmpty(installmentAmount) || Intrinsics.areEqual(installmentAmount, "-1") || Intrinsics.areEqual(installmentAmount, "0")) ? false : true) ? 0 : 8);
                    PaymentsBinding paymentsBinding9 = this$0.paymentBinding;
                    if (paymentsBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                        throw null;
                    }
                    paymentsBinding9.installmentView.setOnClickListener(new TestSeriesClickListener(this$0, 2));
                    BottomSheetDialog bottomSheetDialog2 = this$0.bottomSheetDialog;
                    Intrinsics.checkNotNull(bottomSheetDialog2);
                    if (bottomSheetDialog2.isShowing()) {
                        return;
                    }
                    BottomSheetDialog bottomSheetDialog3 = this$0.bottomSheetDialog;
                    Intrinsics.checkNotNull(bottomSheetDialog3);
                    bottomSheetDialog3.show();
                    return;
                }
                // Custom form path: the order and the display details are both stored in
                // CustomPaymentViewModel before PaymentFormActivity is started.
                CustomPaymentViewModel customPaymentViewModel = this$0.customPaymentViewModel;
                QuizTestSeriesDataModel quizTestSeriesDataModel10 = this$0.testSeriesModel;
                if (quizTestSeriesDataModel10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String id5 = quizTestSeriesDataModel10.getId();
                Intrinsics.checkNotNullExpressionValue(id5, "getId(...)");
                // Integer.parseInt throws NumberFormatException when the id is not a plain decimal
                // integer, such as "12a"; "42" gives 42.
                int parseInt = Integer.parseInt(id5);
                int key = type.getKey();
                QuizTestSeriesDataModel quizTestSeriesDataModel11 = this$0.testSeriesModel;
                if (quizTestSeriesDataModel11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String offerPrice3 = quizTestSeriesDataModel11.getOfferPrice();
                Intrinsics.checkNotNullExpressionValue(offerPrice3, "getOfferPrice(...)");
                QuizTestSeriesDataModel quizTestSeriesDataModel12 = this$0.testSeriesModel;
                if (quizTestSeriesDataModel12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String title4 = quizTestSeriesDataModel12.getTitle();
                Intrinsics.checkNotNullExpressionValue(title4, "getTitle(...)");
                // The order carries the test-series id, the TestSeries key, the offer price and
                // the title; the three remaining text fields are fixed at "0".
                customPaymentViewModel.setCurrentOrderModel(new CustomOrderModel(parseInt, "0", key, offerPrice3, "0", "0", title4));
                CustomPaymentViewModel customPaymentViewModel2 = this$0.customPaymentViewModel;
                QuizTestSeriesDataModel quizTestSeriesDataModel13 = this$0.testSeriesModel;
                if (quizTestSeriesDataModel13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String priceKicker = quizTestSeriesDataModel13.getPriceKicker();
                QuizTestSeriesDataModel quizTestSeriesDataModel14 = this$0.testSeriesModel;
                if (quizTestSeriesDataModel14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String priceWithoutGst = quizTestSeriesDataModel14.getPriceWithoutGst();
                QuizTestSeriesDataModel quizTestSeriesDataModel15 = this$0.testSeriesModel;
                if (quizTestSeriesDataModel15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String logo2 = quizTestSeriesDataModel15.getLogo();
                Intrinsics.checkNotNullExpressionValue(logo2, "getLogo(...)");
                // The price kicker and the price without GST are passed without the null check
                // that the logo gets.
                customPaymentViewModel2.setPaymentDetailsModel(new PaymentDetailsModel(priceKicker, priceWithoutGst, logo2));
                this$0.startActivity(new Intent(this$0.context, PaymentFormActivity.class));
                return;
            }
            // Pay-button branch: it expects the bottom sheet stored by mode 0, and checkNotNull
            // throws if bottomSheetDialog is null.
            default: {
                QuizTestTitleFragment this$02 = this.fragment;
                int i2 = QuizTestTitleFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                AppCompatDialog paymentDialog = this$02.bottomSheetDialog;
                Intrinsics.checkNotNull(paymentDialog);
                // The sheet is dismissed before the purchase starts, so it is gone even if
                // startPurchase or the id parsing below throws.
                paymentDialog.dismiss();
                TestSeriesListener2 testSeriesListener2 = this$02.testSeriesListener;
                if (testSeriesListener2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesListener");
                    throw null;
                }
                QuizTestSeriesDataModel quizTestSeriesDataModel16 = this$02.testSeriesModel;
                if (quizTestSeriesDataModel16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String id6 = quizTestSeriesDataModel16.getId();
                Intrinsics.checkNotNullExpressionValue(id6, "getId(...)");
                int parseInt2 = Integer.parseInt(id6);
                QuizTestSeriesDataModel quizTestSeriesDataModel17 = this$02.testSeriesModel;
                if (quizTestSeriesDataModel17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String title3 = quizTestSeriesDataModel17.getTitle();
                PaymentViewModel paymentViewModel = this$02.paymentViewModel;
                QuizTestSeriesDataModel quizTestSeriesDataModel18 = this$02.testSeriesModel;
                if (quizTestSeriesDataModel18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                // The price passed on is the one the payment view model returns from
                // getTransactionPrice for the offer price, not the raw offer price; the id must
                // parse as an int, as in mode 0.
                testSeriesListener2.startPurchase(parseInt2, 3, title3, paymentViewModel.getTransactionPrice(quizTestSeriesDataModel18.getOfferPrice()));
                return;
            }
        }
    }
}
