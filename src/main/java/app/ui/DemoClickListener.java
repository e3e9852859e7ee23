/*
 * Handles the demo, phone, OTP and coupon buttons of the course purchase screen, choosing the
 * action from an integer kind given at construction. The fullscreen toggle keeps its state in the
 * fragment's isFullScreen flag, so each tap reads the current mode and switches to the other. The
 * demo request is a two-step flow: a valid 10-character phone number sends requestDemo, and the
 * OTP entered afterwards goes to requestDemoVerification. Every action works through the
 * fragment's presenters, dialogs and bindings.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PurchaseType;

import app.listeners.CustomAppCompatActivity;
import androidx.core.content.ContextCompat;
import helpers.ViewUtils;
import in.aabhasjindal.otptextview.OtpTextView;

public final class DemoClickListener implements View.OnClickListener {

    public final int clickType;
    public final CoursePurchaseFragment fragment;

    public DemoClickListener(CoursePurchaseFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
      switch (this.clickType) {
         case 0: {
            // Toggles the player between portrait and fullscreen landscape
            CoursePurchaseFragment fragment = this.fragment;
            // Leaving fullscreen: restores the action bar, system bars and orientation, and
            // shrinks the player to the portrait height.
            if (fragment.isFullScreen) {
               fragment.fullScreenIcon.setImageDrawable(ContextCompat.getDrawable(fragment.getContext(), R.drawable.exo_controls_fullscreen_enter));
               if (((CustomAppCompatActivity) fragment.getActivity()).getSupportActionBar() != null) {
                  ((CustomAppCompatActivity) fragment.getActivity()).getSupportActionBar().show();
               }

               // Passing 0 clears all system UI flags, so the status and navigation bars show
               // again.
               fragment.getActivity().getWindow().getDecorView().setSystemUiVisibility(0);
               // -1 is SCREEN_ORIENTATION_UNSPECIFIED, which hands orientation back to the system.
               fragment.getActivity().setRequestedOrientation(-1);
               fragment.playerBinding.playerView.setResizeMode(0);
               RelativeLayout.LayoutParams portraitParams = (RelativeLayout.LayoutParams) fragment.playerBinding.playerView.getLayoutParams();
               // -1 is MATCH_PARENT, so the player keeps the full width while its height comes
               // from the portrait dimension.
               portraitParams.width = -1;
               portraitParams.height = fragment.getResources().getDimensionPixelSize(R.dimen.potrairtsize3);
               fragment.playerBinding.playerView.setLayoutParams(portraitParams);
               // The container's params are changed in place rather than set again, so
               // requestLayout is needed for the new height to take effect.
               fragment.playerBinding.playerContainer.getLayoutParams().height = fragment.getResources().getDimensionPixelSize(R.dimen.potrairtsize3);
               fragment.playerBinding.playerContainer.requestLayout();
               // Flipping the flag last means the next tap takes the other branch.
               fragment.isFullScreen = false;
            } else {
               fragment.fullScreenIcon.setImageDrawable(ContextCompat.getDrawable(fragment.getContext(), R.drawable.exo_icon_fullscreen_exit));
               if (((CustomAppCompatActivity) fragment.getActivity()).getSupportActionBar() != null) {
                  ((CustomAppCompatActivity) fragment.getActivity()).getSupportActionBar().hide();
               }

               // 4102 is SYSTEM_UI_FLAG_HIDE_NAVIGATION (2) plus SYSTEM_UI_FLAG_FULLSCREEN (4)
               // plus SYSTEM_UI_FLAG_IMMERSIVE_STICKY (4096), which hides both bars until the user
               // swipes.
               fragment.getActivity().getWindow().getDecorView().setSystemUiVisibility(4102);
               // 6 is SCREEN_ORIENTATION_SENSOR_LANDSCAPE, which allows either landscape
               // direction.
               fragment.getActivity().setRequestedOrientation(6);
               fragment.playerBinding.playerView.setResizeMode(2);
               RelativeLayout.LayoutParams fullScreenParams = (RelativeLayout.LayoutParams) fragment.playerBinding.playerView.getLayoutParams();
               fullScreenParams.width = -1;
               fullScreenParams.height = -1;
               fragment.playerBinding.playerView.setLayoutParams(fullScreenParams);
               // MATCH_PARENT on both the player and its container lets the video fill the screen;
               // requestLayout again applies the in-place change.
               fragment.playerBinding.playerContainer.getLayoutParams().height = -1;
               fragment.playerBinding.playerContainer.requestLayout();
               fragment.isFullScreen = true;
            }
            break;
         }
         case 1: {
            CoursePurchaseFragment fragment = this.fragment;
            int requestCode = CoursePurchaseFragment.REQUEST_CODE;
            fragment.playDemo();
            break;
         }
         case 2: {
            CoursePurchaseFragment fragment = this.fragment;
            // Sends the code typed into the OTP view, plus the fragment's courseId, the course id
            // and the host, for verification.
            fragment.paymentPresenter.requestDemoVerification(fragment.courseId, fragment.course.getId(), ((OtpTextView) fragment.otpBinding.otpView).getOTP(), fragment.host);
            break;
         }
         case 3: {
            CoursePurchaseFragment fragment = this.fragment;
            // An empty field and a length other than 10 each show their own toast and keep the
            // dialog open. For example, 9 characters gives the 10-digit reminder, while exactly 10
            // closes the dialog and sends the demo request.
            if (ViewUtils.isEmpty((EditText) fragment.phoneBinding.phoneInput)) {
               ViewUtils.showToast(fragment.host, R.string.please_enter_your_phone_number_to_continue, fragment.host, 1);
            } else if (ViewUtils.textLength((EditText) fragment.phoneBinding.phoneInput) == 10) {
               fragment.phoneDialog.dismiss();
               fragment.paymentPresenter.requestDemo(fragment.courseId, fragment.course.getId(), ((EditText) fragment.phoneBinding.phoneInput).getText().toString());
            } else {
               ViewUtils.showToast(fragment.host, R.string.please_enter_10_digit_number, fragment.host, 1);
            }
            break;
         }
         case 4: {
            CoursePurchaseFragment fragment = this.fragment;
            // Hides the progress indicator before closing the OTP dialog, so cancelling does not
            // leave a spinner showing.
            fragment.progressHelper.hide();
            fragment.otpDialog.dismiss();
            break;
         }
         default: {
            CoursePurchaseFragment fragment = this.fragment;
            // An empty coupon field shows a toast and sends no request.
            if (ViewUtils.isEmpty(fragment.couponBinding.couponInput)) {
               Toast.makeText(fragment.host, fragment.getActivity().getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
            } else {
               // The purchase-type field is the Course key turned into a string, sent with the
               // coupon text and the course id under fragment.courseId.
               fragment.discountPresenter.discount(fragment.courseId, new DiscountRequestModel(fragment.couponBinding.couponInput.getText().toString(), "", String.valueOf(PurchaseType.Course.getKey()), fragment.course.getId()));
            }
         }
      }

    }
}
