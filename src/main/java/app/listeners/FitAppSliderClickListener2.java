/*
 * Serves three clicks on the slider course screen, picked by the type given at construction. Type
 * 0 closes the alert dialog. Type 1 opens, buys or offers pricing plans for the current course.
 * Any other type checks a phone number and requests a demo. All state is read from the activity's
 * public fields when the click happens, so the course model, dialogs and input must already be
 * set.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import helpers.ViewUtils;
import app.ui.list.CoursePricingAdapter;
import app.utils.AppUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class FitAppSliderClickListener2 implements View.OnClickListener {
    public final int type;
    public final FitAppSliderCourseActivity activity;

    public FitAppSliderClickListener2(FitAppSliderCourseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                activity.alertDialog.dismiss();
                return;
            case 1: {
                CourseModel courseModel = activity.courseModel;
                // With no course loaded, the click does nothing.
                if (courseModel != null) {
                    // The course opens when isPaid is the string "1" or its price is the string
                    // "0". These are plain string matches, so a price of "0.00" does not match and
                    // goes to the purchase branch.
                    if ("1".equals(courseModel.getIsPaid()) || "0".equals(courseModel.getPrice()))
                        activity.openCourse(
                                activity.courseModel.getId(),
                                activity.courseModel.getTest_series_id(),
                                activity.courseModel.getIsPaid()
                        );
                    else {
                        // With no pricing plans, purchaseCourse is called with "-1" as its second
                        // argument. Otherwise a bottom sheet lists the plans.
                        if (AppUtils.isEmpty(activity.courseModel.getPricingPlans()))
                            activity.purchaseCourse(activity.courseModel, "-1");
                        else {
                            CoursePricingAdapter coursePricingAdapter =
                                    new CoursePricingAdapter(activity.courseModel, activity);
                            // A new sheet is built on each click and stored on the activity,
                            // replacing any earlier reference.
                            activity.pricingPlanDialog = new BottomSheetDialog(
                                    activity,
                                    R.style.SheetDialog
                            );
                            androidx.navigation.SharedLayoutBinding binding = androidx.navigation.SharedLayoutBinding.d(
                                    activity.getLayoutInflater()
                            );
                            activity.pricingPlanDialog.setContentView(binding.b());
                            ((RecyclerView) binding.d).setLayoutManager(new LinearLayoutManager(activity));
                            ((RecyclerView) binding.d).setAdapter(coursePricingAdapter);
                            if (!activity.pricingPlanDialog.isShowing())
                                activity.pricingPlanDialog.show();
                        }
                    }
                }
                return;
            }
            default:
                // The phone input is checked in this order. An empty field shows a long toast
                // asking for a number. A length of exactly 10 sends the request. Any other length,
                // such as 9 or 11, shows the 10-digit toast.
                if (ViewUtils.isEmpty(activity.phoneNumberInput))
                    Toast.makeText(
                            activity.context,
                            activity.context.getResources().getString(
                                    R.string.please_enter_your_phone_number_to_continue
                            ),
                            Toast.LENGTH_LONG
                    ).show();
                else if (ViewUtils.textLength(activity.phoneNumberInput) == 10) {
                    // The demo dialog is closed before the request goes out, and demoListener and
                    // the course id are passed with the number.
                    activity.demoDialog.dismiss();
                    activity.courseViewModel.requestDemo(
                            activity.demoListener,
                            activity.courseModel.getId(),
                            activity.phoneNumberInput.getText().toString()
                    );
                }
                else
                    Toast.makeText(
                            activity.context,
                            activity.context.getResources().getString(
                                    R.string.please_enter_10_digit_number
                            ),
                            Toast.LENGTH_LONG
                    ).show();
                return;
        }
    }
}
