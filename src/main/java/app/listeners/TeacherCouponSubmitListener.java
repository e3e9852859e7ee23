package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.DiscountRequestModel;

import helpers.ViewUtils;

/**
 * Coupon submit of the teacher screen's payment sheet: checks the typed coupon for the item of the
 * given type and id; an empty coupon field only shows an alert.
 */
public final class TeacherCouponSubmitListener implements View.OnClickListener {
    public final TeacherDetailsActivity activity;
    public final int itemType;
    public final int itemId;
    public final int kind;

    public TeacherCouponSubmitListener(TeacherDetailsActivity activity, int itemType, int itemId, int kind) {
        this.activity = activity;
        this.itemType = itemType;
        this.itemId = itemId;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (ViewUtils.isEmpty(activity.couponText)) {
            Toast.makeText(activity.activityContext, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
            return;
        }
        activity.discountViewModel.discount(activity, new DiscountRequestModel(activity.couponText.getText().toString(), "",
                String.valueOf(itemType), String.valueOf(itemId)));
    }
}
