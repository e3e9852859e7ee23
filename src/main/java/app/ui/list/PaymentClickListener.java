package app.ui.list;

import android.content.Context;

/**
 * Owner of a free-class row's PDF and video clicks (ActionClickListener2 action 16,
 * ItemClickListener action 24): the screen context those clicks start their viewers from.
 */
public final class PaymentClickListener {
    public final Context context;

    public PaymentClickListener(Context context) {
        this.context = context;
    }
}
