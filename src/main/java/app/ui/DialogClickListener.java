package app.ui;

import android.view.View;

import com.tornevo.core.model.CustomOrderModel;

/**
 * Pay button of FolderCourseDetailFragment's payment sheet: the sheet closes and the order is
 * paid. mode is the study material selection the sheet was built with.
 */
public final class DialogClickListener implements View.OnClickListener {

    public final FolderCourseDetailFragment fragment;
    public final CustomOrderModel order;
    public final int mode;

    public DialogClickListener(FolderCourseDetailFragment fragment, CustomOrderModel order, int mode) {
        this.fragment = fragment;
        this.order = order;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (fragment.getPaymentDialog() != null) {
            fragment.getPaymentDialog().dismiss();
        }
        fragment.startPaymentOrder(order);
    }
}
