package app.ui;

import android.app.Dialog;
import android.widget.EditText;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.callbacks.PaymentDiscountListener;

public class CouponFragment extends BaseFragment {
    public Dialog couponDialog;
    public EditText couponInput;
    /** Whether a coupon may be submitted. */
    public boolean isValidated;
    public PaymentViewModel discountPresenter;
    /** Receives the coupon check's result (the callers name it courseId). */
    public PaymentDiscountListener courseId;
    /** The course the coupon is applied to. */
    public CourseModel course;
}
