/*
 * Receives the result of a Retrofit call that inserts a lead, reporting only to the debug log and,
 * on failure, also to the user.
 */
package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.model.PaymentResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import logging.Logger;
import app.helpers.StringUtils;

public final class PaymentLeadCallback implements Callback<PaymentResponse> {
    public final FitAppSliderCourseActivity activity;

    public PaymentLeadCallback(FitAppSliderCourseActivity fitAppSliderCourseActivity) {
        this.activity = fitAppSliderCourseActivity;
    }

    @Override
    public final void onFailure(Call<PaymentResponse> apiCall, Throwable th) {
        Logger.debug(StringUtils.appendMessage(th, StringUtils.newBuilder("insertLead onFailure ")));
        // Network or conversion failures show the throwable's message in a long toast on the
        // slider course screen.
        Toast.makeText(this.activity, th.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onResponse(Call<PaymentResponse> apiCall, Response<PaymentResponse> apiResponse) {
        // Retrofit calls this for any HTTP status, so error codes arrive here too and are only
        // logged with their code.
        Logger.debug(StringUtils.newBuilder("insertLead onResponse ").append(apiResponse.code()).toString());
    }
}
