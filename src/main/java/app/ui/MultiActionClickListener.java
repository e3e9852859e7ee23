/*
 * One click listener serves several screens: the action id given to the constructor picks a branch
 * in onClick, and the two Object arguments are cast to the types that branch expects. Because of
 * this, callers must pair each id with matching objects, or a ClassCastException is thrown on
 * click. The branches handle these actions: popup targets, a test attempt request, a coupon
 * discount request, opening a test's link, showing a result PDF, choosing a study-material option,
 * and opening chat media. The listener keeps no state of its own; each branch reads bindings, view
 * models and host activities from the fragment or view holder it was given.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.AdminChatIncomingMessageViewHolder;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import app.databinding.PaymentsBinding;
import kotlin.jvm.internal.Intrinsics;
import app.utils.AppUtils;
import helpers.ViewUtils;

public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick. The values 0 to 5 have their own cases, and every other value
     * runs the chat-message branch.
     */
    public final int actionId;
    /**
     * Cast differently per action. For example, action 0 expects a PopUpFragment here, while
     * action 5 expects the BottomSheetDialog here and its fragment in second.
     */
    public final Object first;
    public final Object second;

    public MultiActionClickListener(Object first, Object second, int actionId) {
        this.actionId = actionId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        FragmentActivity activity;
        int id = this.actionId;
        Object second = this.second;
        Object first = this.first;
        switch (id) {
            case 0:
                // Popup action: first is the fragment showing the popup, and second is the popup's
                // model.
                PopUpFragment popUpFragment = (PopUpFragment) first;
                PopUpModel popUpModel = (PopUpModel) second;
                // Dismissed before the type flag is parsed, so the popup closes even when the flag
                // matches no target or fails to parse.
                popUpFragment.dialog.dismiss();
                // A non-numeric flag throws NumberFormatException here.
                int parseInt = Integer.parseInt(popUpModel.getTypeFlag());
                // Flag 1 opens SliderCourseActivity with type, id and url. Flag 2 opens
                // SliderTestSeriesActivity with type and id. Flag 3 opens YoutubePlayer2Activity
                // with title and url, marked as a slider. Flag 4 opens CourseActivity with no
                // extras. Any other number just returns. For example, flag "2" with id "7" starts
                // the test series screen carrying type "2" and id "7".
                if (parseInt != 1) {
                    if (parseInt != 2) {
                        if (parseInt != 3) {
                            if (parseInt == 4) {
                                FragmentActivity hostActivity = popUpFragment.activity;
                                popUpFragment.startActivity(new Intent(hostActivity, CourseActivity.class));
                                return;
                            }
                            return;
                        }
                        activity = popUpFragment.activity;
                        intent = new Intent(activity, YoutubePlayer2Activity.class);
                        intent.putExtra("title", popUpModel.getTitle());
                        intent.putExtra("url", popUpModel.getUrl());
                        intent.putExtra("is_notification", false);
                        intent.putExtra("is_slider", true);
                    } else {
                        activity = popUpFragment.activity;
                        intent = new Intent(activity, SliderTestSeriesActivity.class);
                        intent.putExtra("type", popUpModel.getTypeFlag());
                        intent.putExtra("id", popUpModel.getId());
                        intent.putExtra("is_notification", false);
                    }
                    // Shared start for flags 2 and 3, both of which set intent above.
                    popUpFragment.startActivity(intent);
                    return;
                }
                activity = popUpFragment.activity;
                intent = new Intent(activity, SliderCourseActivity.class);
                intent.putExtra("type", popUpModel.getTypeFlag());
                intent.putExtra("id", popUpModel.getId());
                intent.putExtra("url", popUpModel.getUrl());
                intent.putExtra("is_notification", false);
                popUpFragment.startActivity(intent);
                return;
            case 1:
                // Result action: results are requested only when the test's show-result value is
                // exactly the string "1"; any other value, including null, shows the
                // show_result_error toast.
                TestTitleModel testTitleModel = (TestTitleModel) first;
                QuizTestTitleFragment quizTestTitleFragment = (QuizTestTitleFragment) second;
                int initialIndex = QuizTestTitleFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(testTitleModel, "$testTitleModel");
                Intrinsics.checkNotNullParameter(quizTestTitleFragment, "this$0");
                if (Intrinsics.areEqual("1", testTitleModel.getShowResult())) {
                    TestSeriesViewModel testSeriesViewModel = quizTestTitleFragment.testSeriesViewModel;
                    if (testSeriesViewModel != null) {
                        testSeriesViewModel.getTestAttempt(quizTestTitleFragment, testTitleModel);
                        return;
                    } else {
                        // Throws when the fragment's view model was never assigned, so this click
                        // must only happen after the fragment has set it.
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                        throw null;
                    }
                }
                Toast.makeText(quizTestTitleFragment.context, quizTestTitleFragment.requireActivity().getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                return;
            case 2:
                // Coupon action: an empty coupon field stops at the alert, and otherwise a
                // discount request is sent through the fragment's PaymentViewModel.
                FolderCourseFragment folderCourseFragment = (FolderCourseFragment) first;
                CustomOrderModel customOrderModel = (CustomOrderModel) second;
                int defaultSelection = FolderCourseFragment.DEFAULT_SELECTION;
                Intrinsics.checkNotNullParameter(folderCourseFragment, "this$0");
                Intrinsics.checkNotNullParameter(customOrderModel, "$orderModel");
                PaymentsBinding paymentsBinding = folderCourseFragment.paymentsBinding;
                if (paymentsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                // An empty coupon field only shows an alert.
                if (ViewUtils.textLength(paymentsBinding.couponInput) == 0) {
                    Toast.makeText(folderCourseFragment.requireContext(), folderCourseFragment.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                }
                PaymentViewModel paymentViewModel = folderCourseFragment.paymentViewModel;
                // The binding is read and checked again before its text is used.
                PaymentsBinding paymentsBinding2 = folderCourseFragment.paymentsBinding;
                if (paymentsBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                // The request carries the trimmed-free coupon text, an empty second value, then
                // the order's item type and item id as strings. For example, item type 2 and id 15
                // become "2" and "15".
                paymentViewModel.discount(folderCourseFragment, new DiscountRequestModel(paymentsBinding2.couponInput.getText().toString(), "", String.valueOf(customOrderModel.getItemType()), String.valueOf(customOrderModel.getItemId())));
                return;
            case 3:
                // Link action: opens the link returned by the test model's getTelegramLink with
                // the fragment's context.
                BaseFragment baseFragment = (TestListFragment) first;
                TestTitleModel telegramTestModel = (TestTitleModel) second;
                int[] itemIds = TestListFragment.ITEM_IDS;
                // Throws NullPointerException when the fragment is null, before the link is
                // opened.
                Objects.requireNonNull(baseFragment);
                AppUtils.openUrl(baseFragment.context, telegramTestModel.getTelegramLink());
                return;
            case 4:
                // Result PDF action: opens PdfViewerActivity from the fragment's activity. It
                // passes the result PDF link, the title of the subjective test currently selected
                // in the fragment's view model, and save_flag "1".
                SubjectiveResultFragment subjectiveResultFragment = (SubjectiveResultFragment) first;
                TestSubjectiveResultModel testSubjectiveResultModel = (TestSubjectiveResultModel) second;
                int defaultId = SubjectiveResultFragment.DEFAULT_ID;
                subjectiveResultFragment.getClass();
                TestSubjectiveActivity testSubjectiveActivity = subjectiveResultFragment.activity;
                Intent intent2 = new Intent(testSubjectiveActivity, PdfViewerActivity.class);
                intent2.putExtra("url", testSubjectiveResultModel.getResultPdfLink());
                intent2.putExtra("title", subjectiveResultFragment.subjectiveViewModel.getSelectedTestSubjective().getTitle());
                intent2.putExtra("save_flag", "1");
                subjectiveResultFragment.activity.startActivity(intent2);
                return;
            case 5:
                // Study-material action: first is the book selection sheet and second is the
                // fragment that opened it.
                AppCompatDialog bookSelectionDialog = (BottomSheetDialog) first;
                VideoCourseDetailFragment videoCourseDetailFragment = (VideoCourseDetailFragment) second;
                int defaultInt = VideoCourseDetailFragment.Companion.getDEFAULT_INT();
                Intrinsics.checkNotNullParameter(bookSelectionDialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(videoCourseDetailFragment, "this$0");
                bookSelectionDialog.dismiss();
                // Set before showPaymentOptions is called, so that call runs with option 1 already
                // in place.
                videoCourseDetailFragment.studyMaterialOption = 1;
                videoCourseDetailFragment.showPaymentOptions();
                return;
            default:
                // Chat-message action: opens the attached media of an incoming admin message.
                // Nothing happens when the message has no type or no url.
                AUUIChatModel aUUIChatModel = (AUUIChatModel) first;
                RecyclerView.ViewHolder adminChatIncomingMessageViewHolder = (AdminChatIncomingMessageViewHolder) second;
                int defaultFlag = AdminChatIncomingMessageViewHolder.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(aUUIChatModel, "$message");
                Intrinsics.checkNotNullParameter(adminChatIncomingMessageViewHolder, "this$0");
                if (AppUtils.isEmpty(aUUIChatModel.getType()) || AppUtils.isEmpty(aUUIChatModel.getUrl())) {
                    return;
                }
                // Video and audio share the player screen. The url and the user comment travel
                // together in a CustomExoPlayerBundle under the "model" extra.
                if (Objects.equals(aUUIChatModel.getType(), "video") || Objects.equals(aUUIChatModel.getType(), "audio")) {
                    Context context = adminChatIncomingMessageViewHolder.itemView.getContext();
                    Intent intent3 = new Intent(context, CustomExoPlayerActivity.class);
                    String url = aUUIChatModel.getUrl();
                    Intrinsics.checkNotNull(url);
                    String userComment = aUUIChatModel.getUserComment();
                    // Throws when the message has no user comment, so a video or audio message
                    // without one does not open the player.
                    Intrinsics.checkNotNullExpressionValue(userComment, "getUserComment(...)");
                    intent3.putExtra("model", new CustomExoPlayerBundle(url, userComment));
                    // Started from the item view's context, the same context the intent was built
                    // with.
                    adminChatIncomingMessageViewHolder.itemView.getContext().startActivity(intent3);
                    return;
                }
                // A PDF message opens the viewer with its url, using the user comment as the
                // title. Any other type falls through and does nothing.
                if (Objects.equals(aUUIChatModel.getType(), "pdf")) {
                    Context context2 = adminChatIncomingMessageViewHolder.itemView.getContext();
                    Intent intent4 = new Intent(context2, PdfViewerActivity.class);
                    String url2 = aUUIChatModel.getUrl();
                    Intrinsics.checkNotNull(url2);
                    intent4.putExtra("url", url2);
                    intent4.putExtra("title", aUUIChatModel.getUserComment());
                    adminChatIncomingMessageViewHolder.itemView.getContext().startActivity(intent4);
                    return;
                }
                return;
        }
    }
}
