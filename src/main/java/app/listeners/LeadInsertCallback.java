package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.model.PaymentResponse;

public final class LeadInsertCallback implements bn.d_2<PaymentResponse> {
    public final CategorizedCourseActivity activity;

    public LeadInsertCallback(CategorizedCourseActivity categorizedCourseActivity) {
        this.activity = categorizedCourseActivity;
    }

    @Override
    public final void onFailure(
            bn.b_2<PaymentResponse> call,
            Throwable throwable
    ) {
        timber.log.Timber.d("insertLead onFailure " + throwable.getMessage());
        Toast.makeText(this.activity.context, throwable.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onResponse(
            bn.b_2<PaymentResponse> call,
            bn.x_2<PaymentResponse> response
    ) {
        timber.log.Timber.d("insertLead onResponse " + response.a.d);
    }
}
