/*
 * Serves as a single click listener for several unrelated actions, chosen by kind: 0 through 4
 * each have a branch, and any other value wraps a Snackbar action. target and argument are untyped
 * and are cast inside each branch, so whoever constructs it must pair each kind with the right
 * object types, or the click throws ClassCastException. The pairing varies by branch: kinds 0, 2
 * and 3 hold the owning fragment as target, while kinds 1 and 4 hold it (or the view holder) as
 * argument. The constructor takes target, argument and then kind.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.model.AdapterFolderCourseChatModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.CustomIncomingMessageViewHolder;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

import app.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Values other than 0 to 4 all fall to the Snackbar branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Branches that find a required property null throw UninitializedPropertyAccessException or
     * NullPointerException rather than silently skipping the action.
     */
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FolderCourseDetailFragment detailFragment = (FolderCourseDetailFragment) this.target;
                CustomOrderModel orderModel = (CustomOrderModel) this.argument;
                int selectionNone = FolderCourseDetailFragment.SELECTION_NONE;
                Intrinsics.checkNotNullParameter(detailFragment, "this$0");
                Intrinsics.checkNotNullParameter(orderModel, "$orderModel");
                // The payment dialog is dismissed before payment starts, and a null dialog throws
                // before initiatePayment is reached.
                androidx.appcompat.app.AppCompatDialog bottomSheetDialog = detailFragment.getPaymentDialog();
                Intrinsics.checkNotNull(bottomSheetDialog);
                bottomSheetDialog.dismiss();
                detailFragment.customPaymentViewModel.initiatePayment(detailFragment.requireActivity(), orderModel);
                return;
            case 1:
                TestTitleModel testTitleModel = (TestTitleModel) this.target;
                QuizTestPdfFragment quizTestPdfFragment = (QuizTestPdfFragment) this.argument;
                int noMode = QuizTestPdfFragment.NO_MODE;
                Intrinsics.checkNotNullParameter(testTitleModel, "$testTitleModel");
                Intrinsics.checkNotNullParameter(quizTestPdfFragment, "this$0");
                // Only the exact string "1" allows fetching the attempt. A null or any other
                // value, for example "0", shows the show-result error toast instead.
                if (Intrinsics.areEqual("1", testTitleModel.getShowResult())) {
                    TestSeriesViewModel testSeriesViewModel = quizTestPdfFragment.testSeriesViewModel;
                    if (testSeriesViewModel != null) {
                        testSeriesViewModel.getTestAttempt(quizTestPdfFragment, testTitleModel);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                        throw null;
                    }
                } else {
                    Toast.makeText(quizTestPdfFragment.context, quizTestPdfFragment.requireActivity().getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                    return;
                }
            case 2:
                FolderCourseFragment courseFragment = (FolderCourseFragment) this.target;
                CourseModel courseModel = (CourseModel) this.argument;
                int defaultSelection = FolderCourseFragment.DEFAULT_SELECTION;
                Intrinsics.checkNotNullParameter(courseFragment, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                // If the upsell dialog was never created, this throws; a dialog that exists but is
                // hidden is left alone.
                Dialog dialog = courseFragment.upSellDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                    throw null;
                } else if (dialog.isShowing()) {
                    androidx.appcompat.app.AppCompatDialog dialog2 = courseFragment.upSellDialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                        throw null;
                    }
                }
                SharedPreferences.Editor edit = courseFragment.sharedPreferences.edit();
                com.google.gson.Gson serializer = new com.google.gson.Gson();
                // The selected upsell items are serialized to JSON under COURSE_UPSELL_ITEMS
                // before payment options open. apply updates the in-memory preferences at once and
                // writes to disk in the background.
                ArrayMap arrayMap = courseFragment.getUpSellSelectedItems();
                if (arrayMap != null) {
                    edit.putString("COURSE_UPSELL_ITEMS", serializer.toJson(arrayMap)).apply();
                    courseFragment.showPaymentOptions(courseModel);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("upSellSelectedItems");
                    throw null;
                }
            case 3:
                AnswerScriptFragment answerScriptFragment = (AnswerScriptFragment) this.target;
                TestSubjectiveResultModel testSubjectiveResultModel = (TestSubjectiveResultModel) this.argument;
                int defaultFlag = AnswerScriptFragment.DEFAULT_FLAG;
                Objects.requireNonNull(answerScriptFragment);
                TestSubjectiveActivity testSubjectiveActivity = answerScriptFragment.activity;
                // Opens the answer-script PDF with the response link as url, the currently
                // selected subjective test's title, and save_flag "1".
                Intent intent = new Intent(testSubjectiveActivity, PdfViewerActivity.class);
                intent.putExtra("url", testSubjectiveResultModel.getResponsePdfLink());
                intent.putExtra("title", answerScriptFragment.viewModel.getSelectedTestSubjective().getTitle());
                intent.putExtra("save_flag", "1");
                answerScriptFragment.activity.startActivity(intent);
                return;
            case 4:
                AdapterFolderCourseChatModel adapterFolderCourseChatModel = (AdapterFolderCourseChatModel) this.target;
                CustomIncomingMessageViewHolder customIncomingMessageViewHolder = (CustomIncomingMessageViewHolder) this.argument;
                int holderFlag = CustomIncomingMessageViewHolder.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(adapterFolderCourseChatModel, "$message");
                Intrinsics.checkNotNullParameter(customIncomingMessageViewHolder, "this$0");
                // Nothing happens unless both the message type and url are non-empty according to
                // AppUtils.isEmpty.
                if (!AppUtils.isEmpty(adapterFolderCourseChatModel.getType()) && !AppUtils.isEmpty(adapterFolderCourseChatModel.getUrl())) {
                    // The comparisons pass ignoreCase false, so they are case-sensitive. A type of
                    // "Video" matches neither video nor audio nor pdf, and the click does nothing.
                    if (!StringsKt.equals(adapterFolderCourseChatModel.getType(), "video", false)) {
                        if (StringsKt.equals(adapterFolderCourseChatModel.getType(), "audio", false)) {
                            // Audio is played in the same player activity as video, with the url
                            // and the user comment bundled together.
                            Intent intent2 = new Intent(customIncomingMessageViewHolder.itemView.getContext(), CustomExoPlayerActivity.class);
                            String url = adapterFolderCourseChatModel.getUrl();
                            Intrinsics.checkNotNull(url);
                            String userComment = adapterFolderCourseChatModel.getUserComment();
                            intent2.putExtra("model", new CustomExoPlayerBundle(url, userComment));
                            customIncomingMessageViewHolder.itemView.getContext().startActivity(intent2);
                            return;
                        } else if (StringsKt.equals(adapterFolderCourseChatModel.getType(), "pdf", false)) {
                            // For pdf messages, the user comment is passed as the viewer title.
                            Intent intent3 = new Intent(customIncomingMessageViewHolder.itemView.getContext(), PdfViewerActivity.class);
                            String url2 = adapterFolderCourseChatModel.getUrl();
                            Intrinsics.checkNotNull(url2);
                            intent3.putExtra("url", url2);
                            intent3.putExtra("title", adapterFolderCourseChatModel.getUserComment());
                            customIncomingMessageViewHolder.itemView.getContext().startActivity(intent3);
                            return;
                        } else {
                            return;
                        }
                    } else {
                        Intent intent4 = new Intent(customIncomingMessageViewHolder.itemView.getContext(), CustomExoPlayerActivity.class);
                        String url3 = adapterFolderCourseChatModel.getUrl();
                        Intrinsics.checkNotNull(url3);
                        String userComment2 = adapterFolderCourseChatModel.getUserComment();
                        intent4.putExtra("model", new CustomExoPlayerBundle(url3, userComment2));
                        customIncomingMessageViewHolder.itemView.getContext().startActivity(intent4);
                        return;
                    }
                } else {
                    return;
                }
            default:
                // Default branch: the wrapped listener gets the click first, and only then is dismiss()
                // called on the Snackbar.
                Snackbar snackbar = (Snackbar) this.target;
                View.OnClickListener onClickListener = (View.OnClickListener) this.argument;
                // A null Snackbar throws here, before the wrapped listener runs.
                Objects.requireNonNull(snackbar);
                onClickListener.onClick(view);
                snackbar.dismiss();
                return;
        }
    }

    /**
     * Arguments come in the order target, argument, kind, while the fields are assigned with kind
     * first.
     */
    public MultiClickListener(Object obj, Object obj2, int kind) {
        this.kind = kind;
        this.target = obj;
        this.argument = obj2;
    }
}
