package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.PaymentResponse;

import app.util.StringUtils;

/**
 * The insertLead result is only logged. On failure, the exception message is also shown in a long
 * toast.
 */
public final class InsertLeadCallback implements bn.d_2<PaymentResponse> {
    public final MainActivity activity;

    public InsertLeadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(bn.b_2<PaymentResponse> call, Throwable throwable) {
        fn.a.b(StringUtils.appendMessage(throwable, StringUtils.builder("insertLead onFailure ")));
        Toast.makeText(activity, throwable.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onResponse(bn.b_2<PaymentResponse> call, bn.x_2<PaymentResponse> response) {
        fn.a.b(StringUtils.builder("insertLead onResponse ").append(response.a.d).toString());
    }
}
