/*
 * Provides shared failure callbacks for Play services tasks, told apart by kind. Kind 0 prints the
 * stack trace, kind 1 logs a token generation error, and any other kind passes the exception to
 * FolderCourseChatRoomViewModel.handleFailure.
 */
package app.listeners;

import com.tornevo.core.viewmodel.FolderCourseChatRoomViewModel;
import com.google.android.gms.tasks.OnFailureListener;
import logging.Logger;


public final class FailureListener implements OnFailureListener {
    public final int kind;
    /**
     * A listener holds only its kind, so these static instances can be reused for any number of
     * tasks.
     */
    public static final FailureListener otpFailureListener = new FailureListener(0);
    public static final FailureListener tokenFailureListener = new FailureListener(1);
    public static final FailureListener chatFailureListener = new FailureListener(2);

    public FailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        switch (this.kind) {
            case 0:
                e.printStackTrace();
                return;
            case 1:
                Logger.debug("Token Generation Error :" + e.toString());
                return;
            default:
                FolderCourseChatRoomViewModel.handleFailure(e);
                return;
        }
    }
}
