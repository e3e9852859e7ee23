/*
 * Retrofit callback for the lead-insert request made from the purchases screen. Both outcomes
 * write a debug line through Timber that starts with "insertLead", and a failure also shows the
 * throwable's message in a long toast. A response of any HTTP status only logs its code, for
 * example "insertLead onResponse 500", with no change to the UI.
 */
package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.MyPurchaseActivity;
import com.tornevo.core.model.PaymentResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PurchaseLeadCallback implements Callback<PaymentResponse> {
    public final MyPurchaseActivity activity;

    public PurchaseLeadCallback(final MyPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(final Call<PaymentResponse> call, final Throwable t) {
        final StringBuilder sb = new StringBuilder();
        sb.append("insertLead onFailure ");
        // Appending t uses its toString, so the log line carries the exception class name as well
        // as its message.
        sb.append(t);
        timber.log.Timber.d(sb.toString());
        Toast.makeText(this.activity, t.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onResponse(final Call<PaymentResponse> call, final Response<PaymentResponse> apiResponse) {
        final StringBuilder sb = new StringBuilder();
        sb.append("insertLead onResponse ");
        sb.append(apiResponse.code());
        timber.log.Timber.d(sb.toString());
    }
}
