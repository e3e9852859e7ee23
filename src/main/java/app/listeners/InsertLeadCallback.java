package app.listeners;

import android.content.Context;
import android.widget.Toast;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.PaymentResponse;


/**
 * Callback of the insertLead request of UpTeacherDetailsActivity and MainActivity: logs the
 * result and shows the error message on failure.
 */
public final class InsertLeadCallback implements bn.d_2<PaymentResponse> {

    public final Context context;

    public InsertLeadCallback(UpTeacherDetailsActivity activity) {
        this.context = activity.context;
    }

    public InsertLeadCallback(MainActivity activity) {
        this.context = activity;
    }

    @Override
    public final void onFailure(bn.b_2<PaymentResponse> apiCall, Throwable th) {
        // Logs the throwable's message, then shows it in a toast. A length of 1 is
        // Toast.LENGTH_LONG.
        timber.log.Timber.d(StringUtils.appendMessage(th,
                StringUtils.newBuilder("insertLead onFailure ")));
        Toast.makeText(context, th.getMessage(), 1).show();
    }

    @Override
    public final void onResponse(bn.b_2<PaymentResponse> apiCall, bn.x_2<PaymentResponse> apiResponse) {
        // On a response, the result only goes to the log. Nothing is shown to the user on this
        // path.
        timber.log.Timber.d(StringUtils.newBuilder("insertLead onResponse ")
                .append(apiResponse.a.d)
                .toString());
    }
}
