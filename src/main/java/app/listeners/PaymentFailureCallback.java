/*
 * Retrofit callback for a payment request made from PDFDynamicCategoryActivity: a failure shows
 * the exception message in a long toast, and a received response leads to no action here.
 */
package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.model.PaymentResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PaymentFailureCallback implements Callback<PaymentResponse> {
    public final PDFDynamicCategoryActivity activity;

    public PaymentFailureCallback(PDFDynamicCategoryActivity pDFDynamicCategoryActivity) {
        this.activity = pDFDynamicCategoryActivity;
    }

    @Override
    public final void onFailure(Call<PaymentResponse> call, Throwable error) {
        // Retrofit calls onFailure for network errors and response conversion failures, not for
        // HTTP error codes, which arrive in onResponse.
        Toast.makeText(this.activity, error.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> apiResponse) {
    }
}
