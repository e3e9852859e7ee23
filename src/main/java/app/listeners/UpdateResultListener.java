/*
 * Play Core listener for the update flow on the main screen. A failure reports the check as
 * finished whatever the type, and a success receives the flow's integer result code.
 */
package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.MainActivity;

public final class UpdateResultListener implements com.google.android.play.core.tasks.OnFailureListener, com.google.android.play.core.tasks.OnSuccessListener {
    public final int type;
    public final MainActivity activity;

    public UpdateResultListener(MainActivity mainActivity, int type) {
        this.type = type;
        this.activity = mainActivity;
    }

    @Override
    public final void onFailure(Exception exception) {
        MainActivity mainActivity = this.activity;
        switch (type) {
            case 0:
                mainActivity.onUpdateCheckFinished();
                return;
            default:
                mainActivity.onUpdateCheckFinished();
                return;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        MainActivity mainActivity = this.activity;
        Integer resultCode = (Integer) result;
        // Any code other than -1 shows an "Update Cancelled" toast, while -1 does nothing here.
        // onUpdateCheckFinished is not called on success.
        if (resultCode.intValue() != -1) {
            Toast.makeText(mainActivity, "Update Cancelled", Toast.LENGTH_SHORT).show();
        }
    }
}
