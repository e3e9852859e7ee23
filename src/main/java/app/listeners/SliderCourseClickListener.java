/*
 * Handles clicks on the slider course screen by type: 0 verifies the demo OTP, 1 toggles the video
 * player's full-screen mode, 2 closes the demo dialog and any other type reveals the details
 * layout. The full-screen toggle is driven by the activity's isFullScreen flag.
 */
package app.listeners;

import android.view.View;
import android.widget.RelativeLayout;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.SliderCourseActivity;

public final class SliderCourseClickListener implements View.OnClickListener {
    public final int type;
    public final SliderCourseActivity activity;

    public SliderCourseClickListener(SliderCourseActivity sliderCourseActivity, int type) {
        this.type = type;
        this.activity = sliderCourseActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            SliderCourseActivity sliderCourseActivity = this.activity;
            sliderCourseActivity.courseViewModel.requestDemoVerification(sliderCourseActivity.demoListener, sliderCourseActivity.courseModel.getId(), sliderCourseActivity.otpView.getOTP());
        } else if (i == 1) {
            SliderCourseActivity sliderCourseActivity = this.activity;
            // When already in full screen, the activity's exitFullScreen undoes the change and the
            // rest is skipped.
            if (sliderCourseActivity.isFullScreen) {
                sliderCourseActivity.exitFullScreen();
                return;
            }
            // Switch the player to full-screen landscape
            sliderCourseActivity.fullScreenButton.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(sliderCourseActivity, R.drawable.exo_icon_fullscreen_exit));
            if (sliderCourseActivity.getSupportActionBar() != null) {
                sliderCourseActivity.getSupportActionBar().hide();
            }
            sliderCourseActivity.getWindow().getDecorView().setSystemUiVisibility(4102);
            sliderCourseActivity.setRequestedOrientation(6);
            sliderCourseActivity.playerView.setResizeMode(2);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) sliderCourseActivity.playerView.getLayoutParams();
            // -1 is MATCH_PARENT, so the player view and its container fill the window;
            // requestLayout is needed because the container's params are changed in place rather
            // than set again.
            layoutParams.width = -1;
            layoutParams.height = -1;
            sliderCourseActivity.playerView.setLayoutParams(layoutParams);
            sliderCourseActivity.playerContainer.getLayoutParams().height = -1;
            sliderCourseActivity.playerContainer.requestLayout();
            // The flag is set only after the layout changes, and the next click reads it to choose
            // the exit path.
            sliderCourseActivity.isFullScreen = true;
        } else if (i == 2) {
            this.activity.demoDialog.dismiss();
        } else {
            this.activity.binding.detailsLayout.setVisibility(View.VISIBLE);
        }
    }
}
