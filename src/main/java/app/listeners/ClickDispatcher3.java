/*
 * Routes clicks from many course, payment, live-player, test and list screens through one
 * listener, where an integer action picks the branch that runs. Each instance is built with an
 * action code and three objects. onClick casts those objects to the types its branch expects and
 * calls back into them. Branches usually set a selection field on the owning screen, dismiss the
 * dialog that held the button, and then start a purchase, payment, fragment, intent or view-model
 * request. The casts are unchecked, so whoever builds an instance must pair each action with
 * objects of the matching types.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.LinkedCourseActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.OMRMainActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.VideoDoubtPlayerActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.NavDrawerModel;
import com.tornevo.core.model.NavDrawerType;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.SocialHelpModel;
import com.tornevo.core.model.SocialTypes;
import com.tornevo.core.model.StockTrackerDataModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.VideoDoubtUserDataModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.CourseLiveDoubtsViewModel;
import com.tornevo.core.viewmodel.OMRTestViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.databinding.NotesItemBinding;
import app.databinding.PaymentsBinding;
import app.databinding.SocialHelpBinding;
import app.ui.CourseDetailFragment;
import app.ui.FolderCourseFragment;
import app.ui.FolderCoursesFragment;
import app.ui.TestSubjectiveFragment;
import app.ui.TestTitleFragment;
import app.ui.WebFragmentFactory;
import app.ui.list.CourseContentAdapter;
import app.ui.list.DialogClickListener;
import app.ui.list.ItemDeleteAdapter;
import app.ui.list.NavDrawerAdapter;
import app.ui.list.QuizListAdapter;
import app.ui.list.RecordListAdapter;
import app.ui.list.RecordListAdapter2;
import app.ui.list.SheetOwner;
import app.ui.list.SocialHelpAdapter;
import app.ui.list.StockTrackerAdapter;

import app.navigation.FragmentNavigator;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.callbacks.RecordStreamListener;
import app.utils.AppUtils;

import java.util.List;
import kotlin.text.StringsKt;
import logging.Logger;

/**
 * Click listener shared by several screens; {@link #action} selects the handler and the
 * three objects hold the values that handler works on.
 */
public final class ClickDispatcher3 implements View.OnClickListener {
    /**
     * Set once in the constructor and never changed. Values 0 through 27 select their own case;
     * any other value, negative or larger, runs the default folder-course payment branch.
     */
    public final int action;
    /**
     * Usually the screen or adapter whose fields and methods the branch uses. For actions 10, 20,
     * 21, 25 and 26 it holds a dialog or a model instead, so its meaning depends entirely on
     * action.
     */
    public final Object owner;
    /**
     * A bottom sheet or an order model for the purchase actions. Other actions store a string, a
     * flag array, a button, a rating holder, a record or quiz model, a context, a binding, an
     * image view or a fragment here.
     */
    public final Object primary;
    /**
     * Most often the course model the button belongs to. Other actions keep a dialog, a
     * one-element Boolean array, a view holder, an adapter or a live-video model here.
     */
    public final Object secondary;

    /**
     * The clicked view is never read; each branch takes its inputs from the three fields. If a
     * field holds the wrong type for the current action, its cast fails with ClassCastException
     * before any side effect.
     */
    @Override
    public final void onClick(View view) {
        int i = this.action;
        switch (i) {
            // Action 0: the user chose the option from a course bottom sheet and the purchase
            // starts directly from the categorized course screen.
            case 0:
                CategorizedCourseActivity categorizedCourseActivity = (CategorizedCourseActivity) this.owner;
                BottomSheetDialog sheetDialog = (BottomSheetDialog) this.primary;
                CourseModel courseModel = (CourseModel) this.secondary;
                int courseFlag = CategorizedCourseActivity.COURSE_FLAG;
                categorizedCourseActivity.getClass();
                sheetDialog.dismiss();
                // selectedType is written before the purchase call because that same field is
                // passed as the purchase's selection argument, so the call always receives 1 here.
                categorizedCourseActivity.selectedType = 1;
                // The course id string must parse as an int, or NumberFormatException is thrown
                // after the sheet has already closed. The price kicker, the price without GST and
                // the thumbnail are bundled into a PaymentDetailsModel for the purchase flow.
                categorizedCourseActivity.startCoursePurchase(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), courseModel, categorizedCourseActivity, categorizedCourseActivity.selectedType, 0, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail()));
                return;
            // Action 1: this branch does not pay at once. It opens CourseDetailFragment and passes
            // the course and the selection in the fragment arguments.
            case 1:
                ExampurStyleCourseActivity exampurStyleCourseActivity = (ExampurStyleCourseActivity) this.owner;
                BottomSheetDialog sheetDialog2 = (BottomSheetDialog) this.primary;
                CourseModel courseModel2 = (CourseModel) this.secondary;
                // Setting selectedType before the bundle is built makes the isBookSelected
                // argument carry 1.
                exampurStyleCourseActivity.selectedType = 1;
                sheetDialog2.dismiss();
                Bundle bundle = new Bundle();
                // The id is parsed to an int here, so a non-numeric id throws before the fragment
                // is created.
                bundle.putInt("id", Integer.parseInt(courseModel2.getId()));
                bundle.putInt("itemType", 1);
                bundle.putInt("isBookSelected", exampurStyleCourseActivity.selectedType);
                bundle.putString("courseName", courseModel2.getCourseName());
                // The amount string is computed by AppUtils.getAmount from the whole model, not
                // taken straight from one price field.
                bundle.putString("amount", AppUtils.getAmount(courseModel2));
                // The whole model travels as a Serializable, so CourseModel must keep implementing
                // Serializable for this call to compile.
                bundle.putSerializable("courseModel", courseModel2);
                // The activity string records which screen built these arguments.
                bundle.putString("activity", "ExampurStyleCourseActivity");
                Fragment courseDetailFragment = new CourseDetailFragment();
                courseDetailFragment.setArguments(bundle);
                exampurStyleCourseActivity.showFragment(courseDetailFragment);
                return;
            case 2:
                // Action 2: a live poll option on the exo live screen. The first option gets the
                // selected drawable and the second is painted with colour int -1, which is opaque
                // white.
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity) this.owner;
                String str2 = (String) this.primary;
                // The one-element Boolean array works as a mutable box shared with the code that
                // built this listener, so a write to index 0 is visible there after the click.
                Boolean[] boolArr = (Boolean[]) this.secondary;
                ((TextView) exoLiveActivity.optionsHolder.option1).setBackgroundResource(R.drawable.option_selected_drawable);
                ((TextView) exoLiveActivity.optionsHolder.option2).setBackgroundColor(-1);
                if (str2.equals(((TextView) exoLiveActivity.optionsHolder.option1).getText().toString())) {
                }
                // Index 0 becomes true on every click that reaches this line, so the shared holder
                // records that an option was pressed.
                boolArr[0] = true;
                return;
            case 3:
                // Action 3: the user confirmed the instalment option in the payment dialog of the
                // folder course detail screen.
                final FolderCourseDetailActivity folderCourseDetailActivity = (FolderCourseDetailActivity) this.owner;
                final CourseModel courseModel3 = (CourseModel) this.secondary;
                final CustomOrderModel customOrderModel = (CustomOrderModel) this.primary;
                int i5 = FolderCourseDetailActivity.REQUEST_FLAG;
                // Each check throws NullPointerException naming the value if the activity, the
                // course or the order model is null.
                Intrinsics.checkNotNullParameter(folderCourseDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(courseModel3, "$courseModel");
                Intrinsics.checkNotNullParameter(customOrderModel, "$orderModel");
                androidx.appcompat.app.AppCompatDialog paymentDialog = folderCourseDetailActivity.paymentDialog;
                // paymentDialog is handled as a late-initialised property. If it was never
                // assigned, the helper throws UninitializedPropertyAccessException and no payment
                // is started.
                if (paymentDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                } else {
                    paymentDialog.dismiss();
                    BharatXViewModel initiateBharatXPayment = folderCourseDetailActivity.bharatXViewModel;
                    PaymentViewModel paymentViewModel = folderCourseDetailActivity.paymentViewModel;
                    String price = courseModel3.getPrice();
                    Intrinsics.checkNotNullExpressionValue(price, "getPrice(...)");
                    // Removes every case-sensitive occurrence of "EMI - " (ignoreCase is false).
                    // For example, "EMI - 4999" becomes "4999" before the payment view model
                    // converts it.
                    String replace = StringsKt.replace(price, "EMI - ", "", false);
                    String transactionPrice = paymentViewModel.getTransactionPrice(replace);
                    Intrinsics.checkNotNullExpressionValue(transactionPrice, "getTransactionPrice(...)");
                    // The converted price must be a plain integer string. A value such as
                    // "4999.00" makes Long.parseLong throw NumberFormatException after the dialog
                    // has closed.
                    long parseLong = Long.parseLong(transactionPrice);
                    // Item type and id come from the order model, not the course, so the order
                    // model decides what is charged for.
                    int itemType = customOrderModel.getItemType();
                    int itemId = customOrderModel.getItemId();
                    PaymentsBinding paymentsBinding = folderCourseDetailActivity.paymentsBinding;
                    if (paymentsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    } else {
                        // The last argument is the text in the payment sheet's input field, read
                        // at the moment of the click.
                        initiateBharatXPayment.initiatePayment(folderCourseDetailActivity, parseLong, itemType, itemId, paymentsBinding.input.getText().toString());
                    }
                }
                return;
            case 4:
                // Action 4: the book-selection sheet on the folder course detail screen, path
                // without study material.
                FolderCourseDetailActivity folderCourseDetailActivity2 = (FolderCourseDetailActivity) this.owner;
                BottomSheetDialog sheetDialog3 = (BottomSheetDialog) this.primary;
                final CourseModel courseModel4 = (CourseModel) this.secondary;
                int requestFlag = FolderCourseDetailActivity.REQUEST_FLAG;
                Intrinsics.checkNotNullParameter(folderCourseDetailActivity2, "this$0");
                Intrinsics.checkNotNullParameter(sheetDialog3, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(courseModel4, "$singleItem");
                // selectedMode is reset to 0 before openCourse runs, so any read of it during that
                // call sees the new value.
                folderCourseDetailActivity2.selectedMode = 0;
                sheetDialog3.dismiss();
                folderCourseDetailActivity2.openCourse(courseModel4);
                return;
            case 5:
                // Action 5: the same instalment-payment steps as action 3, run against the
                // folder-level courses screen. Its paymentDialog and paymentsBinding must be
                // assigned before this button can work.
                final FolderLevelCoursesActivity folderLevelCoursesActivity = (FolderLevelCoursesActivity) this.owner;
                final CourseModel courseModel5 = (CourseModel) this.secondary;
                final CustomOrderModel customOrderModel2 = (CustomOrderModel) this.primary;
                int requestFlag2 = FolderLevelCoursesActivity.REQUEST_FLAG;
                Intrinsics.checkNotNullParameter(folderLevelCoursesActivity, "this$0");
                Intrinsics.checkNotNullParameter(courseModel5, "$courseModel");
                Intrinsics.checkNotNullParameter(customOrderModel2, "$orderModel");
                androidx.appcompat.app.AppCompatDialog paymentDialog2 = folderLevelCoursesActivity.paymentDialog;
                if (paymentDialog2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                } else {
                    paymentDialog2.dismiss();
                    BharatXViewModel initiateBharatXPayment2 = folderLevelCoursesActivity.bharatXViewModel;
                    PaymentViewModel paymentViewModel2 = folderLevelCoursesActivity.paymentViewModel;
                    String price2 = courseModel5.getPrice();
                    Intrinsics.checkNotNullExpressionValue(price2, "getPrice(...)");
                    // Same prefix stripping as action 3: "EMI - 1200" reaches getTransactionPrice
                    // as "1200".
                    String replace2 = StringsKt.replace(price2, "EMI - ", "", false);
                    String transactionPrice2 = paymentViewModel2.getTransactionPrice(replace2);
                    Intrinsics.checkNotNullExpressionValue(transactionPrice2, "getTransactionPrice(...)");
                    // A non-integer result throws NumberFormatException here, as in action 3.
                    long parseLong2 = Long.parseLong(transactionPrice2);
                    int itemType2 = customOrderModel2.getItemType();
                    int itemId2 = customOrderModel2.getItemId();
                    PaymentsBinding paymentsBinding2 = folderLevelCoursesActivity.paymentsBinding;
                    if (paymentsBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    } else {
                        initiateBharatXPayment2.initiatePayment(folderLevelCoursesActivity, parseLong2, itemType2, itemId2, paymentsBinding2.input.getText().toString());
                    }
                }
                return;
            case 6:
                // Action 6: with this layout the sheet sits in primary and the screen in owner,
                // which matches the bottom-sheet constructor.
                BottomSheetDialog sheetDialog4 = (BottomSheetDialog) this.primary;
                FolderNewCourseDetailActivity folderNewCourseDetailActivity = (FolderNewCourseDetailActivity) this.owner;
                CourseModel courseModel6 = (CourseModel) this.secondary;
                int requestFlag3 = FolderNewCourseDetailActivity.REQUEST_FLAG;
                Intrinsics.checkNotNullParameter(sheetDialog4, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(folderNewCourseDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(courseModel6, "$courseModel");
                sheetDialog4.dismiss();
                // selectedType is set to 1 after the sheet closes and before openCourseDetail, so
                // that call sees the with-material choice.
                folderNewCourseDetailActivity.selectedType = 1;
                folderNewCourseDetailActivity.openCourseDetail(courseModel6);
                return;
            case 7:
                // Action 7: the linked course screen's book sheet. selectedMode 0 is stored before
                // openCourse reads the activity's state.
                BottomSheetDialog sheetDialog5 = (BottomSheetDialog) this.primary;
                LinkedCourseActivity linkedCourseActivity = (LinkedCourseActivity) this.owner;
                CourseModel courseModel7 = (CourseModel) this.secondary;
                int requestFlag4 = LinkedCourseActivity.REQUEST_FLAG;
                Intrinsics.checkNotNullParameter(sheetDialog5, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(linkedCourseActivity, "this$0");
                Intrinsics.checkNotNullParameter(courseModel7, "$courseModel");
                sheetDialog5.dismiss();
                linkedCourseActivity.selectedMode = 0;
                linkedCourseActivity.openCourse(courseModel7);
                return;
            case 8:
                // Action 8: the same poll-option handling as action 2 on LivePlayer1Activity.
                // Option one is highlighted and option two is reset to white.
                LivePlayer1Activity livePlayer1Activity = (LivePlayer1Activity) this.owner;
                String str7 = (String) this.primary;
                Boolean[] boolArr2 = (Boolean[]) this.secondary;
                ((TextView) livePlayer1Activity.optionsHolder.option1).setBackgroundResource(R.drawable.option_selected_drawable);
                ((TextView) livePlayer1Activity.optionsHolder.option2).setBackgroundColor(-1);
                if (str7.equals(((TextView) livePlayer1Activity.optionsHolder.option1).getText().toString())) {
                }
                // The shared one-element holder is flagged true for the caller to read afterwards.
                boolArr2[0] = true;
                return;
            case 9:
                // Action 9: the submit button of the report dialog on LivePlayer2Activity.
                LivePlayer2Activity livePlayer2Activity = (LivePlayer2Activity) this.owner;
                Boolean[] boolArr3 = (Boolean[]) this.primary;
                Dialog dialog = (Dialog) this.secondary;
                int i6 = LivePlayer2Activity.REQUEST_CODE;
                livePlayer2Activity.getClass();
                // Index 0 holds whether an issue was picked. It must be non-null, because
                // booleanValue() on a null element throws NullPointerException.
                if (boolArr3[0].booleanValue()) {
                    Toast.makeText(livePlayer2Activity.activity, livePlayer2Activity.activity.getResources().getString(R.string.report_content_moderator), Toast.LENGTH_LONG).show();
                    // The dialog closes only after a successful report. In the branch below it
                    // stays open and a toast asks the user to choose an issue.
                    dialog.dismiss();
                    return;
                }
                Toast.makeText(livePlayer2Activity.activity, livePlayer2Activity.activity.getResources().getString(R.string.select_an_issue), Toast.LENGTH_LONG).show();
                return;
            case 10:
                // Action 10: the OMR submission dialog. Here owner is the dialog, primary the
                // button and secondary the activity.
                Dialog dialog2 = (Dialog) this.owner;
                Button button = (Button) this.primary;
                final OMRMainActivity oMRMainActivity = (OMRMainActivity) this.secondary;
                int requestFlag5 = OMRMainActivity.REQUEST_FLAG;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                Intrinsics.checkNotNullParameter(oMRMainActivity, "this$0");
                // The dialog is dismissed before the branch, so it closes whichever path follows.
                dialog2.dismiss();
                // The button's current label decides the outcome. Only a label equal to the
                // view_result string fetches the OMR result; any other label shows the
                // result-declared-soon toast and finishes the activity.
                if (Intrinsics.areEqual(button.getText(), AppUtils.getString(R.string.view_result))) {
                    OMRTestViewModel oMRTestViewModel = oMRMainActivity.omrTestViewModel;
                    if (oMRTestViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("omrTestViewModel");
                    } else {
                        // Calls getTestOmrWithUrl with the activity and false. A missing
                        // omrTestViewModel throws instead, after the dialog has already closed.
                        oMRTestViewModel.getTestOmrWithUrl(oMRMainActivity, false);
                    }
                } else {
                    Toast.makeText(oMRMainActivity, oMRMainActivity.getResources().getString(R.string.result_would_be_declared_soon), Toast.LENGTH_LONG).show();
                    oMRMainActivity.finish();
                }
                return;
            case 11:
                // Action 11: the offline centre's book sheet. It adds a detail fragment on top of
                // the screen instead of paying directly.
                OfflineCenterCoursesActivity offlineCenterCoursesActivity = (OfflineCenterCoursesActivity) this.owner;
                BottomSheetDialog sheetDialog6 = (BottomSheetDialog) this.primary;
                OfflineCenterCourseModel offlineCenterCourseModel = (OfflineCenterCourseModel) this.secondary;
                int i7 = OfflineCenterCoursesActivity.REQUEST_FLAG;
                offlineCenterCoursesActivity.getClass();
                sheetDialog6.dismiss();
                offlineCenterCoursesActivity.selectedType = 1;
                Bundle bundle2 = new Bundle();
                bundle2.putInt("id", Integer.parseInt(offlineCenterCourseModel.getId()));
                bundle2.putInt("itemType", 1);
                bundle2.putString("courseName", offlineCenterCourseModel.getCourseName());
                // amount is the raw price string. bookAmount comes from the book's discount price,
                // so getBook() must return non-null or NullPointerException is thrown.
                bundle2.putString("amount", offlineCenterCourseModel.getPrice());
                bundle2.putString("bookAmount", offlineCenterCourseModel.getBook().getDiscountPrice());
                bundle2.putInt("isBookSelected", offlineCenterCoursesActivity.selectedType);
                bundle2.putString("activity", "OfflineCenterCoursesActivity");
                Fragment courseDetailFragment2 = new CourseDetailFragment();
                courseDetailFragment2.setArguments(bundle2);
                // prepareContainer is called before a transaction is created, so whatever it sets
                // up is in place when the fragment is added.
                offlineCenterCoursesActivity.prepareContainer();
                androidx.fragment.app.FragmentManager fragmentManager = offlineCenterCoursesActivity.fragmentManager;
                // The new transaction is stored in the activity's transaction field and replaces
                // any earlier one kept there.
                offlineCenterCoursesActivity.transaction = fragmentManager.beginTransaction();
                // add, not replace, keeps the current content underneath. The BOOK_ORDER_DETAIL
                // tag lets the fragment be found by name later.
                offlineCenterCoursesActivity.transaction.add(R.id.offlineCenterFragmentLayout, courseDetailFragment2, "BOOK_ORDER_DETAIL");
                // The back-stack entry lets the Back button remove the fragment again.
                offlineCenterCoursesActivity.transaction.addToBackStack("BOOK_ORDER_DETAIL");
                // commit schedules the transaction on the main thread rather than running it at
                // once.
                offlineCenterCoursesActivity.transaction.commit();
                return;
            case 12:
                // Action 12: the slider course sheet. paymentMode 0 is stored and then passed to
                // startPayment as its mode argument.
                SliderCourseActivity sliderCourseActivity = (SliderCourseActivity) this.owner;
                BottomSheetDialog sheetDialog7 = (BottomSheetDialog) this.primary;
                CourseModel courseModel8 = (CourseModel) this.secondary;
                sliderCourseActivity.paymentMode = 0;
                sheetDialog7.dismiss();
                // The id comes from the clicked model, but the price details are read from the
                // activity's own course field, so that field must be set before this click.
                sliderCourseActivity.startPayment(Integer.parseInt(courseModel8.getId()), PurchaseType.Course.getKey(), 0, sliderCourseActivity.paymentMode, new PaymentDetailsModel(sliderCourseActivity.course.getPriceKicker(), sliderCourseActivity.course.getPriceWithoutGst(), sliderCourseActivity.course.getCourseThumbnail()));
                return;
            case 13:
                // Action 13: the teacher-rating dialog after a video doubt session.
                VideoDoubtPlayerActivity videoDoubtPlayerActivity = (VideoDoubtPlayerActivity) this.owner;
                // The IntRef is a shared holder that the dialog updates. Reading element at click
                // time sends the latest chosen value, for example 4 is sent as "4".
                kotlin.jvm.internal.Ref.IntRef rating = (kotlin.jvm.internal.Ref.IntRef) this.primary;
                Dialog dialog3 = (Dialog) this.secondary;
                int i8 = VideoDoubtPlayerActivity.REQUEST_FLAG;
                Intrinsics.checkNotNullParameter(videoDoubtPlayerActivity, "this$0");
                Intrinsics.checkNotNullParameter(rating, "$userRating");
                Intrinsics.checkNotNullParameter(dialog3, "$ratingDialog");
                CourseLiveDoubtsViewModel courseLiveDoubtsViewModel = videoDoubtPlayerActivity.courseLiveDoubtsViewModel;
                if (courseLiveDoubtsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseLiveDoubtsViewModel");
                } else {
                    String valueOf = String.valueOf(rating.element);
                    VideoDoubtUserDataModel videoDoubtUserDataModel = videoDoubtPlayerActivity.userData;
                    // userData must already be loaded; checkNotNull throws NullPointerException if
                    // it is null.
                    Intrinsics.checkNotNull(videoDoubtUserDataModel);
                    String valueOf2 = String.valueOf(videoDoubtUserDataModel.getAcceptedByTeacherId());
                    VideoDoubtUserDataModel videoDoubtUserDataModel2 = videoDoubtPlayerActivity.userData;
                    Intrinsics.checkNotNull(videoDoubtUserDataModel2);
                    // Sends the rating, the accepting teacher's id as a string, and the doubt key,
                    // all taken from the same userData object.
                    courseLiveDoubtsViewModel.postTeacherRating(videoDoubtPlayerActivity, valueOf, valueOf2, videoDoubtUserDataModel2.getDoubtKey());
                    // The dialog closes only after the rating request has been issued. If the view
                    // model is missing, the throw above leaves it open.
                    dialog3.dismiss();
                }
                return;
            case 14:
                // Action 14: a notes row in the course content list.
                final CourseContentAdapter courseContentAdapter = (CourseContentAdapter) this.owner;
                AllRecordModel allRecordModel = (AllRecordModel) this.primary;
                NotesItemBinding notesItemBinding = (NotesItemBinding) this.secondary;
                Intrinsics.checkNotNullParameter(courseContentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(allRecordModel, "$model");
                Intrinsics.checkNotNullParameter(notesItemBinding, "$this_apply");
                // The lock check comes first, so locked content never opens even when a file link
                // exists. In that case only the purchase toast is shown.
                if (!courseContentAdapter.isLocked(allRecordModel)) {
                    // An empty link only shows a toast. Otherwise an ACTION_VIEW intent for the
                    // link is started from the row root's context, and the system chooses the app
                    // that opens it.
                    if (AppUtils.isEmpty(allRecordModel.getFileLink())) {
                        Toast.makeText(courseContentAdapter.context, "Link is empty", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        ((RelativeLayout) notesItemBinding.root).getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(allRecordModel.getFileLink())));
                        return;
                    }
                }
                Toast.makeText(courseContentAdapter.context, "Purchase the course to view the content", Toast.LENGTH_SHORT).show();
                return;
            case 15:
                // Action 15: a recorded-video row in the course content list.
                CourseContentAdapter courseContentAdapter2 = (CourseContentAdapter) this.owner;
                AllRecordModel allRecordModel2 = (AllRecordModel) this.primary;
                ImageView imageView = (ImageView) this.secondary;
                Intrinsics.checkNotNullParameter(courseContentAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(allRecordModel2, "$model");
                Intrinsics.checkNotNullParameter(imageView, "$close");
                RecordStreamListener recordStreamListener = courseContentAdapter2.streamListener;
                // streamListener is optional; when it is null, the view-count update is skipped
                // and playback still proceeds.
                if (recordStreamListener != null) {
                    recordStreamListener.updateVideoViews(allRecordModel2.getId(), allRecordModel2.getYtFlag());
                }
                // listener is called without a null check, unlike streamListener, so the adapter
                // must always have one.
                courseContentAdapter2.listener.onRecordClick(allRecordModel2);
                // callOnClick runs the close image's own click listener, so whatever that listener
                // does happens before the player opens.
                imageView.callOnClick();
                // The player activity starts only after the record has been handed to the
                // listener.
                courseContentAdapter2.activity.startActivity(new Intent(courseContentAdapter2.activity, PlayerRecordYoutube2Activity.class));
                return;
            case 16:
                // Action 16: a navigation drawer row, dispatched by the row model's type string.
                NavDrawerAdapter navDrawerAdapter = (NavDrawerAdapter) this.owner;
                androidx.navigation.SharedLayoutBinding navItemBinding = (androidx.navigation.SharedLayoutBinding) this.primary;
                NavDrawerModel navDrawerModel = (NavDrawerModel) this.secondary;
                Intrinsics.checkNotNullParameter(navDrawerAdapter, "this$0");
                Intrinsics.checkNotNullParameter(navItemBinding, "$this_apply");
                NavDrawerAdapter.NavDrawerListener navDrawerListener = navDrawerAdapter.listener;
                // The row's root layout is the argument passed to each open method below.
                LinearLayout rootLayout = navItemBinding.b();
                Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                Intrinsics.checkNotNull(navDrawerModel);
                // The drawer listener is cast to MainActivity, so any other listener
                // implementation fails here with ClassCastException.
                MainActivity mainActivity = (MainActivity) navDrawerListener;
                mainActivity.getClass();
                // Types are compared in order with equals. The first match runs its action and
                // returns; a type that matches none of them falls through and does nothing.
                if (navDrawerModel.getType().equals(NavDrawerType.HOME.getType())) {
                    mainActivity.openHome(rootLayout);
                    return;
                }
                if (navDrawerModel.getType().equals(NavDrawerType.APP_TUTORIAL.getType())) {
                    mainActivity.openAppTutorial(rootLayout);
                    return;
                }
                if (navDrawerModel.getType().equals(NavDrawerType.APP_CATEGORY.getType())) {
                    mainActivity.openPreference(rootLayout);
                    return;
                }
                if (navDrawerModel.getType().equals(NavDrawerType.DOWNLOADS.getType())) {
                    mainActivity.openDownloads(rootLayout);
                    return;
                }
                if (navDrawerModel.getType().equals(NavDrawerType.MY_PURCHASES.getType())) {
                    mainActivity.openMyPurchase(rootLayout);
                    return;
                }
                if (navDrawerModel.getType().equals(NavDrawerType.MY_DOUBTS.getType())) {
                    mainActivity.openMyDoubts(rootLayout);
                    return;
                }
                if (navDrawerModel.getType().equals(NavDrawerType.TIMETABLE.getType())) {
                    mainActivity.openMytimetable(rootLayout);
                    return;
                }
                if (navDrawerModel.getType().equals(NavDrawerType.STUDENT_PROGRESS_REPORT.getType())) {
                    mainActivity.openStudentProgressReport(rootLayout);
                    return;
                }
                if (navDrawerModel.getType().equals(NavDrawerType.TESTIMONIAL.getType())) {
                    mainActivity.openTestimonials(rootLayout);
                    return;
                }
                if (navDrawerModel.getType().equals(NavDrawerType.ELIGIBILITY_CALCULATOR.getType())) {
                    mainActivity.openEligibilityCalculator(rootLayout);
                    return;
                }
                if (navDrawerModel.getType().equals(NavDrawerType.HELP.getType())) {
                    mainActivity.openHelp(rootLayout);
                    return;
                }
                if (navDrawerModel.getType().equals(NavDrawerType.SETTINGS.getType())) {
                    mainActivity.openSettings(rootLayout);
                    return;
                }
                if (navDrawerModel.getType().equals(NavDrawerType.MY_BOOKS.getType())) {
                    mainActivity.openMyBooks(rootLayout);
                    return;
                }
                if (navDrawerModel.getType().equals(NavDrawerType.RATE.getType())) {
                    mainActivity.rateApp(rootLayout);
                    return;
                }
                if (navDrawerModel.getType().equals(NavDrawerType.SHARE.getType())) {
                    mainActivity.shareApp(rootLayout);
                    return;
                }
                if (navDrawerModel.getType().equals(NavDrawerType.TERMS_CONDITIONS.getType())) {
                    // Terms and privacy turn the loader off before the URL check. An empty URL
                    // then only shows a toast; otherwise a web fragment for the URL is shown in
                    // R.id.content with the WebViewFragment tag.
                    mainActivity.loader.setLoading(false);
                    if (AppUtils.isEmpty(navDrawerModel.getUrl())) {
                        Toast.makeText(mainActivity, "Url is empty", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Fragment newInstance = WebFragmentFactory.newInstance(navDrawerModel.getUrl());
                    FragmentNavigator.showFragment(mainActivity, R.id.content, newInstance, "WebViewFragment");
                    return;
                }
                if (navDrawerModel.getType().equals(NavDrawerType.PRIVACY_POLICY.getType())) {
                    mainActivity.loader.setLoading(false);
                    if (AppUtils.isEmpty(navDrawerModel.getUrl())) {
                        Toast.makeText(mainActivity, "Url is empty", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Fragment newInstance2 = WebFragmentFactory.newInstance(navDrawerModel.getUrl());
                    FragmentNavigator.showFragment(mainActivity, R.id.content, newInstance2, "WebViewFragment");
                    return;
                }
                if (navDrawerModel.getType().equals(NavDrawerType.REFUND_POLICY.getType())) {
                    // Refund policy checks the URL first, so the loader is switched off only when
                    // a URL is present.
                    if (AppUtils.isEmpty(navDrawerModel.getUrl())) {
                        Toast.makeText(mainActivity, "Url is empty", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    mainActivity.loader.setLoading(false);
                    Fragment newInstance3 = WebFragmentFactory.newInstance(navDrawerModel.getUrl());
                    FragmentNavigator.showFragment(mainActivity, R.id.content, newInstance3, "WebViewFragment");
                    return;
                }
                if (navDrawerModel.getType().equals(NavDrawerType.REFER_AND_EARN.getType())) {
                    mainActivity.openReferAndEarn(rootLayout);
                    return;
                }
                if (navDrawerModel.getType().equals(NavDrawerType.CALL_US.getType())) {
                    mainActivity.loader.setLoading(false);
                    // Call-us opens the social links from the app config instead of a
                    // drawer-provided URL.
                    AppUtils.openSocialLinks(mainActivity, mainActivity.config.getSocialLinks());
                    return;
                }
                if (navDrawerModel.getType().equals(NavDrawerType.SOCIAL_HELP.getType())) {
                    mainActivity.openSocialHelp(rootLayout);
                    return;
                }
                if (navDrawerModel.getType().equals(NavDrawerType.FEED.getType())) {
                    mainActivity.openFeed(rootLayout);
                    return;
                }
                if (navDrawerModel.getType().equals(NavDrawerType.SYLLABUS.getType())) {
                    mainActivity.openSyllabus(rootLayout);
                    return;
                } else if (navDrawerModel.getType().equals(NavDrawerType.HELP_CHAT.getType())) {
                    mainActivity.openHelpChat(rootLayout);
                    return;
                } else if (navDrawerModel.getType().equals(NavDrawerType.LOGOUT.getType())) {
                    mainActivity.LogOut(rootLayout);
                    return;
                } else {
                    // Unknown types end here with no visible effect.
                    return;
                }
            case 17:
                // Action 17: a delete icon in a deletable list.
                ItemDeleteAdapter itemDeleteAdapter = (ItemDeleteAdapter) this.owner;
                Context context = (Context) this.primary;
                ItemDeleteAdapter.DeleteHolder deleteHolder = (ItemDeleteAdapter.DeleteHolder) this.secondary;
                itemDeleteAdapter.getClass();
                // Deletion is deferred to DialogClickListener on the positive button, with the
                // adapter and holder it needs. The negative button has no listener, so it only
                // closes the dialog.
                new AlertDialog.Builder(context).setMessage(context.getString(R.string.delete_title)).setPositiveButton(R.string.delete, new DialogClickListener(itemDeleteAdapter, deleteHolder)).setNegativeButton(R.string.cancel, null).show();
                return;
            case 18:
                // Action 18: a recorded item in the second record list. The model is logged, the
                // close image is clicked, and streaming starts with both download links and the
                // flag true.
                RecordListAdapter2 recordListAdapter2 = (RecordListAdapter2) this.owner;
                AllRecordModel allRecordModel3 = (AllRecordModel) this.primary;
                ImageView imageView2 = (ImageView) this.secondary;
                recordListAdapter2.getClass();
                Logger.debug(allRecordModel3.toString());
                imageView2.callOnClick();
                recordListAdapter2.startStream(allRecordModel3, allRecordModel3.getDownloadLink(), allRecordModel3.getDownloadLink2(), true);
                return;
            case 19:
                // Action 19: a quiz row. The callback fires first, so the click is reported even
                // if the label update below throws.
                QuizListAdapter quizListAdapter = (QuizListAdapter) this.owner;
                QuizTitleModel quizTitleModel = (QuizTitleModel) this.primary;
                QuizListAdapter.QuizViewHolder quizViewHolder = (QuizListAdapter.QuizViewHolder) this.secondary;
                quizListAdapter.callback.onQuizClicked(quizTitleModel);
                // checkattempt must be an integer string. "1" changes the action label to
                // reattempt; any other number leaves the label unchanged, and non-numeric text
                // throws NumberFormatException.
                if (Integer.parseInt(quizTitleModel.getCheckattempt()) == 1) {
                    quizViewHolder.binding.actionText.setText(AppUtils.getString(R.string.reattempt));
                    return;
                }
                return;
            case 20:
                // Action 20: the first record list. The layout is reversed here, with the model in
                // owner and the adapter in secondary, so it uses the general constructor.
                AllRecordModel allRecordModel4 = (AllRecordModel) this.owner;
                ImageView imageView3 = (ImageView) this.primary;
                RecordListAdapter recordListAdapter3 = (RecordListAdapter) this.secondary;
                Intrinsics.checkNotNullParameter(allRecordModel4, "$model");
                Intrinsics.checkNotNullParameter(imageView3, "$close");
                Intrinsics.checkNotNullParameter(recordListAdapter3, "this$0");
                Logger.debug(allRecordModel4.toString());
                imageView3.callOnClick();
                recordListAdapter3.startStream(allRecordModel4, allRecordModel4.getDownloadLink(), allRecordModel4.getDownloadLink2(), true);
                return;
            case 21:
                // Action 21: a social help row, handled according to the model's SocialTypes
                // value.
                SocialHelpModel socialHelpModel = (SocialHelpModel) this.owner;
                SocialHelpBinding socialHelpBinding = (SocialHelpBinding) this.primary;
                SocialHelpAdapter socialHelpAdapter = (SocialHelpAdapter) this.secondary;
                Intrinsics.checkNotNullParameter(socialHelpBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(socialHelpAdapter, "this$0");
                SocialTypes type = socialHelpModel.getType();
                switch (type) {
                    case EMAIL:
                        try {
                            // Email prefixes the model's text with mailto:. Any exception from
                            // starting the activity, such as no mail app being present, is caught
                            // and shown as a toast.
                            Intent emailIntent = new Intent("android.intent.action.VIEW", Uri.parse("mailto:" + socialHelpModel.getText()));
                            socialHelpBinding.getRoot().getContext().startActivity(emailIntent);
                            return;
                        } catch (Exception unused) {
                            Toast.makeText(socialHelpBinding.getRoot().getContext(), "No App Found", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    case PHONE:
                        // ACTION_DIAL opens the dialer with a number filled in but places no call.
                        // The number is fixed in this line, not taken from the model.
                        Intent intent = new Intent("android.intent.action.DIAL");
                        intent.setData(Uri.parse("tel:5550100000"));
                        socialHelpBinding.getRoot().getContext().startActivity(intent);
                        return;
                    default:
                        // Every other type treats the model text as a URI to view. This branch has
                        // no try, so a missing handler's ActivityNotFoundException leaves onClick
                        // uncaught.
                        socialHelpBinding.getRoot().getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(socialHelpModel.getText())));
                        return;
                }
            case 22:
                // Action 22: the bookmark icon on a stock tracker row. Each path swaps the icon
                // with Glide and reports the new state through onBookmarkChanged.
                StockTrackerAdapter stockTrackerAdapter = (StockTrackerAdapter) this.owner;
                androidx.navigation.SharedLayoutBinding itemBinding = (androidx.navigation.SharedLayoutBinding) this.primary;
                final StockTrackerDataModel stockTrackerDataModel = (StockTrackerDataModel) this.secondary;
                Intrinsics.checkNotNullParameter(stockTrackerAdapter, "this$0");
                Intrinsics.checkNotNullParameter(itemBinding, "$this_apply");
                // The third argument to onBookmarkChanged is this flag, so listeners can tell a
                // toggle made while the filter is active from a normal one.
                boolean z = stockTrackerAdapter.filterActive;
                Integer unbox = R.drawable.ic_un_bookmark;
                Integer unbox2 = R.drawable.ic_bookmarked;
                if (z) {
                    List<StockTrackerDataModel> list2 = stockTrackerAdapter.bookmarks;
                    // unit stays null only when bookmarks is null. In that case the branch below
                    // treats the item as not bookmarked and adds it.
                    Unit unit = null;
                    if (list2 != null) {
                        // contains relies on StockTrackerDataModel.equals. A listed item is
                        // un-bookmarked (icon off, state false); an unlisted one is bookmarked
                        // (icon on, state true).
                        if (list2.contains(stockTrackerDataModel)) {
                            Glide.with(itemBinding.c().getContext()).load(unbox).into((ImageView) itemBinding.c);
                            Intrinsics.checkNotNull(stockTrackerDataModel);
                            stockTrackerAdapter.listener.onBookmarkChanged(false, stockTrackerDataModel, true);
                        } else {
                            Glide.with(itemBinding.c().getContext()).load(unbox2).into((ImageView) itemBinding.c);
                            Intrinsics.checkNotNull(stockTrackerDataModel);
                            stockTrackerAdapter.listener.onBookmarkChanged(true, stockTrackerDataModel, true);
                        }
                        unit = Unit.INSTANCE;
                    }
                    if (unit == null) {
                        Glide.with(itemBinding.c().getContext()).load(unbox2).into((ImageView) itemBinding.c);
                        Intrinsics.checkNotNull(stockTrackerDataModel);
                        stockTrackerAdapter.listener.onBookmarkChanged(true, stockTrackerDataModel, true);
                        return;
                    }
                    return;
                } else if (!AppUtils.isEmpty(stockTrackerAdapter.bookmarks)) {
                    List<StockTrackerDataModel> list3 = stockTrackerAdapter.bookmarks;
                    Intrinsics.checkNotNull(list3);
                    if (list3.contains(stockTrackerDataModel)) {
                        Glide.with(itemBinding.c().getContext()).load(unbox).into((ImageView) itemBinding.c);
                        Intrinsics.checkNotNull(stockTrackerDataModel);
                        stockTrackerAdapter.listener.onBookmarkChanged(false, stockTrackerDataModel, false);
                        return;
                    } else {
                        Glide.with(itemBinding.c().getContext()).load(unbox2).into((ImageView) itemBinding.c);
                        Intrinsics.checkNotNull(stockTrackerDataModel);
                        stockTrackerAdapter.listener.onBookmarkChanged(true, stockTrackerDataModel, false);
                        return;
                    }
                } else {
                    Glide.with(itemBinding.c().getContext()).load(unbox2).into((ImageView) itemBinding.c);
                    Intrinsics.checkNotNull(stockTrackerDataModel);
                    stockTrackerAdapter.listener.onBookmarkChanged(true, stockTrackerDataModel, false);
                    return;
                }
            case 23:
                // Action 23: a live-video entry in a sheet. The close image is clicked before
                // showLiveVideo runs.
                SheetOwner sheetOwner = (SheetOwner) this.owner;
                ImageView imageView4 = (ImageView) this.primary;
                LiveVideoModel liveVideoModel = (LiveVideoModel) this.secondary;
                sheetOwner.getClass();
                imageView4.callOnClick();
                sheetOwner.showLiveVideo(liveVideoModel);
                return;
            case 24:
                BottomSheetDialog sheetDialog8 = (BottomSheetDialog) this.primary;
                // Action 24: the folder courses fragment's book sheet. studyMaterialSelected is
                // set to 1 before startPayment so the payment sees the material choice.
                FolderCoursesFragment folderCoursesFragment = (FolderCoursesFragment) this.owner;
                CourseModel courseModel9 = (CourseModel) this.secondary;
                int requestFlag6 = FolderCoursesFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(sheetDialog8, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(folderCoursesFragment, "this$0");
                Intrinsics.checkNotNullParameter(courseModel9, "$courseModel");
                sheetDialog8.dismiss();
                folderCoursesFragment.studyMaterialSelected = 1;
                folderCoursesFragment.startPayment(courseModel9);
                return;
            case 25:
                // Action 25: the result dialog in the subjective test list. Here owner holds the
                // test model and primary holds the fragment.
                TestTitleModel testTitleModel = (TestTitleModel) this.owner;
                TestSubjectiveFragment testSubjectiveFragment = (TestSubjectiveFragment) this.primary;
                Dialog dialog4 = (Dialog) this.secondary;
                int defaultMode = TestSubjectiveFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(testTitleModel, "$testTitleModel");
                Intrinsics.checkNotNullParameter(testSubjectiveFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog4, "$dialog");
                // areEqual is null-safe, so a null showResult simply takes the toast branch. Only
                // the exact string "1" fetches the attempt.
                if (Intrinsics.areEqual("1", testTitleModel.getShowResult())) {
                    TestSeriesViewModel testSeriesViewModel = testSubjectiveFragment.testSeriesViewModel;
                    if (testSeriesViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                        throw null;
                    }
                    // fragmentSelf is passed to getTestAttempt. If it is unassigned, the helper
                    // throws and the dialog is not dismissed.
                    TestSubjectiveFragment testSubjectiveFragment2 = testSubjectiveFragment.fragmentSelf;
                    if (testSubjectiveFragment2 != null) {
                        testSeriesViewModel.getTestAttempt(testSubjectiveFragment2, testTitleModel);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("testTitleFragmentListener");
                        throw null;
                    }
                } else {
                    Toast.makeText(testSubjectiveFragment.context, testSubjectiveFragment.requireActivity().getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                }
                // The dialog closes after either branch, unless one of the missing-property throws
                // stopped the method first.
                dialog4.dismiss();
                return;
            case 26:
                // Action 26: the same result-dialog steps as action 25 for TestTitleFragment,
                // using its fragment field as the attempt target.
                TestTitleModel testTitleModel2 = (TestTitleModel) this.owner;
                TestTitleFragment testTitleFragment = (TestTitleFragment) this.primary;
                Dialog dialog5 = (Dialog) this.secondary;
                int initialMode = TestTitleFragment.INITIAL_MODE;
                Intrinsics.checkNotNullParameter(testTitleModel2, "$testTitleModel");
                Intrinsics.checkNotNullParameter(testTitleFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog5, "$dialog");
                // Only showResult equal to "1" requests the attempt; anything else, including
                // null, shows the show_result_error toast.
                if (Intrinsics.areEqual("1", testTitleModel2.getShowResult())) {
                    TestSeriesViewModel testSeriesViewModel2 = testTitleFragment.testSeriesViewModel;
                    if (testSeriesViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                        throw null;
                    }
                    TestTitleFragment testTitleFragment2 = testTitleFragment.fragment;
                    if (testTitleFragment2 != null) {
                        testSeriesViewModel2.getTestAttempt(testTitleFragment2, testTitleModel2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("testTitleFragmentListener");
                        throw null;
                    }
                } else {
                    Toast.makeText(testTitleFragment.context, testTitleFragment.getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                }
                dialog5.dismiss();
                return;
            case 27:
                // Action 27: the folder course fragment's book sheet. studyMaterialSelected
                // becomes 1 and showPaymentOptions opens the next step instead of paying at once.
                BottomSheetDialog sheetDialog9 = (BottomSheetDialog) this.primary;
                FolderCourseFragment folderCourseFragment = (FolderCourseFragment) this.owner;
                CourseModel courseModel10 = (CourseModel) this.secondary;
                int defaultSelection = FolderCourseFragment.DEFAULT_SELECTION;
                Intrinsics.checkNotNullParameter(sheetDialog9, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(folderCourseFragment, "this$0");
                Intrinsics.checkNotNullParameter(courseModel10, "$courseModel");
                sheetDialog9.dismiss();
                folderCourseFragment.studyMaterialSelected = 1;
                folderCourseFragment.showPaymentOptions(courseModel10);
                return;
            default:
                // Every action outside 0 to 27 ends here: the instalment-payment flow of actions 3
                // and 5 run from FolderCourseFragment.
                FolderCourseFragment folderCourseFragment2 = (FolderCourseFragment) this.owner;
                CourseModel courseModel11 = (CourseModel) this.secondary;
                CustomOrderModel customOrderModel3 = (CustomOrderModel) this.primary;
                int defaultSelection2 = FolderCourseFragment.DEFAULT_SELECTION;
                Intrinsics.checkNotNullParameter(folderCourseFragment2, "this$0");
                Intrinsics.checkNotNullParameter(courseModel11, "$courseModel");
                Intrinsics.checkNotNullParameter(customOrderModel3, "$orderModel");
                androidx.appcompat.app.AppCompatDialog paymentDialog3 = folderCourseFragment2.paymentDialog;
                if (paymentDialog3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                } else {
                    paymentDialog3.dismiss();
                    BharatXViewModel initiateBharatXPayment3 = folderCourseFragment2.bharatXViewModel;
                    PaymentViewModel paymentViewModel3 = folderCourseFragment2.paymentViewModel;
                    String price3 = courseModel11.getPrice();
                    Intrinsics.checkNotNullExpressionValue(price3, "getPrice(...)");
                    // As in action 3, "EMI - " is removed before conversion, and the result must
                    // parse as a long.
                    String replace3 = StringsKt.replace(price3, "EMI - ", "", false);
                    String transactionPrice3 = paymentViewModel3.getTransactionPrice(replace3);
                    Intrinsics.checkNotNullExpressionValue(transactionPrice3, "getTransactionPrice(...)");
                    long parseLong3 = Long.parseLong(transactionPrice3);
                    int itemType3 = customOrderModel3.getItemType();
                    int itemId3 = customOrderModel3.getItemId();
                    PaymentsBinding paymentsBinding3 = folderCourseFragment2.paymentsBinding;
                    if (paymentsBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    } else {
                        // The fragment itself is passed as the first argument where the activity
                        // variants pass their activity.
                        initiateBharatXPayment3.initiatePayment(folderCourseFragment2, parseLong3, itemType3, itemId3, paymentsBinding3.input.getText().toString());
                    }
                }
                return;
        }
    }

    /**
     * For bottom-sheet actions: the sheet goes to primary, the screen to owner and the course to
     * secondary. Java picks this overload over the general one whenever the static argument types
     * match it.
     */
    public ClickDispatcher3(BottomSheetDialog dialog, Object obj, CourseModel courseModel, int i) {
        this.action = i;
        this.primary = dialog;
        this.owner = obj;
        this.secondary = courseModel;
    }

    /**
     * For instalment-payment actions 3, 5 and the default: the order model goes to primary and the
     * course to secondary, while owner holds the screen or fragment.
     */
    public ClickDispatcher3(Object obj, CourseModel courseModel, CustomOrderModel customOrderModel, int i) {
        this.action = i;
        this.owner = obj;
        this.secondary = courseModel;
        this.primary = customOrderModel;
    }

    /**
     * Stores the three objects in positional order. Every action whose layout differs from the two
     * specialised constructors is built through this one.
     */
    public ClickDispatcher3(Object obj, Object obj2, Object obj3, int i) {
        this.action = i;
        this.owner = obj;
        this.primary = obj2;
        this.secondary = obj3;
    }
}
