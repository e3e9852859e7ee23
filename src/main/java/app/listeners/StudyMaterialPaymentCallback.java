package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.model.PaymentResponse;

import bn.b_2;
import bn.d_2;
import bn.x_2;

/**
 * Payment request callback: a response only has a() called on it, and a failure shows the error
 * text.
 */
public final class StudyMaterialPaymentCallback implements d_2<PaymentResponse> {

    public final StudyMaterialActivity activity;

    public StudyMaterialPaymentCallback(StudyMaterialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(b_2<PaymentResponse> code, x_2<PaymentResponse> response) {
        response.a();
    }

    @Override
    public void onFailure(b_2<PaymentResponse> error, Throwable response) {
        // The toast text comes straight from the throwable's message, not from a string resource.
        Toast.makeText(activity, response.getMessage(), Toast.LENGTH_LONG).show();
    }

}
