/*
 * Handles clicks on the slider course screen, with the action fixed by the kind given at
 * construction. Kind 0 opens the test series for the activity's current course, passing the course
 * id, the test series id and the paid flag. Any other kind reveals the detail layout.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.FitAppSliderCourseActivity;

public final class FitAppSliderClickListener implements View.OnClickListener {
    public final int kind;
    public final FitAppSliderCourseActivity activity;

    public FitAppSliderClickListener(FitAppSliderCourseActivity fitAppSliderCourseActivity, int kind) {
        this.kind = kind;
        this.activity = fitAppSliderCourseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FitAppSliderCourseActivity fitAppSliderCourseActivity = this.activity;
                fitAppSliderCourseActivity.openTestSeries(fitAppSliderCourseActivity.courseModel.getId(), this.activity.courseModel.getTest_series_id(), this.activity.courseModel.getIsPaid());
                return;
            default:
                this.activity.binding.detailLayout.setVisibility(View.VISIBLE);
                return;
        }
    }
}
