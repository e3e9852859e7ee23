package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.model.PaymentResponse;

import app.helpers.StringUtils;
import bn.b_2;
import bn.d_2;
import bn.x_2;

/**
 * Callback for the insertLead request. A failure is logged with its message and shown as a long
 * toast on the activity's context.
 */
public final class ExampurLeadCallback implements d_2<PaymentResponse> {
    public final ExampurStyleCourseActivity activity;

    public ExampurLeadCallback(ExampurStyleCourseActivity exampurStyleCourseActivity) {
        this.activity = exampurStyleCourseActivity;
    }

    @Override
    public final void onFailure(b_2<PaymentResponse> apiCall, Throwable th) {
        timber.log.Timber.d(StringUtils.appendMessage(th, StringUtils.newBuilder("insertLead onFailure ")));
        Toast.makeText(this.activity.context, th.getMessage(), 1).show();
    }

    @Override
    public final void onResponse(b_2<PaymentResponse> apiCall, x_2<PaymentResponse> apiResponse) {
        StringBuilder builder = StringUtils.newBuilder("insertLead onResponse ");
        // Only the response's a.d value is logged; the response body is not read here.
        builder.append(apiResponse.a.d);
        timber.log.Timber.d(builder.toString());
    }
}
