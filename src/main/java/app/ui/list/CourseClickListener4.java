/*
 * Handles clicks on a course row for CourseAdapter2, and kind chooses between the buy action and
 * the view-details action. The buy action either hands a paid course to the host activity's
 * openPaidCourse, or logs a Facebook app event and calls the adapter's buyCourse. The details
 * action logs its own event and opens details through one of two adapter methods. Each instance is
 * bound to one adapter and one course through final fields.
 */
package app.ui.list;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.app.sankalpclasses.R;
import com.tornevo.core.Appx;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.CourseModel;

import com.facebook.appevents.AppEventsLogger;
import app.utils.AppUtils;

public final class CourseClickListener4 implements View.OnClickListener {

    /**
     * owner supplies the activity, the useAlternateDetails flag and the buyCourse and detail
     * methods used below.
     */
    public final CourseAdapter2 owner;
    public final CourseModel course;
    // 0: buy now, anything else: view details
    public final int kind;

    @Override
    public final void onClick(View v) {
        // Stays null unless all three Facebook strings are non-empty. Each logEvent below checks
        // it first, so clicks still work with analytics off.
        AppEventsLogger analyticsHelper = null;
        switch(kind) {
            case 0: {
                CourseAdapter2 adapter = owner;
                CourseModel model = course;
                // When com.paytm.pgsdk.AppSettings.J2() is true, the paid check is skipped and the course
                // goes straight to buyCourse.
                if(!com.paytm.pgsdk.AppSettings.J2())
                {
                    // The literal is on the left, so a null isPaid counts as not paid. "1" opens
                    // the paid flow, while "0", null or any other value takes the buy-now branch
                    // below.
                    if(("1").equals(model.getIsPaid())) {
                        Activity activity = adapter.activity;
                        // Only these three activity types are handled. With any other host a paid
                        // click does nothing, and this paid branch logs no event.
                        if((activity instanceof CourseActivity))
                        {
                            CourseActivity activity3 = (CourseActivity)activity;
                            activity3.openPaidCourse(model, model.getId(), model.getTest_series_id(), model.getIsPaid());

                        } else
                        if((activity instanceof MainActivity)) {
                            MainActivity activity1 = (MainActivity)activity;
                            activity1.openPaidCourse(model, model.getId(), model.getTest_series_id(), model.getIsPaid());

                        } else
                        if(activity instanceof UpTeacherDetailsActivity)
                        {
                            UpTeacherDetailsActivity activity2 = (UpTeacherDetailsActivity)activity;
                            // This host's variant takes the ID, test series ID and paid flag but
                            // not the model.
                            activity2.openPaidCourse(model.getId(), model.getTest_series_id(), model.getIsPaid());


                        }
                    } else
                    {
                    // Analytics are only available when the Facebook keys are configured
                    if(!AppUtils.isEmpty(AppUtils.getString(R.string.facebook_app_id)) && !AppUtils.isEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme)) && !AppUtils.isEmpty(AppUtils.getString(R.string.facebook_client_token)))
                    {
                        Appx appx = Appx.instance;
                        analyticsHelper = AppEventsLogger.newLogger(appx);
                    }
                        // The bundle is built even when no logger exists. It carries the course
                        // id, the fixed type Course and the course name as title.
                        Bundle bundle = new Bundle();
                        bundle.putString("id", model.getId());
                        bundle.putString("type", "Course");
                        bundle.putString("title", model.getCourseName());
                        if (analyticsHelper != null) {
                            analyticsHelper.logEvent( "BUY_NOW_CLICKED_COURSE", bundle);
                        }
                    // buyCourse runs whether or not the event was logged.
                    adapter.buyCourse(model);
                }
                } else
                {
                    // Same steps as the unpaid branch above, but reached for every course whatever
                    // its paid flag.
                    if(!AppUtils.isEmpty(AppUtils.getString(R.string.facebook_app_id)) && !AppUtils.isEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme)) && !AppUtils.isEmpty(AppUtils.getString(R.string.facebook_client_token)))
                    {
                        Appx appx3 = Appx.instance;
                        analyticsHelper = AppEventsLogger.newLogger(appx3);
                    }
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("id", model.getId());
                    bundle1.putString("type", "Course");
                    bundle1.putString("title", model.getCourseName());
                    if(analyticsHelper != null) {
                        analyticsHelper.logEvent("BUY_NOW_CLICKED_COURSE", bundle1);
                    }
                    adapter.buyCourse(model);
                }

                return;
            }
            default: {


                CourseAdapter2 adapter = owner;
                CourseModel model = course;

                // Same logger setup as the buy branch, but the event logged is
                // VIEW_DETAILS_CLICKED_COURSE.
                if(!AppUtils.isEmpty(AppUtils.getString(R.string.facebook_app_id)) && !AppUtils.isEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme)) && !AppUtils.isEmpty(AppUtils.getString(R.string.facebook_client_token)))
                {
                    Appx appx4 = Appx.instance;
                    analyticsHelper = AppEventsLogger.newLogger(appx4);
                }
                Bundle bundle2 = new Bundle();
                bundle2.putString("id", model.getId());
                bundle2.putString("type", "Course");
                bundle2.putString("title", model.getCourseName());
                if(analyticsHelper != null) {
                    analyticsHelper.logEvent("VIEW_DETAILS_CLICKED_COURSE", bundle2);
                }
                // The adapter's flag picks which details screen opens, after the event above.
                if(adapter.useAlternateDetails) {
                    adapter.openAlternateDetails(model);
                    } else {
                    adapter.openDetails(model);
                }
            }
                return;

            }
        }

    /**
     * kind is stored as given. Only 0 selects buy; every other value, for example 1 or -1, selects
     * details.
     */
    public CourseClickListener4(CourseAdapter2 adapter, CourseModel courseModel, int i) {
        this.owner = adapter;
        this.course = courseModel;
        kind = i;
    }
}
