package app.ui;

import android.view.View;

/** Buy button of TestSubjectiveFragment: any mode starts the payment for the shown test series. */
public final class BuyNowClickListener implements View.OnClickListener {

    public final TestSubjectiveFragment fragment;
    public final int mode;

    public BuyNowClickListener(TestSubjectiveFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        fragment.testSeriesViewModel.startTestSeriesPayment(fragment.requireActivity());
    }
}
