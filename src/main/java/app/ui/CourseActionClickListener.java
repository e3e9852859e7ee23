/*
 * Handles taps on a course detail screen, with behaviour chosen by the type code given at
 * construction. Type 0 logs a buy-now event when the Facebook SDK is set up, then enforces the
 * course's Aadhaar rule before calling the owner's onBuyClicked. Any other type starts a Play
 * Billing purchase and closes the owner's payment dialog. All course, user and dialog state is
 * read from the owner fragment at click time, so the owner must have its course model and
 * preferences ready before a tap arrives.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.tornevo.core.Appx;
import com.tornevo.core.activity.AadharActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.GeneralModel;
import com.google.gson.Gson;

import com.facebook.appevents.AppEventsLogger;
import app.utils.AppUtils;

public final class CourseActionClickListener implements android.view.View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 runs the buy-now flow, and every other value falls to the
     * billing default.
     */
    public final int type;
    public final FolderCourseDetailFragment owner;

    public CourseActionClickListener(FolderCourseDetailFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                AppEventsLogger logger;
                // Events are only logged when the Facebook SDK is configured.
                if (!AppUtils.isEmpty(AppUtils.getString(R.string.facebook_app_id))
                        && !AppUtils.isEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme))
                        && !AppUtils.isEmpty(AppUtils.getString(R.string.facebook_client_token))) {
                    Appx context = Appx.instance;
                    logger = AppEventsLogger.newLogger(context);
                } else {
                    // With a null logger only the event at 48 is skipped; the Aadhaar check and
                    // purchase still run.
                    logger = null;
                }
                Bundle bundle = new Bundle();
                CourseModel model = owner.courseModel;
                bundle.putString("id", model.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", owner.courseModel.getCourseName());
                if (logger != null) {
                    logger.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                }
                // The gate applies only when the flag is exactly "1"; an empty flag or any other
                // value goes straight to onBuyClicked at 81.
                if (!AppUtils.isEmpty(owner.courseModel.getIsAadharMandatory())) {
                    if ("1".equals(owner.courseModel.getIsAadharMandatory())) {
                        // Saved user details are parsed from the JSON stored under "USER_DETAILS";
                        // if parsing gives null, the user sees the "incomplete" toast at 77.
                        GeneralModel userDetails = new Gson().fromJson(
                                owner.sharedPreferences.getString("USER_DETAILS", ""), GeneralModel.class);
                        if (userDetails != null) {
                            // The purchase goes ahead only when an Aadhaar image exists and the
                            // status is exactly 1.
                            if (!AppUtils.isEmpty(userDetails.getAadharImage())) {
                                Integer aadharStatus = userDetails.getAadharStatus();
                                if (aadharStatus != null && aadharStatus.intValue() == 1) {
                                    owner.onBuyClicked();
                                    return;
                                }
                            }
                            // With no image on file, the user is told verification is required and
                            // sent to AadharActivity instead of buying.
                            if (AppUtils.isEmpty(userDetails.getAadharImage())) {
                                Toast.makeText(owner.getActivity(),
                                        "Aadhaar Verification is mandatory to view the course", Toast.LENGTH_LONG).show();
                                owner.requireActivity().startActivity(new Intent(owner.getActivity(), AadharActivity.class));
                                return;
                            }
                            if (!AppUtils.isEmpty(userDetails.getAadharImage())) {
                                Integer aadharStatus = userDetails.getAadharStatus();
                                // Only status 0 shows the "in progress" toast; a null status or
                                // any other value returns silently without buying.
                                if (aadharStatus == null || aadharStatus.intValue() != 0) {
                                    return;
                                }
                                Toast.makeText(owner.getActivity(), "Aadhaar Verification is in progress", Toast.LENGTH_SHORT).show();
                            }
                            return;
                        }
                        Toast.makeText(owner.getActivity(), "Aadhaar Verification is incomplete", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                owner.onBuyClicked();
                break;
            }
            default:
                // Any type other than 0 starts a Play Billing purchase against the owner fragment.
                new app.billing.PlayBillingHelper(owner.requireActivity(), owner).startPurchase();
                // The payment dialog is dismissed after the purchase flow has been started, not
                // before.
                owner.getPaymentDialog().dismiss();
                break;
        }
    }
}
