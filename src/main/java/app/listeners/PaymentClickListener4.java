/*
 * Handles the coupon or pay button in the payment dialogs of several purchase screens, with the
 * screen chosen by an action code fixed at construction. Every code except 1 reads a coupon field.
 * If that field is empty it shows the coupon alert toast and sends nothing. Otherwise it builds a
 * DiscountRequestModel from the coupon text, an empty string and the two stored ints as decimal
 * strings, and passes it to the screen's PaymentViewModel.discount. Code 1 skips the coupon and
 * closes the dialog, then calls the payment API with the same two ints. The owner must be the
 * activity type its code expects, or the cast fails on click.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseDetailActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.databinding.PaymentsBinding;
import helpers.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentClickListener4 implements View.OnClickListener {
    /**
     * Selects the owner type and branch; values other than 0 to 5 use the default branch.
     */
    public final int actionType;
    public final CustomAppCompatActivity owner;
    /**
     * Written as the third request field in the discount branches and passed to callPaymentApi in
     * code 1.
     */
    public final int price;
    /**
     * Written as the fourth request field in the discount branches and passed after price in code
     * 1.
     */
    public final int discount;

    public PaymentClickListener4(CustomAppCompatActivity owner, int price, int discount, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
        this.price = price;
        this.discount = discount;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0: {
                CourseActivity activity = (CourseActivity) owner;
                int price = this.price;
                int discount = this.discount;
                if (ViewUtils.isEmpty(activity.paymentDialogBinding.couponInput)) {
                    Toast.makeText(activity.activityContext, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    PaymentViewModel viewModel = activity.paymentViewModel;
                    CourseActivity context = activity.activityContext;
                    String userInputPromoCode = activity.paymentDialogBinding.couponInput.getText().toString();
                    String amount = String.valueOf(price);
                    // With price 499 and discount 50 the request carries "499" and "50" after the
                    // coupon text and the empty string.
                    String userId = String.valueOf(discount);
                    viewModel.discount(context, new DiscountRequestModel(userInputPromoCode, "", amount, userId));
                    return;
                }
            }
            case 1: {
                CourseDetailActivity activity = (CourseDetailActivity) owner;
                int price = this.price;
                int discount = this.discount;
                // The dialog is closed first, and this path runs no coupon check at all.
                activity.paymentDialog.dismiss();
                activity.paymentViewModel.callPaymentApi(activity.activityContext, activity.paymentListener, 0, price, discount);
                return;
            }
            case 2: {
                CourseInstallmentActivity activity = (CourseInstallmentActivity) owner;
                int price = this.price;
                int discount = this.discount;
                // Throws if the activity is null, before its binding is read.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PaymentsBinding paymentsBinding = activity.paymentDialogBinding;
                // A null binding throws UninitializedPropertyAccessException naming
                // paymentDialogBinding, so a click before the dialog is inflated fails here.
                if (paymentsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialogBinding");
                    throw null;
                }
                // Unlike the other branches, emptiness is tested through the text length being 0.
                boolean couponEmpty = ViewUtils.textLength(paymentsBinding.couponInput) == 0;
                if (couponEmpty) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    PaymentViewModel viewModel = activity.paymentViewModel;
                    // The binding is read and checked again before its coupon text is used.
                    PaymentsBinding paymentsBinding2 = activity.paymentDialogBinding;
                    if (paymentsBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentDialogBinding");
                        throw null;
                    }
                    String userInputPromoCode = paymentsBinding2.couponInput.getText().toString();
                    String amount = String.valueOf(price);
                    String userId = String.valueOf(discount);
                    // Here the activity itself is the context, rather than an activityContext
                    // field as in codes 0, 4 and 5.
                    viewModel.discount(activity, new DiscountRequestModel(userInputPromoCode, "", amount, userId));
                    return;
                }
            }
            case 3: {
                PDFNotesDynamicActivity activity = (PDFNotesDynamicActivity) owner;
                int price = this.price;
                int discount = this.discount;
                // This screen keeps its coupon field directly on the activity instead of in a
                // dialog binding.
                if (ViewUtils.isEmpty(activity.couponInput)) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    PaymentViewModel viewModel = activity.paymentViewModel;
                    String userInputPromoCode = activity.couponInput.getText().toString();
                    String amount = String.valueOf(price);
                    String userId = String.valueOf(discount);
                    viewModel.discount(activity, new DiscountRequestModel(userInputPromoCode, "", amount, userId));
                    return;
                }
            }
            case 4: {
                StudyMaterialActivity activity = (StudyMaterialActivity) owner;
                int price = this.price;
                int discount = this.discount;
                if (ViewUtils.isEmpty(activity.paymentDialogBinding.couponInput)) {
                    Toast.makeText(activity.activityContext, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    PaymentViewModel viewModel = activity.paymentViewModel;
                    StudyMaterialActivity context = activity.activityContext;
                    String userInputPromoCode = activity.paymentDialogBinding.couponInput.getText().toString();
                    String amount = String.valueOf(price);
                    String userId = String.valueOf(discount);
                    viewModel.discount(context, new DiscountRequestModel(userInputPromoCode, "", amount, userId));
                    return;
                }
            }
            case 5: {
                TeacherDetailsActivity activity = (TeacherDetailsActivity) owner;
                int price = this.price;
                int discount = this.discount;
                // Same coupon rule as code 3, but the toast and the request use activityContext.
                if (ViewUtils.isEmpty(activity.couponInput)) {
                    Toast.makeText(activity.activityContext, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    PaymentViewModel viewModel = activity.paymentViewModel;
                    TeacherDetailsActivity context = activity.activityContext;
                    String userInputPromoCode = activity.couponInput.getText().toString();
                    String amount = String.valueOf(price);
                    String userId = String.valueOf(discount);
                    viewModel.discount(context, new DiscountRequestModel(userInputPromoCode, "", amount, userId));
                    return;
                }
            }
            // Any action code not matched above, including out-of-range values, lands here and
            // needs an UpTeacherDetailsActivity owner.
            default: {
                UpTeacherDetailsActivity activity = (UpTeacherDetailsActivity) owner;
                int price = this.price;
                int discount = this.discount;
                if (ViewUtils.isEmpty(activity.couponInput)) {
                    Toast.makeText(activity.activityContext, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    PaymentViewModel viewModel = activity.paymentViewModel;
                    UpTeacherDetailsActivity context = activity.activityContext;
                    String userInputPromoCode = activity.couponInput.getText().toString();
                    String amount = String.valueOf(price);
                    String userId = String.valueOf(discount);
                    viewModel.discount(context, new DiscountRequestModel(userInputPromoCode, "", amount, userId));
                    return;
                }
            }
        }
    }
}
