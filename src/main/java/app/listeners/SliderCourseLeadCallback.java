/*
 * Retrofit callback for SliderCourseActivity's lead-insert request. A failure is logged and shown
 * as a long toast with the throwable's message. A response only has its status code logged.
 */
package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.model.PaymentResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SliderCourseLeadCallback implements Callback<PaymentResponse> {
    public final SliderCourseActivity activity;

    public SliderCourseLeadCallback(SliderCourseActivity sliderCourseActivity) {
        this.activity = sliderCourseActivity;
    }

    @Override
    public final void onFailure(Call<PaymentResponse> call, Throwable throwable) {
        timber.log.Timber.d("insertLead onFailure %s", throwable.getMessage());
        // Unlike the other lead callbacks, this one uses the activity itself as the toast context.
        Toast.makeText(this.activity, throwable.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
        // Non-2xx statuses also arrive here, so they are logged but never shown to the user.
        timber.log.Timber.d("insertLead onResponse %s", response.code());
    }
}
