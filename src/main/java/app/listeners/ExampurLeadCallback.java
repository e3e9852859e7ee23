/*
 * Retrofit callback for a lead-insert request made from ExampurStyleCourseActivity. A failure is
 * logged and shown as a long toast with the throwable's message. A response is only logged with
 * its status code, and nothing is written back to the activity.
 */
package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.model.PaymentResponse;

import app.helpers.StringUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ExampurLeadCallback implements Callback<PaymentResponse> {
    public final ExampurStyleCourseActivity activity;

    public ExampurLeadCallback(ExampurStyleCourseActivity exampurStyleCourseActivity) {
        this.activity = exampurStyleCourseActivity;
    }

    @Override
    public final void onFailure(Call<PaymentResponse> apiCall, Throwable th) {
        timber.log.Timber.d(StringUtils.appendMessage(th, StringUtils.newBuilder("insertLead onFailure ")));
        // The toast uses the activity's context field, not the activity itself.
        Toast.makeText(this.activity.context, th.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onResponse(Call<PaymentResponse> apiCall, Response<PaymentResponse> apiResponse) {
        StringBuilder builder = StringUtils.newBuilder("insertLead onResponse ");
        // Only the response's code() value is logged; the response body is not read here.
        builder.append(apiResponse.code());
        timber.log.Timber.d(builder.toString());
    }
}
