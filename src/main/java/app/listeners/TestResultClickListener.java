/*
 * Click handler in a FolderCoursesContentsActivity dialog for one test. If the test allows result
 * viewing, it asks the activity's VideoQuizViewModel to load the test attempt, passing showAnswers
 * along. Otherwise it shows the show_result_error string. The dialog is dismissed afterwards in
 * both cases.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.FolderCoursesContentsActivity;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class TestResultClickListener implements View.OnClickListener {
    public final FolderCoursesContentsActivity activity;
    /**
     * Passed straight through to getTestAttempt; this class never reads it itself.
     */
    public final boolean showAnswers;
    public final TestTitleModel test;

    public TestResultClickListener(TestTitleModel testTitleModel, FolderCoursesContentsActivity folderCoursesContentsActivity, boolean showAnswers, Dialog dialog) {
        this.test = testTitleModel;
        this.activity = folderCoursesContentsActivity;
        this.showAnswers = showAnswers;
        this.dialog = dialog;
    }

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        TestTitleModel testTitleModel = this.test;
        FolderCoursesContentsActivity folderCoursesContentsActivity = this.activity;
        boolean showAnswers = this.showAnswers;
        Dialog dialog2 = this.dialog;
        Intrinsics.checkNotNullParameter(folderCoursesContentsActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialog2, "$dialog");
        // Calling equals on the "1" literal means a null getShowResult() counts as not allowed and
        // shows the error toast.
        if ("1".equals(testTitleModel.getShowResult())) {
            VideoQuizViewModel videoQuizViewModel = folderCoursesContentsActivity.videoQuizViewModel;
            if (videoQuizViewModel == null) {
                // A view model that was never set throws here, before the dismiss below, so the
                // dialog stays open.
                Intrinsics.throwUninitializedPropertyAccessException("videoQuizViewModel");
                throw null;
            } else {
                videoQuizViewModel.getTestAttempt(folderCoursesContentsActivity, testTitleModel, showAnswers);
            }
        } else {
            Toast.makeText(folderCoursesContentsActivity, folderCoursesContentsActivity.getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
        }
        // Runs after either branch, so the dialog closes whether the attempt was requested or
        // refused.
        dialog2.dismiss();
    }
}
