/*
 * Routes clicks on the video course detail screen to one of four actions, picked by the action
 * code given at construction: toggle mute, resume playback, apply a coupon, or start an
 * installment payment. Each case reads the fragment's public fields directly (preferences, player,
 * payment binding, view models, course), so those must be set before the listener can fire.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import helpers.ViewUtils;

public final class CourseDetailClickListener implements View.OnClickListener {

    public final VideoCourseDetailFragment fragment;
    /**
     * Selects the case in onClick: 0 toggles mute, 1 resumes, 2 applies a coupon, and any other
     * value, such as 3, starts the installment payment.
     */
    public final int action;

    public CourseDetailClickListener(VideoCourseDetailFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                VideoCourseDetailFragment fragment = this.fragment;
                // The stored flag decides the new state: a stored true unmutes, while false or an
                // absent key mutes.
                if (fragment.sharedPreferences.getBoolean("VIDEO_MUTE", false)) {
                    fragment.setMuted(false);
                } else {
                    fragment.setMuted(true);
                }
                return;
            }
            case 1: {
                VideoCourseDetailFragment fragment = this.fragment;
                com.google.android.exoplayer2.SimpleExoPlayer player = fragment.player;
                // The player may not exist yet, but the paused flag is still cleared so the stored
                // state reads as playing.
                if (player != null) {
                    player.setPlayWhenReady(true);
                }
                fragment.sharedPreferences.edit().putBoolean("IS_VIDEO_PAUSED", false).apply();
                return;
            }
            case 2: {
                VideoCourseDetailFragment fragment = this.fragment;
                // An empty coupon field only shows an alert
                if (ViewUtils.textLength(fragment.paymentsBinding.couponCode) == 0) {
                    Toast.makeText(fragment.context, fragment.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    PaymentViewModel paymentViewModel = fragment.paymentViewModel;
                    VideoCourseDetailFragment videoCourseDetailFragment = fragment.videoCourseDetailFragment;
                    String couponCode = fragment.paymentsBinding.couponCode.getText().toString();
                    String itemType = String.valueOf(PurchaseType.Course.getKey());
                    CourseModel courseModel = fragment.course;
                    String id = courseModel.getId();
                    // The request carries the typed code, an empty second field, the course
                    // purchase type key as text and the course id; the fragment's
                    // videoCourseDetailFragment field is passed as the first argument.
                    paymentViewModel.discount(videoCourseDetailFragment, new DiscountRequestModel(couponCode, "", itemType, id));
                }
                return;
            }
            default: {
                VideoCourseDetailFragment fragment = this.fragment;
                // The payments dialog closes before the payment starts. The installment amount and
                // the course id must be plain integer strings, because Long.parseLong and
                // Integer.parseInt throw NumberFormatException otherwise, for example on "499.00".
                fragment.getPaymentsDialog().dismiss();
                BharatXViewModel bharatXViewModel = fragment.bharatXViewModel;
                String installmentAmount = fragment.course.getInstallmentAmount();
                long amount = Long.parseLong(installmentAmount);
                int key = PurchaseType.Course.getKey();
                String id = fragment.course.getId();
                int courseId = Integer.parseInt(id);
                bharatXViewModel.initiatePayment(fragment, amount, key, courseId, fragment.paymentsBinding.couponCode.getText().toString());
                return;
            }
        }
    }
}
