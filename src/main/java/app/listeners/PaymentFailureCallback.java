package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.model.PaymentResponse;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

/**
 * Only failures are shown, as a long toast with the error message; a response is ignored.
 */
public final class PaymentFailureCallback implements ApiCallback<PaymentResponse> {
    public final PDFDynamicCategoryActivity activity;

    public PaymentFailureCallback(PDFDynamicCategoryActivity pDFDynamicCategoryActivity) {
        this.activity = pDFDynamicCategoryActivity;
    }

    @Override
    public final void onFailure(ApiCall<PaymentResponse> call, Throwable error) {
        // Uses this.activity as context, so the toast belongs to the PDF category screen.
        Toast.makeText(this.activity, error.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onResponse(ApiCall<PaymentResponse> call, ApiResponse<PaymentResponse> apiResponse) {
    }
}
