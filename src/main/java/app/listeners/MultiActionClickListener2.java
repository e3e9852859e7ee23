/*
 * Routes a click to one of 21 branches picked by the integer action set at construction. Each
 * branch casts the untyped slots host, extra and payload to the types it expects, so a caller must
 * pair an action with objects of matching types or the click throws ClassCastException. The
 * branches cover book-selection dialogs that lead into purchase or payment, highlighting of quiz
 * options on live players, consecutive installment selection, closing a popup and opening a live
 * or recorded video, buying from course list items, and deciding how a test opens. No state is
 * kept between clicks: each listener only reads its final fields and changes the activities,
 * adapters, bindings and arrays it was handed.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.LinkedCourseActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseInstallationModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.databinding.CardBinding;
import app.databinding.CourseItemBinding2;
import app.databinding.CourseItemBinding3;
import app.databinding.PaymentsBinding;
import app.dialog.PaymentDialog;
import logging.Logger;
import app.ui.CourseDetailFragment;
import app.ui.list.CourseAdapter3;
import app.ui.list.CourseContentAdapter;
import app.ui.list.CourseListAdapter5;
import app.ui.list.FolderCourseAdapter;
import app.ui.list.InstallmentAdapter;
import app.ui.list.LiveVideoAdapter;
import app.ui.list.LiveVideoAdapter2;
import app.ui.list.QuizListAdapter;
import app.ui.list.RecordListAdapter;
import app.ui.list.RecordListAdapter2;
import app.ui.list.TestTitleAdapter;
import app.utils.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import kotlin.text.StringsKt;

// Click listener shared by several screens; the action value selects what a click does.
public final class MultiActionClickListener2 implements View.OnClickListener{
    /**
     * Chooses the switch branch in onClick; any value outside 0 to 19 falls to the default branch,
     * which treats the slots as a live-video adapter, a video model and a close button.
     */
    public final int action;
    /**
     * Untyped slots whose meaning depends on action; for example action 0 expects a
     * CategorizedCourseActivity host, a BottomSheetDialog extra and a CourseModel payload, while
     * action 10 puts the installment model in host.
     */
    public final Object host, extra, payload;

    /**
     * Stores the slots exactly as passed, in the order host, extra, payload, action.
     */
    public MultiActionClickListener2(Object host, Object extra, Object payload, int action) {
        this.action = action;
        this.host = host;
        this.extra = extra;
        this.payload = payload;
    }

    /**
     * Same as the general constructor but with payload typed as CourseModel and passed second,
     * ahead of extra, so the argument order differs from the first constructor.
     */
    public MultiActionClickListener2(Object host, CourseModel payload, Object extra, int action) {
        this.action = action;
        this.host = host;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Fixes action to 18: payload is the course, host is the context later tested against
     * CourseActivity and MainActivity, and extra is the adapter.
     */
    public MultiActionClickListener2(CourseModel courseModel, Context host, CourseAdapter3 courseAdapter) {
        this.action = 18;
        this.payload = courseModel;
        this.host = host;
        this.extra = courseAdapter;
    }

    /**
     * Fixes action to 5, so the dialog lands in extra, the activity in host and the course in
     * payload, matching the casts in case 5.
     */
    public MultiActionClickListener2(BottomSheetDialog bookSelectionDialog, LinkedCourseActivity linkedCourseActivity, CourseModel model) {
        this.action = 5;
        this.extra = bookSelectionDialog;
        this.host = linkedCourseActivity;
        this.payload = model;
    }

    /**
     * The clicked view is never read; every branch works only from the stored fields.
     */
    @Override
    public void onClick(View view) {

        switch (action) {
            case 0:
                CategorizedCourseActivity categorizedActivity = (CategorizedCourseActivity) host;
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) extra;
                CourseModel categorizedCourse = (CourseModel) payload;
                // The flag is cleared first and then read back as an argument below, so the
                // purchase starts with no book selected (value 0).
                categorizedActivity.isBookSelected = 0;
                bookSelectionDialog.dismiss();
                // The course id must be a decimal integer string or Integer.parseInt throws
                // NumberFormatException; item type is passed as 1 and a PaymentDetailsModel is
                // built from the course's price kicker, price without GST and thumbnail.
                categorizedActivity.initiatePurchase(Integer.parseInt(categorizedCourse.getId()), 1, categorizedCourse.getCourseName(), categorizedCourse, categorizedActivity, 0, categorizedActivity.isBookSelected, new PaymentDetailsModel(categorizedCourse.getPriceKicker(), categorizedCourse.getPriceWithoutGst(), categorizedCourse.getCourseThumbnail()));
                break;
            case 1 :
                CourseActivity activity = (CourseActivity) host;
                BottomSheetDialog bookSelectionDialog1 = (BottomSheetDialog) extra;
                CourseModel selectedCourse = (CourseModel) payload;
                // Unlike case 0 this marks the book as selected (1) and opens a detail fragment
                // instead of purchasing directly.
                activity.isBookSelected = 1;
                bookSelectionDialog1.dismiss();
                // The fragment receives the id, item type 1, book flag, name, amount from
                // AppUtils.getAmount, the launching screen name and the whole course as its
                // arguments.
                Bundle bundle = new Bundle();
                bundle.putInt("id", Integer.parseInt(selectedCourse.getId()));
                bundle.putInt("itemType", 1);
                bundle.putInt("isBookSelected", activity.isBookSelected);
                bundle.putString("courseName", selectedCourse.getCourseName());
                bundle.putString("amount", AppUtils.getAmount(selectedCourse));
                bundle.putString("activity", "CourseActivity");
                bundle.putSerializable("courseModel", selectedCourse);
                Fragment fragment = new CourseDetailFragment();
                fragment.setArguments(bundle);
                // The fragment is shown only after setArguments, so it has its arguments from the
                // start.
                activity.showFragment(fragment);
                break;
            case 2:
                ExampurStyleCourseActivity exampurActivity = (ExampurStyleCourseActivity) host;
                BottomSheetDialog bookSelectionDialog11 = (BottomSheetDialog) extra;
                CourseModel exampurCourse = (CourseModel) payload;
                bookSelectionDialog11.dismiss();
                // Same flow as case 0 but with the course price string in place of the model; both
                // flag arguments end up 0, since isBookSelected is set to 0 just before.
                exampurActivity.isBookSelected = 0;
                exampurActivity.initiatePurchase(Integer.parseInt(exampurCourse.getId()), 1, exampurCourse.getCourseName(), exampurCourse.getPrice(), exampurActivity, exampurActivity.isBookSelected, 0, new PaymentDetailsModel(exampurCourse.getPriceKicker(), exampurCourse.getPriceWithoutGst(), exampurCourse.getCourseThumbnail()));
                break;
            case 3 :
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity) host;
                String option1 = (String) extra;
                Boolean[] isAnswerSelected1 = (Boolean[]) payload;
                ((TextView) exoLiveActivity.optionsBinding.firstOption).setBackgroundColor(-1);
                ((TextView) exoLiveActivity.optionsBinding.secondOption).setBackgroundResource(R.drawable.option_selected_drawable);
                option1.equals(((TextView) exoLiveActivity.optionsBinding.secondOption).getText().toString());
                // The one-element array lets the code that built this listener see that an answer
                // was picked.
                isAnswerSelected1[0] = true;
                break;
            case 4:
                FolderNewCourseDetailActivity folderActivity = (FolderNewCourseDetailActivity) host;
                BottomSheetDialog bookSelectionDialog12 = (BottomSheetDialog) extra;
                CourseModel singleItem = (CourseModel) payload;
                // Each check throws NullPointerException if a captured value is null, before any
                // state changes.
                Intrinsics.checkNotNullParameter(folderActivity, "this$0");
                Intrinsics.checkNotNullParameter(bookSelectionDialog12, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(singleItem, "$singleItem");
                // Book deselected (0), then the dialog closes and payment proceeds with the
                // clicked course.
                folderActivity.isBookSelected = 0;
                bookSelectionDialog12.dismiss();
                folderActivity.proceedToPayment(singleItem);
                break;
            case 5:
                BottomSheetDialog bookSelectionDialog13 = (BottomSheetDialog) extra;
                LinkedCourseActivity linkedActivity = (LinkedCourseActivity) host;
                CourseModel courseModel = (CourseModel) payload;
                Intrinsics.checkNotNullParameter(bookSelectionDialog13, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(linkedActivity, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                bookSelectionDialog13.dismiss();
                // Same shape as case 4 but the book is marked selected (1) before
                // proceedToPayment.
                linkedActivity.isBookSelected = 1;
                linkedActivity.proceedToPayment(courseModel);
                break;
            case 6 :
                LinkedCourseActivity linkedActivity1 = (LinkedCourseActivity) host;
                CourseModel courseModel1 = (CourseModel) payload;
                CustomOrderModel orderModel2 = (CustomOrderModel) extra;
                Intrinsics.checkNotNullParameter(linkedActivity1, "this$0");
                Intrinsics.checkNotNullParameter(courseModel1, "$courseModel");
                Intrinsics.checkNotNullParameter(orderModel2, "$orderModel");
                // An unset paymentDialog makes the Intrinsics call throw
                // UninitializedPropertyAccessException, so the following throw null is never
                // reached.
                PaymentDialog paymentDialog = linkedActivity1.paymentDialog;
                if (paymentDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    throw null;
                }
                paymentDialog.dismiss();
                BharatXViewModel bxviewModel = linkedActivity1.bharatXViewModel;
                PaymentViewModel paymentViewModel = linkedActivity1.paymentViewModel;
                String price = courseModel1.getPrice();
                Intrinsics.checkNotNullExpressionValue(price, "getPrice(...)");
                // The "EMI - " prefix is stripped before conversion; for example "EMI - 4999"
                // becomes "4999" and is then passed to getTransactionPrice.
                String transactionPrice = paymentViewModel.getTransactionPrice(StringsKt.replace(price, "EMI - ", "", false));
                Intrinsics.checkNotNullExpressionValue(transactionPrice, "getTransactionPrice(...)");
                // The converted price must be a plain integer string or Long.parseLong throws
                // NumberFormatException and no payment starts.
                long parseLong = Long.parseLong(transactionPrice);
                int itemType = orderModel2.getItemType();
                int itemId = orderModel2.getItemId();
                PaymentsBinding paymentsBinding = linkedActivity1.paymentsBinding;
                if (paymentsBinding != null) {
                    // Payment is started with the activity, amount, the order's item type and id,
                    // and the phone number typed into the payment binding's phone input.
                    bxviewModel.initiatePayment(linkedActivity1, parseLong, itemType, itemId, paymentsBinding.phoneInput.getText().toString());
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
            case 7 :
                LivePlayer1Activity livePlayer1 = (LivePlayer1Activity) host;
                String option = (String) extra;
                Boolean[] isAnswerSelected = (Boolean[]) payload;
                ((TextView) livePlayer1.optionsBinding.firstOption).setBackgroundColor(-1);
                ((TextView) livePlayer1.optionsBinding.secondOption).setBackgroundResource(R.drawable.option_selected_drawable);
                option.equals(((TextView) livePlayer1.optionsBinding.secondOption).getText().toString());
                isAnswerSelected[0] = true;
                break;
            case 8 :
                LivePlayer2Activity livePlayer2 = (LivePlayer2Activity) host;
                String option2 = (String) extra;
                Boolean[] isAnswerSelected2 = (Boolean[]) payload;
                ((TextView) livePlayer2.optionsBinding.firstOption).setBackgroundResource(R.drawable.option_selected_drawable);
                ((TextView) livePlayer2.optionsBinding.secondOption).setBackgroundColor(-1);
                option2.equals(((TextView) livePlayer2.optionsBinding.firstOption).getText().toString());
                isAnswerSelected2[0] = true;
                break;
            case 9 :
                SliderCourseActivity activity1 = (SliderCourseActivity) host;
                BottomSheetDialog bookSelectionDialog4 = (BottomSheetDialog) extra;
                CourseModel courseModel2 = (CourseModel) payload;
                // Same as case 1 but for SliderCourseActivity, with item type taken from
                // PurchaseType.Course.getKey().
                activity1.isBookSelected = 1;
                bookSelectionDialog4.dismiss();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("id", Integer.parseInt(courseModel2.getId()));
                bundle2.putInt("itemType", PurchaseType.Course.getKey());
                bundle2.putString("courseName", courseModel2.getCourseName());
                // The amount is computed from the activity's selectedCourse field, not from the
                // clicked courseModel2, so that field must be set before this click.
                bundle2.putString("amount", AppUtils.getAmount(activity1.selectedCourse));
                bundle2.putInt("isBookSelected", activity1.isBookSelected);
                bundle2.putString("activity", "SliderCourseActivity");
                bundle2.putSerializable("courseModel", courseModel2);
                Fragment fragment2 = new CourseDetailFragment();
                fragment2.setArguments(bundle2);
                activity1.showFragment(fragment2);
                break;
            case 10:
                CourseInstallationModel item = (CourseInstallationModel) host;
                InstallmentAdapter installmentAdapter = (InstallmentAdapter) extra;
                CardBinding cardBinding = (CardBinding) payload;
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(installmentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(cardBinding, "$this_apply");
                boolean selectable = true;
                // Only an installment that can be selected (insCanselect 1) and is not yet paid
                // (insIspaid not 1) is toggled; any other only shows a toast.
                if (item.getInsCanselect() == 1 && item.getInsIspaid() != 1) {
                    ArrayList arrayList = installmentAdapter.activity.selectedInstallments;
                    if (arrayList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectedInstallments");
                        throw null;
                    }
                    // Absent from the selection means this click selects it; present means the
                    // else branch deselects it.
                    if (!arrayList.contains(item)) {
                        CourseInstallmentActivity activity2 = installmentAdapter.activity;
                        Objects.requireNonNull(activity2);
                        ArrayList arrayList2 = activity2.selectedInstallments;
                        if (arrayList2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("selectedInstallments");
                            throw null;
                        }
                        // Only the installment right after the last paid or last selected one may be added.
                        if (AppUtils.isEmpty(arrayList2)) {
                            CourseModel courseModel3 = activity2.courseModel;
                            if (courseModel3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                                throw null;
                            }
                            // Walks all installments in list order and records the number of every
                            // paid one, so lastPaidInstallment ends as the last paid number in
                            // that order; if none is paid it keeps its earlier value.
                            Iterator<CourseInstallationModel> it = courseModel3.getInstallationModels().iterator();
                            while (it.hasNext()) {
                                CourseInstallationModel next = it.next();
                                if (next.getInsIspaid() == 1) {
                                    activity2.lastPaidInstallment = next.getInsNo();
                                }
                            }
                            int insNo = activity2.lastPaidInstallment;
                            // With installments 1 and 2 paid, lastPaid is 2, so installment 3
                            // passes and 4 fails; a lastPaid of 0 lets any installment through.
                            selectable = (insNo == 0 || insNo + 1 == item.getInsNo()) ? true : false;
                        } else {
                            ArrayList<CourseInstallationModel> arrayList3 = activity2.selectedInstallments;
                            if (arrayList3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("selectedInstallments");
                                throw null;
                            }
                            // Compares against the last element of the selection; with 3 and 4
                            // already selected, only installment 5 can be added next.
                            selectable = selectable & (CollectionsKt.last(arrayList3).getInsNo() + 1 == item.getInsNo());
                        }
                        if (selectable) {
                            ArrayList arrayList4 = installmentAdapter.activity.selectedInstallments;
                            if (arrayList4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("selectedInstallments");
                                throw null;
                            }
                            arrayList4.add(item);
                        } else {
                            // A rejected installment is neither added nor highlighted.
                            Toast.makeText(installmentAdapter.activity, "Only consecutive installments can be selected", Toast.LENGTH_SHORT).show();
                            selectable = false;
                        }
                        // Highlighting happens only after the item was actually added, keeping the
                        // card display in step with the list.
                        if (selectable) {
                            installmentAdapter.showSelected(cardBinding);
                        }
                        break;
                    } else {
                        // Deselection unhighlights and removes just this item, in any position,
                        // without the consecutive check.
                        installmentAdapter.showUnselected(cardBinding);
                        CourseInstallmentActivity activity3 = installmentAdapter.activity;
                        Objects.requireNonNull(activity3);
                        ArrayList arrayList5 = activity3.selectedInstallments;
                        if (arrayList5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("selectedInstallments");
                            throw null;
                        }
                        arrayList5.remove(item);
                        break;
                    }
                } else {
                    Toast.makeText(cardBinding.getRoot().getContext(), "This installment cannot be paid now", Toast.LENGTH_SHORT).show();
                    break;
                }
            case 11:
                LiveVideoAdapter liveVideoAdapter = (LiveVideoAdapter) host;
                ImageView close = (ImageView) extra;
                LiveVideoModel liveVideoModel = (LiveVideoModel) payload;
                Objects.requireNonNull(liveVideoAdapter);
                // Triggers the close button's own click handler first, then opens the video.
                close.callOnClick();
                liveVideoAdapter.openVideo(liveVideoModel);
                break;
            case 12:
                AllRecordModel model = (AllRecordModel) host;
                ImageView close1 = (ImageView) extra;
                CourseContentAdapter contentAdapter = (CourseContentAdapter) payload;
                Intrinsics.checkNotNullParameter(model, "$model");
                Intrinsics.checkNotNullParameter(close1, "$close");
                Intrinsics.checkNotNullParameter(contentAdapter, "this$0");
                // Logs the record, closes the popup, then streams using both download links with
                // the flag true.
                Logger.debug(model.toString());
                close1.callOnClick();
                contentAdapter.startStreaming(model, model.getDownloadLink(), model.getDownloadLink2(), true);
                break;
            case 13:
                CourseItemBinding2 itemBinding = (CourseItemBinding2) host;
                CourseModel course = (CourseModel) payload;
                CourseListAdapter5 listAdapter = (CourseListAdapter5) extra;
                Intrinsics.checkNotNullParameter(itemBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(course, "$course");
                Intrinsics.checkNotNullParameter(listAdapter, "this$0");
                // A purchase notification of type FolderCourse is saved from the course fields
                // before the adapter's listener is asked to buy.
                AppUtils.savePurchaseNotification(itemBinding.root.getContext(), new PurchaseNotificationModel(course.getCourseName(), course.getId(), course.getCourseThumbnail(), course.getPrice(), course.getMrp(), course.getTest_series_id(), PurchaseType.FolderCourse));
                listAdapter.listener.onCourseBuy(course);
                break;
            case 14:
                CourseItemBinding3 itemBinding1 = (CourseItemBinding3) host;
                CourseModel course1 = (CourseModel) payload;
                FolderCourseAdapter folderAdapter = (FolderCourseAdapter) extra;
                Intrinsics.checkNotNullParameter(itemBinding1, "$this_apply");
                Intrinsics.checkNotNullParameter(course1, "$course");
                Intrinsics.checkNotNullParameter(folderAdapter, "this$0");
                // Same as case 13 but for FolderCourseAdapter and its CourseItemBinding3 root
                // context.
                AppUtils.savePurchaseNotification(itemBinding1.getRoot().getContext(), new PurchaseNotificationModel(course1.getCourseName(), course1.getId(), course1.getCourseThumbnail(), course1.getPrice(), course1.getMrp(), course1.getTest_series_id(), PurchaseType.FolderCourse));
                folderAdapter.listener.onCourseBuy(course1);
                break;
            case 15:
                RecordListAdapter2 recordAdapter2 = (RecordListAdapter2) host;
                AllRecordModel allRecordModel = (AllRecordModel) extra;
                ImageView close2 = (ImageView) payload;
                // View counts are updated only when a record listener is attached; the download,
                // close and screen launch below run regardless.
                if (recordAdapter2.recordListener != null) {
                    recordAdapter2.recordListener.updateVideoViews(allRecordModel.getId(), allRecordModel.getYtFlag());
                }
                recordAdapter2.downloadCallback.onDownload(allRecordModel);
                close2.callOnClick();
                // The download screen is started from the adapter's activity after the download
                // callback has been given the record.
                recordAdapter2.activity.startActivity(new Intent(recordAdapter2.activity, VideoDownloadActivity.class));
                break;
            case 16:
                QuizListAdapter quizAdapter = (QuizListAdapter) host;
                QuizTitleModel quizTitleModel = (QuizTitleModel) extra;
                QuizListAdapter.QuizViewHolder holder1 = (QuizListAdapter.QuizViewHolder) payload;
                Objects.requireNonNull(quizAdapter);
                Logger.debug("QuizTitleModel : %s", quizTitleModel.toString());
                // The quiz is selected and stored in the view model before the callback is told,
                // so the callback sees it as current.
                quizAdapter.quizViewModel.selectQuiz(quizTitleModel);
                quizAdapter.quizViewModel.storeQuiz(quizTitleModel);
                quizAdapter.callback.onQuizClicked(quizTitleModel);
                // checkattempt must parse as an integer; a value of 1 relabels the item's attempt
                // text as reattempt, any other leaves it as is.
                if (Integer.parseInt(quizTitleModel.getCheckattempt()) == 1) {
                    holder1.binding.attemptText.setText(AppUtils.getString(R.string.reattempt));
                    break;
                }
                break;
            case 17:
                RecordListAdapter recordAdapter = (RecordListAdapter) host;
                AllRecordModel model1 = (AllRecordModel) extra;
                ImageView close3 = (ImageView) payload;
                Intrinsics.checkNotNullParameter(recordAdapter, "this$0");
                Intrinsics.checkNotNullParameter(model1, "$model");
                Intrinsics.checkNotNullParameter(close3, "$close");
                // Same flow as case 15 for RecordListAdapter, after null checks on the adapter,
                // model and close button.
                if (recordAdapter.videoRecordListener != null) {
                    recordAdapter.videoRecordListener.updateVideoViews(model1.getId(), model1.getYtFlag());
                }
                recordAdapter.downloadCallback.onDownload(model1);
                close3.callOnClick();
                recordAdapter.activity.startActivity(new Intent(recordAdapter.activity, VideoDownloadActivity.class));
                break;
            case 18:
                CourseModel model2 = (CourseModel) payload;
                Context mContext = (Context) host;
                CourseAdapter3 courseAdapter = (CourseAdapter3) extra;
                Intrinsics.checkNotNullParameter(courseAdapter, "this$0");
                // An isPaid of "1" opens the course, but only when the context is a CourseActivity
                // or MainActivity; any other context does nothing.
                if ("1".equals(model2.getIsPaid())) {
                    if (mContext instanceof CourseActivity) {
                        ((CourseActivity) mContext).openCourse(model2.getId(), model2.getTest_series_id(), model2.getIsPaid());
                    } else if (mContext instanceof MainActivity) {
                        ((MainActivity) mContext).openCourse(model2.getId(), model2.getTest_series_id(), model2.getIsPaid());
                    }
                    break;
                } else {
                    Intrinsics.checkNotNull(mContext);
                    // For an unpaid course the purchase notification is saved before the price
                    // check, so it is stored even when the price is rejected.
                    AppUtils.savePurchaseNotification(mContext, new PurchaseNotificationModel(model2.getCourseName(), model2.getId(), model2.getCourseThumbnail(), model2.getPrice(), model2.getMrp(), model2.getTest_series_id(), PurchaseType.Course));
                    // The price must parse as an integer ("499" works, "499.00" throws); a
                    // negative price is rejected only when isPaid is exactly "0".
                    if (Integer.parseInt(model2.getPrice()) < 0 && "0".equals(model2.getIsPaid())) {
                        Toast.makeText(mContext, mContext.getResources().getString(R.string.price_invalid), Toast.LENGTH_SHORT).show();
                        break;
                    } else if (mContext instanceof CourseActivity) {
                        CourseActivity activity2 = (CourseActivity) mContext;
                        // With no pricing plans the course is bought directly with plan argument
                        // "-1"; otherwise the plans are shown for the user to choose.
                        if (AppUtils.isEmpty(model2.getPricingPlans())) {
                            activity2.purchaseCourse(model2, "-1");
                            break;
                        } else {
                            activity2.showPricingPlans(model2);
                            break;
                        }
                    } else if (mContext instanceof MainActivity) {
                        MainActivity mainActivity = (MainActivity) mContext;
                        if (AppUtils.isEmpty(model2.getPricingPlans())) {
                            mainActivity.purchaseCourse(model2, "-1");
                            break;
                        } else {
                            mainActivity.showPricingPlans(model2);
                            break;
                        }
                    }
                }
                break;
            case 19:
                TestTitleAdapter testAdapter = (TestTitleAdapter) host;
                TestTitleModel testTitleModel = (TestTitleModel) extra;
                TestTitleAdapter.TestViewHolder testHolder = (TestTitleAdapter.TestViewHolder) payload;
                TestTitleAdapter.TestClickListener clickListener = testAdapter.clickListener;
                // The adapter's click listener, if set, is notified before any checks, including
                // for unpublished tests.
                if (clickListener != null) {
                    clickListener.onTestClicked();
                }
                // An empty question URL means the test is not published, and only a toast is
                // shown.
                if (AppUtils.isEmpty(testTitleModel.getTestQuestionUrl())) {
                    Context testContext = testAdapter.context;
                    Toast.makeText(testContext, testContext.getResources().getString(R.string.test_not_published), Toast.LENGTH_SHORT).show();
                } else if (testHolder.binding.attemptButton.isActivated()) {
                    com.paytm.pgsdk.AppSettings.J2();
                    // A test with freeFlag "0" needs isPurchased set to something other than null
                    // or "0"; otherwise a toast is shown and nothing opens.
                    if ("0".equals(testTitleModel.getFreeFlag())) {
                        String isPurchased = testAdapter.isPurchased;
                        if (isPurchased == null || "0".equals(isPurchased)) {
                            Toast.makeText(testAdapter.context, "You have to purchase the course to view this TestSeries", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    }
                    Logger.debug("testSeriesViewModel.isTestAttemptPresent(testTitleModel) :%s", testAdapter.testSeriesViewModel.isTestAttemptPresent(testTitleModel));
                    Logger.debug(testTitleModel.toString());
                    // Start and end are parsed with the adapter's date format and compared with
                    // the adapter's stored current time, not the clock.
                    long startTime = AppUtils.toMillis(testTitleModel.getDateTime(), testAdapter.dateFormat);
                    long endTime = AppUtils.toMillis(testTitleModel.getEndDateTime(), testAdapter.dateFormat);
                    long now = testAdapter.currentTime.longValue();
                    // Outside the test's time window only the result can be shown.
                    boolean inTestWindow = now >= startTime && now <= endTime || startTime == endTime
                            || now >= startTime && startTime > endTime || AppUtils.isEmpty(testTitleModel.getDateTime())
                            || now >= startTime && !AppUtils.isInPast(testTitleModel.getEndDateTime()) || startTime > endTime;
                    // Opens for taking only inside the window and when neither the stored attempt
                    // nor the model shows a completed attempt; otherwise mode 3 is set and
                    // openTest is called.
                    if (inTestWindow
                            && (!testAdapter.testSeriesViewModel.isTestAttemptPresent(testTitleModel) || !testAdapter.testSeriesViewModel.getTestAttempt(testTitleModel).isCompleted())
                            && (!testTitleModel.isAttempted() || !testTitleModel.isCompleted())) {
                        // A fresh start needs no stored attempt and no attempted flag on the
                        // model; if either exists, mode 2 is set and openTest is called.
                        if (!testAdapter.testSeriesViewModel.isTestAttemptPresent(testTitleModel) && !testTitleModel.isAttempted()) {
                            testAdapter.testSeriesViewModel.startTest(testTitleModel, false);
                        } else {
                            testAdapter.testSeriesViewModel.setTestMode(2);
                            testAdapter.testSeriesViewModel.openTest(testTitleModel);
                        }
                    } else {
                        testAdapter.testSeriesViewModel.setTestMode(3);
                        testAdapter.testSeriesViewModel.openTest(testTitleModel);
                    }
                } else if (testAdapter.testSeriesViewModel.isTestAttemptPresent(testTitleModel) && testAdapter.testSeriesViewModel.getTestAttempt(testTitleModel).isCompleted() || testTitleModel.isAttempted() && testTitleModel.isCompleted()) {
                    Context testContext = testAdapter.context;
                    Toast.makeText(testContext, testContext.getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                } else if (!testAdapter.testSeriesViewModel.isTestAttemptPresent(testTitleModel) && !testTitleModel.isAttempted()) {
                    Context testContext = testAdapter.context;
                    Toast.makeText(testContext, testContext.getResources().getString(R.string.attempt_disabled_error), Toast.LENGTH_SHORT).show();
                } else {
                    Context testContext = testAdapter.context;
                    Toast.makeText(testContext, testContext.getResources().getString(R.string.resume_disabled_error), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                LiveVideoAdapter2 liveVideoAdapter2 = (LiveVideoAdapter2) host;
                LiveVideoModel liveVideoModel1 = (LiveVideoModel) extra;
                ImageView close4 = (ImageView) payload;
                // Unlike case 11, the video opens before the close button's click handler runs.
                liveVideoAdapter2.openVideo(liveVideoModel1);
                close4.callOnClick();
                break;
        }
    }


}
