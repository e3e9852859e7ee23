/*
 * Retrofit callback for a payment request made from the store screen. A failed call shows the
 * throwable's message in a long toast on the activity, while a received response of any status
 * leads to no visible action.
 */
package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.HomeStoreActivity;
import com.tornevo.core.model.PaymentResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PaymentCallback implements Callback<PaymentResponse> {
    public final HomeStoreActivity activity;

    public PaymentCallback(final HomeStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(final Call<PaymentResponse> call, final Throwable t) {
        Toast.makeText(this.activity, t.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onResponse(final Call<PaymentResponse> call, final Response<PaymentResponse> apiResponse) {
        apiResponse.isSuccessful();
    }
}
