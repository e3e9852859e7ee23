package app.ui;

import android.view.View;
import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.google.android.exoplayer2.Player;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PurchaseType;

import helpers.ViewUtils;

/**
 * Buttons of the course detail screen and its payment sheet. `action` picks the behaviour: 0 plays
 * the demo video, 1 pauses it, 2 applies the typed coupon, any other value closes the sheet and
 * opens the other payment screen.
 */
public final class PaymentClickListener implements View.OnClickListener {

    public final VideoCourseDetailFragment fragment;
    public final int action;

    public PaymentClickListener(VideoCourseDetailFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                Player player = fragment.binding.simpleExoPlayerView.getPlayer();
                if (player != null) {
                    fragment.binding.courseDetailVideoPlay.setVisibility(View.GONE);
                    player.setPlayWhenReady(true);
                }
                return;
            }
            case 1: {
                Player player = fragment.binding.simpleExoPlayerView.getPlayer();
                if (player != null) {
                    player.setPlayWhenReady(false);
                }
                fragment.sharedPreferences.edit().putBoolean("IS_VIDEO_PAUSED", true).apply();
                return;
            }
            case 2: {
                if (ViewUtils.textLength(fragment.paymentsBinding.couponCode) == 0) {
                    Toast.makeText(fragment.getContext(), fragment.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    fragment.paymentViewModel.discount(fragment, new DiscountRequestModel(
                            fragment.paymentsBinding.couponCode.getText().toString(), "",
                            String.valueOf(PurchaseType.Course.getKey()), fragment.course.getId()));
                }
                return;
            }
            default: {
                if (fragment.getPaymentsDialog() != null) {
                    fragment.getPaymentsDialog().dismiss();
                }
                fragment.openCoursePaymentActivity();
            }
        }
    }
}
