/*
 * Clears stored pricing choices when a dialog is dismissed. The cast of the target depends on the
 * type: 0 for CourseActivity, 1 for NewCartActivity, and any other value for
 * VideoCourseDetailFragment. Each case removes keys from that target's shared preferences, so no
 * price or discount is left over after the dialog closes.
 */
package app.listeners;

import android.content.DialogInterface;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.NewCartActivity;

import app.ui.VideoCourseDetailFragment;
import helpers.PreferenceUtils;

public final class PriceResetDismissListener implements DialogInterface.OnDismissListener {
    public final int type;
    /**
     * Must be an instance matching the type, or the cast in onDismiss throws ClassCastException.
     */
    public final Object target;

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                // For CourseActivity only the GST-free price is removed; the discount model key is
                // cleared only for the other two targets.
                CourseActivity courseActivity = (CourseActivity) this.target;
                PreferenceUtils.removePreference(courseActivity.sharedPreferences, "PRICE_WITHOUT_GST");
                return;
            case 1:
                NewCartActivity newCartActivity = (NewCartActivity) this.target;
                PreferenceUtils.removePreference(newCartActivity.sharedPreferences, "SELECTED_DISCOUNT_MODEL");
                PreferenceUtils.removePreference(newCartActivity.sharedPreferences, "PRICE_WITHOUT_GST");
                return;
            default:
                VideoCourseDetailFragment videoCourseDetailFragment = (VideoCourseDetailFragment) this.target;
                PreferenceUtils.removePreference(videoCourseDetailFragment.prefs, "SELECTED_DISCOUNT_MODEL");
                PreferenceUtils.removePreference(videoCourseDetailFragment.prefs, "PRICE_WITHOUT_GST");
                return;
        }
    }

    public PriceResetDismissListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }
}
