/*
 * Handles two clicks on the web-view player, picked by type. Type 0 logs the record and user id
 * and fetches the quiz for the current record's quiz title id. Any other type calls performClick
 * on the quiz button, which runs whatever listener that button holds.
 */
package app.listeners;

import android.view.View;
import android.widget.Button;

import com.tornevo.core.activity.WebViewPlayerActivity;
import kotlin.text.StringsKt;

public final class WebViewPlayerClickListener implements View.OnClickListener {
    public final int type;
    public final WebViewPlayerActivity activity;

    public WebViewPlayerClickListener(WebViewPlayerActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                // trimIndent removes the shared leading whitespace and the blank first and last
                // lines, so the log reads as a few short lines.
                timber.log.Timber.d(StringsKt.trimIndent(
                        "\n                    onCreate: \n                    " + activity.allRecordModel + ".quizTitleId\n" +
                                "                    " + activity.loginManager.getUserId() + "\n                    "
                ));
                activity.videoQuizViewModel.fetchQuizByTitleId(activity, activity.allRecordModel.getQuizTitleId());
                return;
            default:
                ((Button) activity.binding.quizButton).performClick();
                return;
        }
    }
}
