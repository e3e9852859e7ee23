/*
 * Runnable for the live player screen that performs one of two deferred UI actions, picked by the
 * mode given at construction. Mode 0 focuses the chat message input and asks for the soft
 * keyboard. Any other mode resets the settings expand icon and hides the settings list.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ExoLiveActivity;

public final class LiveRunnable implements Runnable {
    public final ExoLiveActivity activity;
    public final int mode;

    public LiveRunnable(final ExoLiveActivity exoLiveActivity, final int mode) {
        this.mode = mode;
        activity = exoLiveActivity;
    }

    @Override
    public final void run() {
        switch(mode) {
            case 0: {
                // Focuses the message input and forces the soft keyboard open
                View messageInput = (EditText) activity.chatBinding.messageInput;
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Two calls are made: a window-level toggle with SHOW_FORCED, then a view-level
                // showSoftInput on the input itself. Focus is requested after both.
                inputMethodManager.toggleSoftInputFromWindow(messageInput.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
                inputMethodManager.showSoftInput(messageInput, InputMethodManager.SHOW_IMPLICIT);
                messageInput.requestFocus();
                return;
            }
            default:
                ((ImageView) activity.playerBinding.settingsLayout.expandIcon).setRotation(360.0F);
                ((RecyclerView) activity.playerBinding.settingsLayout.settingsList).setVisibility(View.GONE);
        }
    }
}
