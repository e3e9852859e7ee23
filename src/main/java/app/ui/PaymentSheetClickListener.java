package app.ui;

import android.view.View;

/**
 * The payment-sheet cases of ClickDispatcher2 (whose other cases need library internals):
 * caseId 5 reveals FolderCourseFragment's payment options; 10 closes VideoCourseDetailFragment's
 * payment sheet and requests the course's payment with no instalment and no book.
 */
public final class PaymentSheetClickListener implements View.OnClickListener {

    public final Object target;
    public final int caseId;

    public PaymentSheetClickListener(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void onClick(View v) {
        if (caseId == 5) {
            FolderCourseFragment fragment = (FolderCourseFragment) target;
            fragment.paymentsBinding.paymentLayout.setVisibility(View.VISIBLE);
        } else {
            VideoCourseDetailFragment fragment = (VideoCourseDetailFragment) target;
            fragment.getPaymentsDialog().dismiss();
            fragment.courseViewModel.callPaymentApi(fragment, fragment.course, 0, fragment.studyMaterialOption, 0);
        }
    }
}
