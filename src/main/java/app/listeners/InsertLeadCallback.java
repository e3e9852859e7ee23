/*
 * Retrofit callback for an insertLead call returning PaymentResponse. It only logs when a response
 * arrives, and on failure it also shows the throwable's message in a long toast. Each constructor
 * picks the Context for that toast: UpTeacherDetailsActivity supplies its context field, and
 * MainActivity supplies itself.
 */
package app.listeners;

import android.content.Context;
import android.widget.Toast;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.PaymentResponse;
import app.helpers.StringUtils;


/**
 * Callback of the insertLead request of UpTeacherDetailsActivity and MainActivity: logs the
 * result and shows the error message on failure.
 */
public final class InsertLeadCallback implements retrofit2.Callback<PaymentResponse> {

    public final Context context;

    public InsertLeadCallback(UpTeacherDetailsActivity activity) {
        this.context = activity.context;
    }

    public InsertLeadCallback(MainActivity activity) {
        this.context = activity;
    }

    @Override
    public final void onFailure(retrofit2.Call<PaymentResponse> apiCall, Throwable th) {
        timber.log.Timber.d(StringUtils.appendMessage(th,
                StringUtils.newBuilder("insertLead onFailure ")));
        Toast.makeText(context, th.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onResponse(retrofit2.Call<PaymentResponse> apiCall, retrofit2.Response<PaymentResponse> apiResponse) {
        // Any HTTP status, for example 500, ends up here with only its code logged and no message
        // shown to the user.
        timber.log.Timber.d(StringUtils.newBuilder("insertLead onResponse ")
                .append(apiResponse.code())
                .toString());
    }
}
