/*
 * Clears per-screen payment state from shared preferences when a dialog is dismissed. The kind
 * given at construction chooses both the class the target is cast to and the keys removed. Kinds
 * 0, 1, 4 and 6 remove only PRICE_WITHOUT_GST. Kinds 2 and 5 and the default branch also remove
 * SELECTED_DISCOUNT_MODEL. Kind 3 instead brings back the live player's chat. The target must be
 * of the class matching its kind, or the cast throws ClassCastException when the dialog closes.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.activity.StudyMaterialActivity;

import helpers.PreferenceUtils;
import app.ui.FolderCourseDetailFragment;

public final class DialogDismissListener2 implements DialogInterface.OnDismissListener {
    /**
     * Any value above 6, or below 0, falls through to the fragment branch.
     */
    public final int kind;
    /**
     * Held as Object so one listener class can serve every screen; its runtime class is checked
     * only by the casts in onDismiss.
     */
    public final Object target;

    public DialogDismissListener2(Object objectRef, int i) {
        this.kind = i;
        this.target = objectRef;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch(this.kind) {
            case 0:
                BookOrderDetailActivity bookOrderDetailActivity = (BookOrderDetailActivity) this.target;
                PreferenceUtils.removePreference(bookOrderDetailActivity.sharedPreferences, "PRICE_WITHOUT_GST");
                return;
            case 1:
                ExampurStyleCourseActivity exampurStyleCourseActivity = (ExampurStyleCourseActivity) this.target;
                PreferenceUtils.removePreference(exampurStyleCourseActivity.sharedPreferences, "PRICE_WITHOUT_GST");
                return;
            case 2:
                FolderNewCourseDetailActivity folderNewCourseDetailActivity = (FolderNewCourseDetailActivity) this.target;
                // Both the discount choice and the price without GST are dropped, so neither value
                // outlives the dismissed dialog in preferences.
                PreferenceUtils.removePreference(folderNewCourseDetailActivity.sharedPreferences, "SELECTED_DISCOUNT_MODEL");
                PreferenceUtils.removePreference(folderNewCourseDetailActivity.sharedPreferences, "PRICE_WITHOUT_GST");
                return;
            case 3:
                LivePlayer1Activity livePlayer1Activity = (LivePlayer1Activity) this.target;
                // Scrolls the chat list to its newest message at index size - 1. It then shows the
                // chat container and asks the input method manager to toggle the soft keyboard.
                livePlayer1Activity.binding.chat.recyclerView.scrollToPosition(livePlayer1Activity.messages.size() - 1);
                livePlayer1Activity.binding.chat.container.setVisibility(View.VISIBLE);
                ((InputMethodManager) livePlayer1Activity.getSystemService("input_method")).toggleSoftInput(1, 0);
                return;
            case 4:
                MainActivity mainActivity = (MainActivity) this.target;
                PreferenceUtils.removePreference(mainActivity.sharedPreferences, "PRICE_WITHOUT_GST");
                return;
            case 5:
                PaymentFormActivity paymentFormActivity = (PaymentFormActivity) this.target;
                PreferenceUtils.removePreference(paymentFormActivity.sharedPreferences, "SELECTED_DISCOUNT_MODEL");
                PreferenceUtils.removePreference(paymentFormActivity.sharedPreferences, "PRICE_WITHOUT_GST");
                return;
            case 6:
                StudyMaterialActivity studyMaterialActivity = (StudyMaterialActivity) this.target;
                PreferenceUtils.removePreference(studyMaterialActivity.sharedPreferences, "PRICE_WITHOUT_GST");
                return;
            default:
                FolderCourseDetailFragment folderCourseDetailFragment = (FolderCourseDetailFragment) this.target;
                PreferenceUtils.removePreference(folderCourseDetailFragment.sharedPreferences, "SELECTED_DISCOUNT_MODEL");
                PreferenceUtils.removePreference(folderCourseDetailFragment.sharedPreferences, "PRICE_WITHOUT_GST");
                return;
        }
    }
}
