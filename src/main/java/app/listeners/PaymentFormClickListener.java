/*
 * Drives the checkout form of the payment screen through three click actions chosen by kind. Kind
 * 0 validates the buyer's details, then builds and shows a bottom sheet holding an address
 * summary, the payment details and the coupon controls. It also wires kind 1 to the sheet's Play
 * billing button and kind 2 to its apply-coupon button. Kind 2 sends the typed coupon to the
 * payment view model for a discount, so it relies on kind 0 having set the activity's
 * paymentsBinding. All state lives on the shared PaymentFormActivity: its form binding, selected
 * state, custom order, dialog and view models.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import app.databinding.PaymentFormBinding;
import app.databinding.PaymentsBinding;
import helpers.ViewUtils;
import app.utils.AppUtils;

import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PaymentFormClickListener implements View.OnClickListener {
    /**
     * 0 submits the form, 1 handles the Play billing button, and any other value applies a coupon.
     */
    public final int kind;
    public final PaymentFormActivity activity;

    public PaymentFormClickListener(PaymentFormActivity paymentFormActivity, int kind) {
        this.kind = kind;
        this.activity = paymentFormActivity;
    }

    @Override
    public final void onClick(View view) {
        // Carries the verdict across the nested checks. It is first assigned from the phone
        // pattern match, and any failing field, before or after that point, sets it to false.
        boolean valid;
        switch (this.kind) {
            // Fields are checked in the order name, phone, address, city, state, pincode. The
            // first one that fails shows its own toast, and the fields after it are not checked.
            case 0:
                PaymentFormActivity paymentFormActivity = this.activity;
                int marker = PaymentFormActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(paymentFormActivity, "this$0");
                // Every read of binding is guarded this way: if it is unset, the Kotlin helper
                // throws UninitializedPropertyAccessException naming the property, rather than a
                // NullPointerException.
                PaymentFormBinding paymentFormBinding = paymentFormActivity.binding;
                if (paymentFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Each value is trimmed before the AppUtils.isBlank test, and the same trimmed
                // text is later shown in the summary.
                String name = StringsKt.trim(paymentFormBinding.nameInput.getText().toString()).toString();
                Intrinsics.checkNotNullParameter(name, "s");
                if (!AppUtils.isBlank(name)) {
                    PaymentFormBinding paymentFormBinding2 = paymentFormActivity.binding;
                    if (paymentFormBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String phone = StringsKt.trim(paymentFormBinding2.phoneInput.getText().toString()).toString();
                    Intrinsics.checkNotNullParameter(phone, "s");
                    // A blank phone and a phone that fails the pattern both show the same "Invalid
                    // Phone Number" toast.
                    if (!AppUtils.isBlank(phone)) {
                        // Accepts an optional "+", "0" or "00" before 91, then an optional hyphen
                        // with optional spaces around it; or, instead of that prefix, a single
                        // optional leading 0. The number must end in ten digits starting with 6 to
                        // 9. For example, "+91 - 9876543210" and "09876543210" match, but
                        // "5876543210" does not.
                        Pattern compile = Pattern.compile("^(?:(?:\\+|0{0,2})91(\\s*[\\-]\\s*)?|[0]?)?[6789]\\d{9}$");
                        valid = compile.matcher(phone).matches();
                        if (valid) {
                            PaymentFormBinding paymentFormBinding3 = paymentFormActivity.binding;
                            if (paymentFormBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String address = StringsKt.trim(paymentFormBinding3.addressInput.getText().toString()).toString();
                            Intrinsics.checkNotNullParameter(address, "s");
                            if (!AppUtils.isBlank(address)) {
                                PaymentFormBinding paymentFormBinding4 = paymentFormActivity.binding;
                                if (paymentFormBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                String city = StringsKt.trim(paymentFormBinding4.cityInput.getText().toString()).toString();
                                Intrinsics.checkNotNullParameter(city, "s");
                                if (!AppUtils.isBlank(city)) {
                                    // selectedState is read from the activity as it is, without
                                    // trimming, unlike the text inputs.
                                    if (!AppUtils.isBlank(paymentFormActivity.selectedState)) {
                                        PaymentFormBinding paymentFormBinding5 = paymentFormActivity.binding;
                                        if (paymentFormBinding5 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // Only the trimmed length is checked, so any six
                                        // characters pass; "56001" has five and fails.
                                        if (StringsKt.trim(paymentFormBinding5.pincodeInput.getText().toString()).toString().length() != 6) {
                                            valid = false;
                                            Toast.makeText(paymentFormActivity, "Invalid Pincode", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        valid = false;
                                        Toast.makeText(paymentFormActivity, "Select State", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    valid = false;
                                    Toast.makeText(paymentFormActivity, "Invalid City", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                valid = false;
                                Toast.makeText(paymentFormActivity, "Invalid Address", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            valid = false;
                            Toast.makeText(paymentFormActivity, "Invalid Phone Number", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        valid = false;
                        Toast.makeText(paymentFormActivity, "Invalid Phone Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    valid = false;
                    Toast.makeText(paymentFormActivity, "Invalid Name", Toast.LENGTH_SHORT).show();
                }
                // When validation fails, or no custom order is loaded, the click ends here, and
                // any toast above is the only feedback.
                if (valid && paymentFormActivity.customOrderModel != null) {
                    // Each submit resets the discount state and creates a new payments binding and
                    // sheet, rather than reusing the previous ones.
                    paymentFormActivity.paymentViewModel.resetDiscountModel();
                    paymentFormActivity.paymentsBinding = PaymentsBinding.inflate(paymentFormActivity.getLayoutInflater());
                    // paymentDialog is assigned before any of its guards below run, so those
                    // guards cannot trip in this branch.
                    paymentFormActivity.paymentDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(paymentFormActivity);
                    PaymentsBinding paymentsBinding = paymentFormActivity.paymentsBinding;
                    if (paymentsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    com.google.android.material.bottomsheet.BottomSheetDialog dialog = paymentFormActivity.paymentDialog;
                    dialog.setContentView(paymentsBinding.root);
                    com.google.android.material.bottomsheet.BottomSheetDialog dialog2 = paymentFormActivity.paymentDialog;
                    if (dialog2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                        throw null;
                    }
                    dialog2.setCanceledOnTouchOutside(true);
                    com.google.android.material.bottomsheet.BottomSheetDialog dialog3 = paymentFormActivity.paymentDialog;
                    if (dialog3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                        throw null;
                    }
                    dialog3.getBehavior().setState(3);
                    PaymentsBinding paymentsBinding2 = paymentFormActivity.paymentsBinding;
                    if (paymentsBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    CustomOrderModel customOrderModel = paymentFormActivity.customOrderModel;
                    Intrinsics.checkNotNull(customOrderModel);
                    // The EMI button's visibility depends on whether the order price contains "EMI
                    // - ".
                    paymentsBinding2.emiButton.setVisibility(StringsKt.contains(customOrderModel.getPrice(), "EMI - ", false) ? 0 : 8);
                    PaymentsBinding paymentsBinding3 = paymentFormActivity.paymentsBinding;
                    if (paymentsBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    // This visibility is set again further down by the Play-billing-only check,
                    // and that later call is the one that sticks.
                    paymentsBinding3.payButton.setVisibility(View.VISIBLE);
                    PaymentsBinding paymentsBinding4 = paymentFormActivity.paymentsBinding;
                    if (paymentsBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    paymentsBinding4.paymentOptions.setVisibility(View.VISIBLE);
                    PaymentsBinding paymentsBinding5 = paymentFormActivity.paymentsBinding;
                    if (paymentsBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    TextView textView = paymentsBinding5.addressText;
                    // Builds the summary text: name and phone on their own lines, a blank line,
                    // then address, city, state and pincode, each on its own line.
                    StringBuilder builder = new StringBuilder();
                    PaymentFormBinding paymentFormBinding6 = paymentFormActivity.binding;
                    if (paymentFormBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    builder.append(StringsKt.trim(paymentFormBinding6.nameInput.getText().toString()).toString());
                    builder.append('\n');
                    PaymentFormBinding paymentFormBinding7 = paymentFormActivity.binding;
                    if (paymentFormBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    builder.append(StringsKt.trim(paymentFormBinding7.phoneInput.getText().toString()).toString());
                    builder.append("\n\n");
                    PaymentFormBinding paymentFormBinding8 = paymentFormActivity.binding;
                    if (paymentFormBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    builder.append(StringsKt.trim(paymentFormBinding8.addressInput.getText().toString()).toString());
                    builder.append('\n');
                    PaymentFormBinding paymentFormBinding9 = paymentFormActivity.binding;
                    if (paymentFormBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    builder.append(StringsKt.trim(paymentFormBinding9.cityInput.getText().toString()).toString());
                    builder.append('\n');
                    builder.append(paymentFormActivity.selectedState);
                    builder.append('\n');
                    PaymentFormBinding paymentFormBinding10 = paymentFormActivity.binding;
                    if (paymentFormBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    builder.append(StringsKt.trim(paymentFormBinding10.pincodeInput.getText().toString()).toString());
                    textView.setText(builder.toString());
                    PaymentsBinding paymentsBinding6 = paymentFormActivity.paymentsBinding;
                    if (paymentsBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    // The payment details come from the details view model and are bound into the
                    // sheet, together with the item name and the price, by
                    // AppUtils.bindPaymentDetails.
                    PaymentDetailsModel paymentDetailsModel = paymentFormActivity.paymentDetailsViewModel.getPaymentDetailsModel();
                    CustomOrderModel customOrderModel2 = paymentFormActivity.customOrderModel;
                    Intrinsics.checkNotNull(customOrderModel2);
                    String itemName = customOrderModel2.getItemName();
                    CustomOrderModel customOrderModel3 = paymentFormActivity.customOrderModel;
                    Intrinsics.checkNotNull(customOrderModel3);
                    // The order price is parsed with Double.parseDouble, which throws
                    // NumberFormatException for text that is not a number.
                    AppUtils.bindPaymentDetails(paymentsBinding6, paymentDetailsModel, itemName, Double.parseDouble(customOrderModel3.getPrice()));
                    // A discount already chosen in the discount view model is requested straight
                    // away. The request carries its coupon code, an empty second field, and the
                    // order's item type and item id as strings.
                    if (paymentFormActivity.discountViewModel.getSelectedDiscountModel() != null) {
                        FeaturedDiscountDataModel selectedDiscountModel = paymentFormActivity.discountViewModel.getSelectedDiscountModel();
                        DiscountModel discountModel = new DiscountModel(selectedDiscountModel);
                        PaymentViewModel paymentViewModel = paymentFormActivity.paymentViewModel;
                        String couponCode = discountModel.getCouponCode();
                        CustomOrderModel customOrderModel4 = paymentFormActivity.customOrderModel;
                        Intrinsics.checkNotNull(customOrderModel4);
                        String valueOf = String.valueOf(customOrderModel4.getItemType());
                        CustomOrderModel customOrderModel5 = paymentFormActivity.customOrderModel;
                        Intrinsics.checkNotNull(customOrderModel5);
                        paymentViewModel.discount(paymentFormActivity, new DiscountRequestModel(couponCode, "", valueOf, String.valueOf(customOrderModel5.getItemId())));
                    }
                    com.google.android.material.bottomsheet.BottomSheetDialog dialog4 = paymentFormActivity.paymentDialog;
                    if (dialog4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                        throw null;
                    }
                    // Dismissal of the sheet is handed to DialogDismissListener2 with kind 5.
                    dialog4.setOnDismissListener(new DialogDismissListener2(paymentFormActivity, 5));
                    PaymentsBinding paymentsBinding7 = paymentFormActivity.paymentsBinding;
                    if (paymentsBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    // The pay button goes to ScrollChangeHandler with kind 0, and the coupon
                    // layout, further down, goes to the same class with kind 1.
                    paymentsBinding7.payButton.setOnClickListener(new ScrollChangeHandler(paymentFormActivity, 0));
                    PaymentsBinding paymentsBinding8 = paymentFormActivity.paymentsBinding;
                    if (paymentsBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    paymentsBinding8.playBillingButton.setVisibility(AppUtils.isPlayBillingEnabled() ? 0 : 8);
                    PaymentsBinding paymentsBinding9 = paymentFormActivity.paymentsBinding;
                    if (paymentsBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    // Because this runs after the earlier setVisibility on payButton, the value
                    // chosen from isPlayBillingOnly replaces that earlier one.
                    paymentsBinding9.payButton.setVisibility(AppUtils.isPlayBillingOnly() ? 8 : 0);
                    PaymentsBinding paymentsBinding10 = paymentFormActivity.paymentsBinding;
                    if (paymentsBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    // The Play billing button reuses this class with kind 1, against the same
                    // activity.
                    paymentsBinding10.playBillingButton.setOnClickListener(new PaymentFormClickListener(paymentFormActivity, 1));
                    PaymentsBinding paymentsBinding11 = paymentFormActivity.paymentsBinding;
                    if (paymentsBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    // The EMI button is handed to ScreenClickListener with kind 22.
                    paymentsBinding11.emiButton.setOnClickListener(new com.amplifyframework.devmenu.ScreenClickListener(paymentFormActivity, 22));
                    // With discounts enabled, the coupon entry starts empty and the discount line
                    // is hidden. Otherwise the coupon layout is hidden entirely.
                    if (paymentFormActivity.paymentViewModel.isDiscountEnabled()) {
                        PaymentsBinding paymentsBinding12 = paymentFormActivity.paymentsBinding;
                        if (paymentsBinding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                            throw null;
                        }
                        paymentsBinding12.discountText.setText("");
                        PaymentsBinding paymentsBinding13 = paymentFormActivity.paymentsBinding;
                        if (paymentsBinding13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                            throw null;
                        }
                        paymentsBinding13.couponInput.setText("");
                        PaymentsBinding paymentsBinding14 = paymentFormActivity.paymentsBinding;
                        if (paymentsBinding14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                            throw null;
                        }
                        paymentsBinding14.discountLayout.setVisibility(View.GONE);
                        PaymentsBinding paymentsBinding15 = paymentFormActivity.paymentsBinding;
                        if (paymentsBinding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                            throw null;
                        }
                        paymentsBinding15.couponLayout.setVisibility(View.VISIBLE);
                    } else {
                        PaymentsBinding paymentsBinding16 = paymentFormActivity.paymentsBinding;
                        if (paymentsBinding16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                            throw null;
                        }
                        paymentsBinding16.couponLayout.setVisibility(View.GONE);
                    }
                    PaymentsBinding paymentsBinding17 = paymentFormActivity.paymentsBinding;
                    if (paymentsBinding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    // The coupon layout gets its click handler whether or not it was hidden above.
                    paymentsBinding17.couponLayout.setOnClickListener(new ScrollChangeHandler(paymentFormActivity, 1));
                    PaymentsBinding paymentsBinding18 = paymentFormActivity.paymentsBinding;
                    if (paymentsBinding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    // The apply-coupon button runs kind 2 of this class against the same activity.
                    paymentsBinding18.applyCouponButton.setOnClickListener(new PaymentFormClickListener(paymentFormActivity, 2));
                    com.google.android.material.bottomsheet.BottomSheetDialog dialog5 = paymentFormActivity.paymentDialog;
                    if (dialog5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                        throw null;
                    }
                    // The sheet is shown only if it is not already on screen.
                    if (!dialog5.isShowing()) {
                        com.google.android.material.bottomsheet.BottomSheetDialog dialog6 = paymentFormActivity.paymentDialog;
                        if (dialog6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                            throw null;
                        }
                        dialog6.show();
                        return;
                    }
                    return;
                }
                return;
            // Attached by kind 0 to the Play billing button of the sheet.
            case 1:
                PaymentFormActivity paymentFormActivity2 = this.activity;
                int marker2 = PaymentFormActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(paymentFormActivity2, "this$0");
                // The Play billing helper is never initialised on this screen.
                Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                throw null;
            // Applies a coupon. It reads the paymentsBinding that kind 0 creates, so the sheet has
            // to have been built first.
            default:
                PaymentFormActivity paymentFormActivity3 = this.activity;
                int marker3 = PaymentFormActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(paymentFormActivity3, "this$0");
                PaymentsBinding paymentsBinding19 = paymentFormActivity3.paymentsBinding;
                if (paymentsBinding19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                boolean couponEmpty = false;
                // Only a zero-length field is rejected, with the coupon_alert string shown as a
                // toast. Any other text is sent without trimming.
                if (ViewUtils.textLength(paymentsBinding19.couponInput) == 0) {
                    couponEmpty = true;
                }
                if (couponEmpty) {
                    Toast.makeText(paymentFormActivity3, paymentFormActivity3.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                }
                PaymentViewModel paymentViewModel2 = paymentFormActivity3.paymentViewModel;
                PaymentsBinding paymentsBinding20 = paymentFormActivity3.paymentsBinding;
                if (paymentsBinding20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                String coupon = paymentsBinding20.couponInput.getText().toString();
                CustomOrderModel customOrderModel6 = paymentFormActivity3.customOrderModel;
                Intrinsics.checkNotNull(customOrderModel6);
                String valueOf2 = String.valueOf(customOrderModel6.getItemType());
                CustomOrderModel customOrderModel7 = paymentFormActivity3.customOrderModel;
                Intrinsics.checkNotNull(customOrderModel7);
                // customOrderModel must be non-null here, or Intrinsics.checkNotNull throws. The
                // request takes the same shape as the preselected-discount request: coupon, an
                // empty second field, item type and item id.
                paymentViewModel2.discount(paymentFormActivity3, new DiscountRequestModel(coupon, "", valueOf2, String.valueOf(customOrderModel7.getItemId())));
                return;
        }
    }
}
