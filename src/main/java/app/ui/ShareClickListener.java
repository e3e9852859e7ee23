package app.ui;

import android.view.View;

import app.utils.AppUtils;

/** Share button of TestSubjectiveFragment: any mode shares the shown test series. */
public final class ShareClickListener implements View.OnClickListener {

    public final TestSubjectiveFragment fragment;
    public final int mode;

    public ShareClickListener(TestSubjectiveFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        AppUtils.shareTestSeries(fragment.requireActivity(), fragment.testSeriesModel, fragment.testSeriesModel.getId());
    }
}
