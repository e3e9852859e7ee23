/*
 * Handles three kinds of click on the slider course screen, chosen by the type given at
 * construction: closing the bottom sheet, the buy-now flow, and submitting a phone number for a
 * demo. The buy-now path reads the activity's course model and may log a Facebook app event. It
 * then opens the course, starts payment directly or shows the plan list. All state lives on the
 * shared activity; the listener only reads its fields and calls its methods.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.app.sankalpclasses.R;
import com.tornevo.core.Appx;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.model.CourseModel;

import helpers.ViewUtils;
import app.utils.AppUtils;
import com.facebook.appevents.AppEventsLogger;

public final class CourseBuyClickListener implements View.OnClickListener {
    /**
     * 0 closes the bottom dialog, 1 runs buy-now, and any other value runs the demo phone check.
     */
    public final int type;
    public final SliderCourseActivity activity;

    public CourseBuyClickListener(SliderCourseActivity sliderCourseActivity, int type) {
        this.type = type;
        this.activity = sliderCourseActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            this.activity.bottomDialog.dismiss();
        } else if (i == 1) {
            SliderCourseActivity sliderCourseActivity = this.activity;
            CourseModel courseModel = sliderCourseActivity.courseModel;
            // With no course loaded the click does nothing, not even logging.
            if (courseModel != null) {
                StringBuilder sb = new StringBuilder();
                sb.append("");
                sb.append(courseModel.toString());
                timber.log.Timber.d(sb.toString());
                // Events are only logged when the Facebook SDK is configured
                AppEventsLogger eventLogger = null;
                // A logger is created only when all three Facebook resource strings are non-blank;
                // if any is blank the bundle is still built but no event is sent.
                if (!AppUtils.isBlank(AppUtils.getString(R.string.facebook_app_id)) && !AppUtils.isBlank(AppUtils.getString(R.string.fb_login_protocol_scheme)) && !AppUtils.isBlank(AppUtils.getString(R.string.facebook_client_token))) {
                    Appx context = Appx.instance;
                    eventLogger = AppEventsLogger.newLogger(context);
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", sliderCourseActivity.courseModel.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", sliderCourseActivity.courseModel.getCourseName());
                if (eventLogger != null) {
                    eventLogger.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                }
                // Constant-first equals keeps a null paid flag or price from throwing. A course
                // already paid for, or priced at the string "0", skips payment and opens the
                // course screen with its id, test series id and paid flag.
                if ("1".equals(sliderCourseActivity.courseModel.getIsPaid()) || "0".equals(sliderCourseActivity.courseModel.getPrice())) {
                    Intent intent = new Intent(sliderCourseActivity, MyCourseActivity.class);
                    intent.putExtra("courseid", sliderCourseActivity.courseModel.getId());
                    intent.putExtra("testid", sliderCourseActivity.courseModel.getTest_series_id());
                    intent.putExtra("isPurchased", sliderCourseActivity.courseModel.getIsPaid());
                    sliderCourseActivity.startActivity(intent);
                } else if (AppUtils.isEmpty(sliderCourseActivity.courseModel.getPricingPlans())) {
                    sliderCourseActivity.openPayment("-1");
                } else {
                    sliderCourseActivity.showPricingPlans();
                }
            }
        } else {
            SliderCourseActivity sliderCourseActivity = this.activity;
            if (ViewUtils.isEmpty(sliderCourseActivity.phoneInput)) {
                AppCompatActivity appCompatActivity = sliderCourseActivity.activity;
                Toast.makeText(appCompatActivity, appCompatActivity.getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
            } else if (ViewUtils.textLength(sliderCourseActivity.phoneInput) == 10) {
                sliderCourseActivity.demoDialog.dismiss();
                sliderCourseActivity.courseViewModel.requestDemo(sliderCourseActivity.demoListener, sliderCourseActivity.courseModel.getId(), sliderCourseActivity.phoneInput.getText().toString());
            } else {
                AppCompatActivity appCompatActivity = sliderCourseActivity.activity;
                Toast.makeText(appCompatActivity, appCompatActivity.getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
            }
        }
    }
}
