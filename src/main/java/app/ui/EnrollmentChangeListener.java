/*
 * Copies the enrollment radio choice into the offline test form model as "Yes" or "No".
 */
package app.ui;

import android.widget.RadioButton;
import android.widget.RadioGroup;

public final class EnrollmentChangeListener implements RadioGroup.OnCheckedChangeListener {

    public final OfflineTestFormFragment fragment;

    public EnrollmentChangeListener(OfflineTestFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        OfflineTestFormFragment fragment = this.fragment;
        // Each check compares against one button's id, so ids of any other buttons leave the model
        // unchanged.
        if (checkedId == ((RadioButton) fragment.binding.enrolledYes).getId()) {
            fragment.formModel.setEnrolled("Yes");
        }
        if (checkedId == ((RadioButton) fragment.binding.enrolledNo).getId()) {
            fragment.formModel.setEnrolled("No");
        }
    }
}
