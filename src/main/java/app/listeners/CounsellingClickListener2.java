/*
 * Click handler for CounsellingActivity's payment view, where kind selects between applying a
 * coupon and starting an installment payment. Both paths read the activity's paymentsBinding and
 * selectedModel, which must be set before the click: if either is null, the code calls
 * Intrinsics.throwUninitializedPropertyAccessException and never goes on. The coupon path sends a
 * DiscountRequestModel, built from the typed code, the counselling purchase type key and the
 * selected model's id, to paymentViewModel. The pay path dismisses paymentDialog and hands the
 * installment amount, item type, item id and coupon text to bharatXViewModel.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.databinding.PaymentsBinding;
import helpers.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handlers of CounsellingActivity's payment view.
 */
public final class CounsellingClickListener2 implements View.OnClickListener {

    /**
     * Must be non-null before any click, because checkNotNullParameter in onClick throws on null.
     */
    public final CounsellingActivity activity;
    public final int kind; // 0 = coupon button: validate the input and request
                           //     the discount,
                           // any other value = pay button: dismiss the payment
                           //     dialog and start the BharatX payment.

    public CounsellingClickListener2(CounsellingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                CounsellingActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PaymentsBinding paymentsBinding = activity.paymentsBinding;
                // If Intrinsics.throwUninitializedPropertyAccessException returns, throw null raises NullPointerException. A missing binding
                // therefore always ends the click with an exception.
                if (paymentsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                // An empty coupon field only shows the coupon_alert toast, so a blank input never
                // reaches paymentViewModel.
                if (ViewUtils.textLength(paymentsBinding.couponInput) == 0) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    PaymentViewModel paymentViewModel = activity.paymentViewModel;
                    // The binding is read from the activity again instead of reusing the local
                    // variable checked above, so it is checked for null a second time.
                    PaymentsBinding paymentsBinding2 = activity.paymentsBinding;
                    if (paymentsBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    String couponCode = paymentsBinding2.couponInput.getText().toString();
                    // The purchase type is sent as the string form of PurchaseType.Counselling's
                    // key.
                    String purchaseTypeKey = String.valueOf(PurchaseType.Counselling.getKey());
                    CounsellingDataModel counsellingDataModel = activity.selectedModel;
                    if (counsellingDataModel != null) {
                        // The second argument of DiscountRequestModel is an empty string, and the
                        // selected model's cId identifies the counselling item.
                        paymentViewModel.discount(activity,
                                new DiscountRequestModel(couponCode,
                                        "",
                                        purchaseTypeKey,
                                        counsellingDataModel.getCId()
                                )
                        );
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("selectedModel");
                        throw null;
                    }
                }
                break;
            }
            default: {
                CounsellingActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                androidx.appcompat.app.AppCompatDialog paymentDialog = activity.paymentDialog;
                // Throws NullPointerException when paymentDialog is null, before any payment data
                // is read.
                Intrinsics.checkNotNull(paymentDialog);
                paymentDialog.dismiss();
                BharatXViewModel bharatXViewModel = activity.bharatXViewModel;
                CounsellingDataModel counsellingDataModel2 = activity.selectedModel;
                if (counsellingDataModel2 != null) {
                    // getInstallmentAmount must be a whole-number string such as "4999"; a value
                    // like "4999.00" or an empty string makes parseLong throw
                    // NumberFormatException after the dialog is already dismissed, and no payment
                    // starts.
                    long parseLong = Long.parseLong(counsellingDataModel2.getInstallmentAmount());
                    int i3 = activity.itemType;
                    int i4 = activity.itemId;
                    PaymentsBinding paymentsBinding3 = activity.paymentsBinding;
                    if (paymentsBinding3 != null) {
                        // The coupon text is passed as typed, possibly empty, so this path does
                        // not require a coupon.
                        bharatXViewModel.initiatePayment(activity, parseLong, i3, i4, paymentsBinding3.couponInput.getText().toString());
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedModel");
                    throw null;
                }
            }
        }
    }
}
