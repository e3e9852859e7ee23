package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.model.PaymentResponse;

import app.helpers.StringUtils;
import bn.b_2;
import bn.d_2;
import bn.x_2;

public final class OfflineLeadCallback implements d_2<PaymentResponse> {
    public final OfflineCenterCoursesActivity activity;

    public OfflineLeadCallback(OfflineCenterCoursesActivity offlineCenterCoursesActivity) {
        this.activity = offlineCenterCoursesActivity;
    }

    @Override
    public final void onFailure(b_2<PaymentResponse> apiCall, Throwable th) {
        timber.log.Timber.d(StringUtils.appendMessage(th, StringUtils.newBuilder("insertLead onFailure ")));
        Toast.makeText(this.activity.context, th.getMessage(), 1).show();
    }

    @Override
    public final void onResponse(b_2<PaymentResponse> apiCall, x_2<PaymentResponse> apiResponse) {
        StringBuilder builder = StringUtils.newBuilder("insertLead onResponse ");
        builder.append(apiResponse.a.d);
        timber.log.Timber.d(builder.toString());
    }
}
