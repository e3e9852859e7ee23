/*
 * Retrofit callback for OfflineCenterCoursesActivity's lead-insert request. A failure is logged
 * and shown to the user as a long toast with the throwable's message. A response is only logged
 * with its status code.
 */
package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.model.PaymentResponse;

import app.helpers.StringUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OfflineLeadCallback implements Callback<PaymentResponse> {
    public final OfflineCenterCoursesActivity activity;

    public OfflineLeadCallback(OfflineCenterCoursesActivity offlineCenterCoursesActivity) {
        this.activity = offlineCenterCoursesActivity;
    }

    @Override
    public final void onFailure(Call<PaymentResponse> apiCall, Throwable th) {
        timber.log.Timber.d(StringUtils.appendMessage(th, StringUtils.newBuilder("insertLead onFailure ")));
        // The toast uses the activity's context field as its context.
        Toast.makeText(this.activity.context, th.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onResponse(Call<PaymentResponse> apiCall, Response<PaymentResponse> apiResponse) {
        StringBuilder builder = StringUtils.newBuilder("insertLead onResponse ");
        // Retrofit also delivers non-2xx replies here, so a rejected lead is only logged with its
        // code and the user sees nothing.
        builder.append(apiResponse.code());
        timber.log.Timber.d(builder.toString());
    }
}
