/*
 * Dispatches a dialog button press to one of two actions fixed when the listener is built: closing
 * the counselling web view screen or submitting the quiz through the fragment's quiz controller.
 * The button index passed to onClick is ignored, so every button wired to one instance does the
 * same thing.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.tornevo.core.activity.CounsellingWebViewActivity;
import com.razorpay.OpinionatedSoln;

import app.ui.QuizFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * target's type depends on action: 0 needs CounsellingWebViewActivity, 1 QuizFragment; any other
 * action does nothing. A mismatch throws ClassCastException.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Object target;

    public DialogClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0:
                CounsellingWebViewActivity counsellingWebViewActivity = (CounsellingWebViewActivity) this.target;
                // Throws NullPointerException if target is null, before finish is reached.
                Intrinsics.checkNotNullParameter(counsellingWebViewActivity, "this$0");
                counsellingWebViewActivity.finish();
                return;
            case 1:
                ((QuizFragment) this.target).quizController.submitQuiz();
                return;
            default:
                return;
        }
    }
}
