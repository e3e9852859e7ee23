package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.model.PaymentResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Payment request callback: a response only has isSuccessful() called on it, and a failure shows the error
 * text.
 */
public final class StudyMaterialPaymentCallback implements Callback<PaymentResponse> {

    public final StudyMaterialActivity activity;

    public StudyMaterialPaymentCallback(StudyMaterialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<PaymentResponse> code, Response<PaymentResponse> response) {
        response.isSuccessful();
    }

    @Override
    public void onFailure(Call<PaymentResponse> error, Throwable response) {
        // The toast text comes straight from the throwable's message, not from a string resource.
        Toast.makeText(activity, response.getMessage(), Toast.LENGTH_LONG).show();
    }

}
