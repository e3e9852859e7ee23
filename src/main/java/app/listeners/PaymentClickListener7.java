/*
 * Confirms a chosen payment plan from one of two course screens and starts the payment call. Each
 * constructor fixes the type, 0 for the categorized course screen and 1 for the plain course
 * screen, and stores a price source of matching shape. onClick casts the activity and price source
 * back by that type. Both paths dismiss the payment dialog and turn a price into a transaction
 * price through the activity's price helper. They pass it, with the stored ids, label, caller and
 * plan data, to the payment view model.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.model.CourseModel;

import java.io.Serializable;

public final class PaymentClickListener7 implements View.OnClickListener {
    public final int type;
    public final CustomAppCompatActivity activity;
    public final int itemId;
    public final int itemType;
    public final String label;
    /**
     * Holds a CourseModel when type is 0 and a price String when type is 1; pairing it with the
     * wrong type fails the cast in onClick.
     */
    public final Serializable priceSource;
    public final int planIndex;
    public final int planId;
    public final Activity callerActivity;

    public PaymentClickListener7(CategorizedCourseActivity categorizedCourseActivity, int itemId, int itemType, String label, CourseModel courseModel, int planIndex, int planId, Activity callerActivity) {
        this.type = 0;
        this.activity = categorizedCourseActivity;
        this.itemId = itemId;
        this.itemType = itemType;
        this.label = label;
        this.priceSource = courseModel;
        this.planIndex = planIndex;
        this.planId = planId;
        this.callerActivity = callerActivity;
    }

    /**
     * Unlike the other constructor, this one takes the caller activity before the plan index and
     * plan id.
     */
    public PaymentClickListener7(CourseActivity courseActivity, int itemId, int itemType, String label, String price, Activity callerActivity, int planIndex, int planId) {
        this.type = 1;
        this.activity = courseActivity;
        this.itemId = itemId;
        this.itemType = itemType;
        this.label = label;
        this.priceSource = price;
        this.callerActivity = callerActivity;
        this.planIndex = planIndex;
        this.planId = planId;
    }

    @Override
    public final void onClick(View view) {
        String price;
        int i = this.type;
        if (i != 0) {
            CourseActivity courseActivity = (CourseActivity) this.activity;
            int id = this.itemId;
            int kind = this.itemType;
            String text = this.label;
            // Strips an EMI label before pricing, so "EMI - 499" becomes "499"; a price without
            // the prefix passes unchanged.
            price = ((String) this.priceSource).replace("EMI - ", "");
            Activity caller = this.callerActivity;
            int index = this.planIndex;
            int plan = this.planId;
            courseActivity.paymentDialog.dismiss();
            courseActivity.paymentViewModel.callPaymentApi(courseActivity.paymentListener, id, kind, text, courseActivity.priceHelper.getTransactionPrice(price), caller, 0, index, plan);
            return;
        }
        CategorizedCourseActivity categorizedCourseActivity = (CategorizedCourseActivity) this.activity;
        int id = this.itemId;
        int kind = this.itemType;
        String text = this.label;
        CourseModel courseModel = (CourseModel) this.priceSource;
        Activity caller = this.callerActivity;
        int index = this.planIndex;
        int plan = this.planId;
        categorizedCourseActivity.paymentDialog.dismiss();
        categorizedCourseActivity.paymentViewModel.callPaymentApi(categorizedCourseActivity.paymentListener, id, kind, text, categorizedCourseActivity.priceHelper.getTransactionPrice(categorizedCourseActivity.getPlanPrice(courseModel, index)), caller, 0, index, plan);
    }
}
