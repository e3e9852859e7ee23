/*
 * Handles two button actions of SliderCourseActivity, picked by the action code given at
 * construction. Action 0 first checks that the shown course has an id. It then builds and shows
 * the request-demo dialog and stores the dialog and its views in the activity's fields. The
 * dialog's cancel and submit buttons are wired to other listeners with action 2. Any other code
 * stops the activity's demo player and dismisses its demoDialog.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.SliderCourseActivity;

import java.util.Objects;

public final class CourseDemoClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 opens the request dialog, and any other value closes the
     * demo.
     */
    public final int action;
    public final SliderCourseActivity activity;

    public CourseDemoClickListener(SliderCourseActivity sliderCourseActivity, int action) {
        this.action = action;
        this.activity = sliderCourseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SliderCourseActivity sliderCourseActivity = this.activity;
                int index = SliderCourseActivity.syntheticIndex;
                Objects.requireNonNull(sliderCourseActivity);
                try {
                    // A null id shows the error toast and no dialog opens. So does any exception
                    // while reading the id, for example when courseModel itself is unset.
                    if (sliderCourseActivity.courseModel.getId() == null) {
                        Toast.makeText(sliderCourseActivity, sliderCourseActivity.getString(R.string.error_request_demo), Toast.LENGTH_SHORT).show();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(sliderCourseActivity, sliderCourseActivity.getString(R.string.error_request_demo), Toast.LENGTH_SHORT).show();
                    return;
                }
                Dialog dialog = new Dialog(sliderCourseActivity);
                // The one dialog goes into both requestDemoDialog and demoDialog, so a later click
                // with any other action code dismisses this same dialog.
                sliderCourseActivity.requestDemoDialog = sliderCourseActivity.demoDialog = dialog;
                dialog.requestWindowFeature(1);
                sliderCourseActivity.requestDemoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                sliderCourseActivity.requestDemoDialog.setContentView(R.layout.dialog_request_demo);
                // Both fields name the same EditText, so either one reaches the entered number.
                sliderCourseActivity.phoneInput = sliderCourseActivity.numberInput = (EditText) sliderCourseActivity.requestDemoDialog.findViewById(R.id.number);
                sliderCourseActivity.submitRequestButton = (Button) sliderCourseActivity.requestDemoDialog.findViewById(R.id.submit_request);
                sliderCourseActivity.cancelRequestButton = (Button) sliderCourseActivity.requestDemoDialog.findViewById(R.id.cancel_request);
                sliderCourseActivity.requestDemoDialog.show();
                sliderCourseActivity.cancelRequestButton.setOnClickListener(new SliderCourseClickListener(sliderCourseActivity, 2));
                sliderCourseActivity.submitRequestButton.setOnClickListener(new CourseBuyClickListener(sliderCourseActivity, 2));
                return;
            default:
                SliderCourseActivity sliderCourseActivity2 = this.activity;
                sliderCourseActivity2.demoPlayer.stop();
                sliderCourseActivity2.demoDialog.dismiss();
                return;
        }
    }
}
