/*
 * Starts a payment when the user confirms the payment dialog on one of three course screens,
 * chosen by action code. Action 0 is CategorizedCourseActivity, 1 is OfflineCenterCoursesActivity
 * and any other value is UpTeacherDetailsActivity. Each branch casts the stored activity,
 * dismisses its paymentDialog and calls its paymentViewModel's callPaymentApi. That call gets the
 * category, subcategory, title, a transaction price from the screen's priceCalculator, the context
 * activity and the flags. The action must match both the activity type and the obj type, or the
 * casts throw ClassCastException.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.OfflineCenterCourseModel;

public final class PaymentClickListener6 implements View.OnClickListener {
    public final int action;
    public final BaseCourseActivity baseCourseActivity;
    public final int cate;
    public final Activity context;
    public final int extra;
    public final int flag;
    /**
     * Holds a price String for action 0 and the default. For action 1 it holds an
     * OfflineCenterCourseModel, whose getPrice() supplies the price.
     */
    public final Object obj;
    public final int subcate;
    public final String title;

    public PaymentClickListener6(BaseCourseActivity baseCourseActivity, int cate, int subcate, String title, Object obj, Activity activity, int flag, int action) {
        this.action = action;
        this.baseCourseActivity = baseCourseActivity;
        this.cate = cate;
        this.subcate = subcate;
        this.title = title;
        this.obj = obj;
        this.context = activity;
        // extra is always 0, since the constructor takes no parameter for it.
        this.extra = 0;
        this.flag = flag;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CategorizedCourseActivity categorizedCourseActivity = (CategorizedCourseActivity) this.baseCourseActivity;
                int cate = this.cate;
                int subcate = this.subcate;
                String title = this.title;
                String price = (String) this.obj;
                Activity activity = this.context;
                int extra = this.extra;
                int flag = this.flag;
                // The dialog is dismissed before the call, so it is gone even if the payment call
                // throws.
                categorizedCourseActivity.paymentDialog.dismiss();
                categorizedCourseActivity.paymentViewModel.callPaymentApi(categorizedCourseActivity.paymentListener, cate, subcate, title, categorizedCourseActivity.priceCalculator.getTransactionPrice(price), activity, 0, extra, flag);
                return;
            case 1:
                OfflineCenterCoursesActivity offlineCenterCoursesActivity = (OfflineCenterCoursesActivity) this.baseCourseActivity;
                int offlineCate = this.cate;
                int offlineSubcate = this.subcate;
                String offlineTitle = this.title;
                OfflineCenterCourseModel offlineCenterCourseModel = (OfflineCenterCourseModel) this.obj;
                Activity offlineActivity = this.context;
                int offlineExtra = this.extra;
                int offlineFlag = this.flag;
                offlineCenterCoursesActivity.paymentDialog.dismiss();
                // This branch passes the activity itself as the payment listener, while the other
                // two pass the activity's paymentListener field.
                offlineCenterCoursesActivity.paymentViewModel.callPaymentApi(offlineCenterCoursesActivity, offlineCate, offlineSubcate, offlineTitle, offlineCenterCoursesActivity.priceCalculator.getTransactionPrice(offlineCenterCourseModel.getPrice()), offlineActivity, 0, offlineExtra, offlineFlag);
                return;
            default:
                UpTeacherDetailsActivity upTeacherDetailsActivity = (UpTeacherDetailsActivity) this.baseCourseActivity;
                int teacherCate = this.cate;
                int teacherSubcate = this.subcate;
                String teacherTitle = this.title;
                String teacherPrice = (String) this.obj;
                Activity teacherActivity = this.context;
                int teacherExtra = this.extra;
                int teacherFlag = this.flag;
                upTeacherDetailsActivity.paymentDialog.dismiss();
                upTeacherDetailsActivity.paymentViewModel.callPaymentApi(upTeacherDetailsActivity.paymentListener, teacherCate, teacherSubcate, teacherTitle, upTeacherDetailsActivity.priceCalculator.getTransactionPrice(teacherPrice), teacherActivity, 0, teacherExtra, teacherFlag);
                return;
        }
    }
}
