/*
 * Handles clicks on the course screen, picking its action from the mode fixed when it is built.
 * Mode 0 sends the demo verification with the activity's stored mobile number, course id and OTP.
 * Mode 1 builds and shows the demo-request dialog, mode 2 dismisses that dialog, and any other
 * mode applies the entered coupon. Mode 1 stores the dialog and its views on the activity and
 * gives the cancel button a new instance in mode 2, so mode 2 works on the dialog that mode 1
 * stored.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.model.DiscountRequestModel;

import helpers.ViewUtils;

public final class FitAppSliderClickListener3 implements View.OnClickListener {

    public final int mode;
    public final FitAppSliderCourseActivity activity;

    public FitAppSliderClickListener3(FitAppSliderCourseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        switch (mode) {
            case 0: {
                activity.courseViewModel.requestDemoVerification(activity.mobileNumber, activity.courseModel.getId(), activity.otpModel.getOTP());
                break;
            }
            case 1: {
                // A null course id only shows an error toast, and no dialog is built.
                if (activity.courseModel.getId() == null) {
                    Toast.makeText(activity, activity.getString(R.string.error_request_demo), Toast.LENGTH_SHORT).show();
                } else {
                    activity.demoDialog = new Dialog(activity);
                    activity.demoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // The transparent window background drops the default dialog frame, so only
                    // the layout's own drawing shows.
                    activity.demoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    activity.demoDialog.setContentView(R.layout.dialog_request_demo);

                    // The same number field is stored in both phoneNumberInput and numberInput on
                    // the activity.
                    activity.phoneNumberInput = activity.numberInput = activity.demoDialog.findViewById(R.id.number);
                    activity.submitRequestButton = activity.demoDialog.findViewById(R.id.submit_request);
                    activity.cancelRequestButton = activity.demoDialog.findViewById(R.id.cancel_request);

                    activity.demoDialog.show();

                    // Cancel reuses this class in mode 2, which dismisses the dialog stored above.
                    // Submit goes to FitAppSliderClickListener2, also in mode 2.
                    activity.cancelRequestButton.setOnClickListener(new FitAppSliderClickListener3(activity, 2));
                    activity.submitRequestButton.setOnClickListener(new FitAppSliderClickListener2(activity, 2));
                }
                break;
            }
            case 2: {
                activity.demoDialog.dismiss();
                break;
            }
            default: {
                // An empty coupon field only shows an alert. Otherwise the coupon text, an empty
                // string, "1" and the course id go into the discount request.
                if (ViewUtils.isEmpty(activity.couponBinding.couponInput)) {
                    Toast.makeText(activity.context, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    activity.paymentViewModel.discount(activity.context, new DiscountRequestModel(activity.couponBinding.couponInput.getText().toString(), "", "1", activity.courseModel.getId()));
                }
                break;
            }
        }
    }

}
