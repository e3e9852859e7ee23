/*
 * Sends a coupon discount request for a teacher screen when its apply button is tapped, or warns
 * when the coupon box is empty.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.DiscountRequestModel;

import helpers.ViewUtils;

public final class TeacherDiscountClickListener implements View.OnClickListener {
    /**
     * Always 1; the constructor only takes the value, which is sent next to this type as a string.
     */
    public final int discountType;

    public final int discountValue;

    public final TeacherDetailsActivity activity;

    public TeacherDiscountClickListener(TeacherDetailsActivity teacherDetailsActivity, int i) {
        this.activity = teacherDetailsActivity;
        this.discountType = 1;
        this.discountValue = i;
    }

    @Override
    public final void onClick(View view) {
        // An empty coupon shows the coupon alert string and stops, so no request reaches the view
        // model.
        if (ViewUtils.isEmpty(this.activity.couponInput)) {
            TeacherDetailsActivity teacherDetailsActivity = this.activity;
            Toast.makeText(teacherDetailsActivity.activityContext, teacherDetailsActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
            return;
        }
        TeacherDetailsActivity teacherDetailsActivity2 = this.activity;
        // Sends the coupon text, an empty second field, then type and value as strings; for
        // example value 5 sends "1" and "5".
        teacherDetailsActivity2.viewModel.discount(teacherDetailsActivity2.activityContext, new DiscountRequestModel(teacherDetailsActivity2.couponInput.getText().toString(), "", String.valueOf(this.discountType), String.valueOf(this.discountValue)));
    }
}
