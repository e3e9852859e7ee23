/*
 * Dialog dismiss handler shared by several screens, where the integer chosen at construction
 * decides which type the untyped target is cast to and what runs. Kind 0 puts the live chat of an
 * ExoLiveActivity back into its input state. Every other kind removes the same two preference
 * keys, SELECTED_DISCOUNT_MODEL and PRICE_WITHOUT_GST, from the target's prefs. Target and kind
 * must match, because each branch casts target directly and a mismatch throws ClassCastException
 * when the dialog is dismissed.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.SliderCourseActivity;

import helpers.PreferenceUtils;
import app.ui.CoursePurchaseFragment;

public final class ActivityDismissListener implements DialogInterface.OnDismissListener {

    /**
     * Held as Object so that one class can serve both activities and a fragment; its real type is
     * fixed only by kind.
     */
    public final Object target;
    public final int kind; // 0 = ExoLiveActivity: scroll to the last comment and
                           // show the comment box again, 1 = FolderCourseDetailActivity,
                           // 2 = FolderLevelCoursesActivity, 3 = SliderCourseActivity,
                           // any other value = CoursePurchaseFragment. Kinds other
                           // than 0 clear the saved discount model and price.

    public ActivityDismissListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (kind) {
            case 0: {
                ExoLiveActivity activity = (ExoLiveActivity) target;
                // Index size() - 1 is the last entry of activity.comments, so 10 comments scroll
                // the list to position 9.
                activity.binding.chatLayout.commentList.scrollToPosition(activity.comments.size() - 1);
                activity.binding.chatLayout.commentBox.setVisibility(View.VISIBLE);
                ((InputMethodManager) activity.getSystemService("input_method")).toggleSoftInput(1, 0);
                break;
            }
            case 1: {
                // Each of kinds 1 to 3 casts to its own activity class, but all of them read the
                // same prefs field and remove the same two keys.
                BaseCourseActivity activity =
                        (FolderCourseDetailActivity) target;
                PreferenceUtils.removePreference(activity.prefs, "SELECTED_DISCOUNT_MODEL");
                PreferenceUtils.removePreference(activity.prefs, "PRICE_WITHOUT_GST");
                break;
            }
            case 2: {
                BaseCourseActivity activity =
                        (FolderLevelCoursesActivity) target;
                PreferenceUtils.removePreference(activity.prefs, "SELECTED_DISCOUNT_MODEL");
                PreferenceUtils.removePreference(activity.prefs, "PRICE_WITHOUT_GST");
                break;
            }
            case 3: {
                BaseCourseActivity activity =
                        (SliderCourseActivity) target;
                PreferenceUtils.removePreference(activity.prefs, "SELECTED_DISCOUNT_MODEL");
                PreferenceUtils.removePreference(activity.prefs, "PRICE_WITHOUT_GST");
                break;
            }
            // Any kind outside 0 to 3, for example 4 or -1, lands here and must be given a
            // CoursePurchaseFragment; prefs are then read from the fragment instead of an
            // activity.
            default: {
                CoursePurchaseFragment fragment = (CoursePurchaseFragment) target;
                PreferenceUtils.removePreference(fragment.prefs, "SELECTED_DISCOUNT_MODEL");
                PreferenceUtils.removePreference(fragment.prefs, "PRICE_WITHOUT_GST");
                break;
            }
        }
    }
}
