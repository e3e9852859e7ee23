/*
 * Retrofit callback for a lead insert request made from the categorized course screen. It only
 * logs the outcome, and it shows transport failures to the user.
 */
package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.model.PaymentResponse;

public final class LeadInsertCallback implements retrofit2.Callback<PaymentResponse> {
    public final CategorizedCourseActivity activity;

    public LeadInsertCallback(CategorizedCourseActivity categorizedCourseActivity) {
        this.activity = categorizedCourseActivity;
    }

    @Override
    public final void onFailure(
            retrofit2.Call<PaymentResponse> call,
            Throwable throwable
    ) {
        timber.log.Timber.d("insertLead onFailure " + throwable.getMessage());
        // A failure shows the throwable's message as a long toast, using the activity's context.
        Toast.makeText(this.activity.context, throwable.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onResponse(
            retrofit2.Call<PaymentResponse> call,
            retrofit2.Response<PaymentResponse> response
    ) {
        // Any HTTP response, error codes included, only logs its status code. The body is never
        // read.
        timber.log.Timber.d("insertLead onResponse " + response.code());
    }
}
