/*
 * Turns one View.OnClickListener class into many different button actions, chosen by the integer
 * kind fixed at construction. The constructors place the objects a button needs into the three
 * slots host, arg1 and arg2, and onClick casts those slots back to the concrete types its branch
 * expects before acting. The branches dismiss dialogs and start course or test-series payments,
 * show report feedback, open PDFs, web pages or help screens, save a selected recording and launch
 * a player, request course access, or hand a video to YouTube. A caller must pair each kind with
 * objects in exactly the slot layout that branch reads, or the click fails with a
 * ClassCastException.
 */
package app.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.tornevo.core.Appx;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.HelpActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.InterestedPaymentModel;
import com.tornevo.core.model.JobNotification;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.OMRTestStatus;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.OMRTestViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.core.youtube.YoutubeController;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.facebook.appevents.AppEventsLogger;
import app.callbacks.RecordStreamListener;
import app.databinding.CourseAccessBinding;
import app.databinding.PaymentsBinding;
import app.notifications.PaymentHelper;
import app.ui.FolderCourseDetailFragment;
import app.ui.FolderCourseFragment;
import app.ui.FolderCoursesFragment;
import app.ui.TestPdfFragment;
import app.ui.VideoCourseDetailFragment;
import app.ui.WebFragmentFactory;
import app.ui.list.CourseContentAdapter;
import app.ui.list.DeleteClickListener;
import app.ui.list.LiveVideoAdapter;
import app.ui.list.NoteListAdapter;
import app.ui.list.NotesAdapter;
import app.ui.list.RecordListAdapter;
import app.ui.list.RecordListAdapter2;
import app.ui.list.StudyAdapter;
import app.ui.list.TestSeriesAdapter2;
import app.utils.AppUtils;
import app.util.DialogHolder;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import app.navigation.FragmentNavigator;

// One click listener shared by many screens; kind selects which action runs.
public final class ClickHandler implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick; any value outside 0 to 21 falls to the default YouTube
     * branch, so a typo in kind never fails at construction but runs the wrong action on click.
     */
    public final int kind;
    /**
     * Usually the screen or adapter that owns the click, but in cases 18, 20, 21 and the default
     * it holds a model, a binding, a dialog holder or a video id instead; each branch decides the
     * type.
     */
    public final Object host;
    /**
     * Second slot; its type depends on kind, for example a bottom sheet in cases 0, 2 and 15, a
     * selection flag array in cases 1 and 4, or an order model in cases 3, 16 and 17.
     */
    public final Object arg1;
    /**
     * Third slot; often the model the action works on, such as a CourseModel or a record, but a
     * Dialog, a view holder, an ImageView or a listener in other branches.
     */
    public final Object arg2;

    /**
     * Stores the dialog in arg1 and the course in arg2, the layout read by the bottom-sheet
     * branches 0, 2, 15 and 19; with a BottomSheetDialog first argument Java picks this overload
     * over the all-Object one because it is more specific.
     */
    public ClickHandler(BottomSheetDialog bookSelectionDialog, Object host, CourseModel courseModel, int kind) {
        this.kind = kind;
        this.arg1 = bookSelectionDialog;
        this.host = host;
        this.arg2 = courseModel;
    }

    /**
     * Parameter order differs from slot order: courseModel goes to arg2 and orderModel to arg1,
     * matching cases 3, 16 and 17, which read the order from arg1.
     */
    public ClickHandler(Object host, CourseModel courseModel, CustomOrderModel orderModel, int kind) {
        this.kind = kind;
        this.host = host;
        this.arg2 = courseModel;
        this.arg1 = orderModel;
    }

    /**
     * General form used when the argument types match neither overload above, as in case 6 with an
     * offline course model or case 18 with a model as host.
     */
    public ClickHandler(Object host, Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.host = host;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Runs once per click on the UI thread; every branch re-casts the slots on each click, so a
     * wrong slot type only shows up here, not when the listener is built.
     */
    @Override
    public void onClick(View v) {
        switch (kind) {
            // Closes the study-material sheet, records that no study material was chosen, and
            // starts payment on the course screen with the course's id, name, price and a details
            // object built from its kicker price, pre-tax price and thumbnail.
            case 0: {
                CourseActivity activity = (CourseActivity) this.host;
                androidx.appcompat.app.AppCompatDialog dialog = (BottomSheetDialog) this.arg1;
                CourseModel model = (CourseModel) this.arg2;
                Objects.requireNonNull(activity);
                dialog.dismiss();
                activity.studyMaterialSelected = 0;
                // The id string is parsed with Integer.parseInt, so a non-numeric or empty id
                // throws NumberFormatException after the sheet is already dismissed.
                activity.startPayment(Integer.parseInt(model.getId()), 1, model.getCourseName(), model.getPrice(), activity, activity.studyMaterialSelected, 0,
                        new PaymentDetailsModel(model.getPriceKicker(), model.getPriceWithoutGst(), model.getCourseThumbnail()));
                break;
            }
            // Report button of a live-player report dialog: it only confirms and closes once an
            // issue has been picked, otherwise it keeps the dialog open and asks the user to
            // choose one.
            case 1: {
                ExoLiveActivity activity = (ExoLiveActivity) this.host;
                Boolean[] isSelect = (Boolean[]) this.arg1;
                Dialog dialog = (Dialog) this.arg2;
                Objects.requireNonNull(activity);

                // Unboxes the shared flag; a null element in the array would throw
                // NullPointerException rather than count as unselected.
                if (isSelect[0]) {
                    Toast.makeText(activity.context, activity.context.getResources().getString(R.string.report_content_moderator), Toast.LENGTH_LONG).show();
                    dialog.dismiss();
                } else {
                    Toast.makeText(activity.context, activity.context.getResources().getString(R.string.select_an_issue), Toast.LENGTH_LONG).show();
                }
                break;
            }

            // Same bottom-sheet flow as case 0 but for the folder course detail screen, and it
            // marks study material as selected (1) before the screen's own startPayment reads the
            // course.
            case 2: {
                androidx.appcompat.app.AppCompatDialog onClickEvent = (BottomSheetDialog) this.arg1;
                FolderCourseDetailActivity this$0 = (FolderCourseDetailActivity) this.host;
                CourseModel courseModel = (CourseModel) this.arg2;

                // These null checks throw with the given name if any slot is null, before the
                // sheet is dismissed.
                Intrinsics.checkNotNullParameter(onClickEvent, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                onClickEvent.dismiss();
                this$0.studyMaterialSelected = 1;
                this$0.startPayment(courseModel);
                break;
            }

            // Pay-later checkout from the payment dialog: dismisses it, turns the course price
            // into a whole amount and starts the payment with the order's item type and id plus
            // the text typed into the payment form.
            case 3: {
                FolderNewCourseDetailActivity this$0 = (FolderNewCourseDetailActivity) this.host;
                CourseModel courseModel = (CourseModel) this.arg2;
                CustomOrderModel orderModel = (CustomOrderModel) this.arg1;

                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                Intrinsics.checkNotNullParameter(orderModel, "$orderModel");
                // paymentDialog is set by the screen later in its life; if it is still null the
                // click throws instead of silently skipping the dismiss.
                androidx.appcompat.app.AppCompatDialog paymentDialog = this$0.paymentDialog;
                if (paymentDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    throw null;
                }
                paymentDialog.dismiss();

                BharatXViewModel bharatXViewModel = this$0.bharatXViewModel;
                PaymentViewModel paymentViewModel = this$0.paymentViewModel;
                String price = courseModel.getPrice();
                Intrinsics.checkNotNullExpressionValue(price, "getPrice(...)");
                // Strips a leading display prefix before conversion, for example "EMI - 4999"
                // becomes "4999", which getTransactionPrice then turns into the string parsed
                // below.
                String string = paymentViewModel.getTransactionPrice(StringsKt.replace(price, "EMI - ", "", false));
                Intrinsics.checkNotNullExpressionValue(string, "getTransactionPrice(...)");
                // Long.parseLong requires a plain integer string; any decimal point or symbol left
                // in the converted price throws NumberFormatException, and the dialog is already
                // closed by then.
                long amount = Long.parseLong(string);
                int itemType = orderModel.getItemType();
                int itemId = orderModel.getItemId();
                PaymentsBinding paymentsBinding = this$0.paymentsBinding;
                if (paymentsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                // The last argument is read from the form at click time, so whatever the user
                // typed up to this moment is sent.
                bharatXViewModel.initiatePayment(this$0, amount, itemType, itemId, paymentsBinding.inputText.getText().toString());
                break;
            }

            // Same report-confirmation rule as case 1, applied to the first live player screen.
            case 4: {
                LivePlayer1Activity activity = (LivePlayer1Activity) this.host;
                Boolean[] isSelect = (Boolean[]) this.arg1;
                Dialog dialog = (Dialog) this.arg2;
                Objects.requireNonNull(activity);
                if (isSelect[0]) {
                    Toast.makeText(activity.context, activity.context.getResources().getString(R.string.report_content_moderator), Toast.LENGTH_LONG).show();
                    dialog.dismiss();
                } else {
                    Toast.makeText(activity.context, activity.context.getResources().getString(R.string.select_an_issue), Toast.LENGTH_LONG).show();
                }
                break;
            }

            // Marks the second answer option as chosen: clears the first option's highlight,
            // applies the selected drawable to the second and records the choice in the shared
            // flag.
            case 5: {
                LivePlayer2Activity activity = (LivePlayer2Activity) this.host;
                String s = (String) this.arg1;
                Boolean[] isSelect = (Boolean[]) this.arg2;
                ((TextView) activity.optionsBinding.firstOption).setBackgroundColor(Color.WHITE);
                ((TextView) activity.optionsBinding.secondOption).setBackgroundResource(R.drawable.option_selected_drawable);
                s.equals(((TextView) activity.optionsBinding.secondOption).getText().toString());
                // Writes into the array in place, so any other listener holding the same array
                // sees the option as selected.
                isSelect[0] = true;
                break;
            }

            // Offline-centre version of the bottom-sheet purchase: dismisses the sheet, clears the
            // study-material choice and starts payment with the parsed course id and the whole
            // offline course model.
            case 6: {
                OfflineCenterCoursesActivity this$0 = (OfflineCenterCoursesActivity) this.host;
                androidx.appcompat.app.AppCompatDialog bookSelectionDialog = (BottomSheetDialog) this.arg1;
                OfflineCenterCourseModel item = (OfflineCenterCourseModel) this.arg2;

                Objects.requireNonNull(this$0);
                bookSelectionDialog.dismiss();
                this$0.studyMaterialSelected = 0;
                this$0.startPayment(Integer.parseInt(item.getId()), item.getCourseName(), item, this$0, this$0.studyMaterialSelected);
                break;
            }
            // Opens a study item: links ending in ".pdf" go to the in-app PDF viewer, anything
            // else is handed to the system as a view intent.
            case 7: {
                StudyAdapter studyAdapter = (StudyAdapter) this.host;
                StudyModel studyModel = (StudyModel) this.arg1;
                StudyAdapter.StudyViewHolder holder = (StudyAdapter.StudyViewHolder) this.arg2;

                Objects.requireNonNull(studyAdapter);
                // The check is case-sensitive and anchored at the end, so "notes.PDF" or
                // "notes.pdf?x=1" take the external-view branch.
                if (studyModel.getPdfLink().endsWith(".pdf")) {
                    ((Button) holder.binding.openButton).setEnabled(false);
                    // A Handler built with no arguments uses the looper of the current thread,
                    // which is the main thread for a click.
                    new Handler().postDelayed(new androidx.activity.ListStepRunnable(holder, 21), 2500L);
                    Intent intent3 = new Intent(studyAdapter.context, PdfViewerActivity.class);
                    intent3.putExtra("title", studyModel.getTitle());
                    intent3.putExtra("url", studyModel.getPdfLink());
                    intent3.putExtra("save_flag", studyModel.getSaveFlag());
                    studyAdapter.context.startActivity(intent3);

                } else {
                    // Uri.parse does not validate the link, so an unusable address fails only when
                    // startActivity finds no handler.
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(studyModel.getPdfLink()));
                    studyAdapter.context.startActivity(viewIntent);
                }
                break;
            }

            // Reports the chosen live video to its adapter and then triggers the close view's
            // click so the chooser closes as if the user had tapped close.
            case 8: {
                LiveVideoAdapter notesAdapter = (LiveVideoAdapter) this.host;
                LiveVideoModel model = (LiveVideoModel) this.arg1;
                View close = (ImageView) this.arg2;
                notesAdapter.onLiveVideoSelected(model);
                close.callOnClick();
                break;
            }

            // Picking a recording for download: notifies the optional stream listener with the
            // record's id and flag, saves the record, closes the chooser and opens the download
            // screen.
            case 9: {
                CourseContentAdapter courseContentAdapter = (CourseContentAdapter) this.host;
                AllRecordModel model = (AllRecordModel) this.arg1;
                View close = (ImageView) this.arg2;

                Intrinsics.checkNotNullParameter(courseContentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(model, "$model");
                Intrinsics.checkNotNullParameter(close, "$close");
                RecordStreamListener recordStreamListener = courseContentAdapter.streamListener;
                // The listener is optional; without one the record is still saved and the download
                // screen still opens.
                if (recordStreamListener != null) {
                    recordStreamListener.updateVideoViews(model.getId(), model.getYtFlag());
                }

                // The record is saved before the next screen is started, so it is already in the
                // store when the download screen is launched.
                courseContentAdapter.recordStore.save(model);
                close.callOnClick();
                courseContentAdapter.context.startActivity(new Intent(courseContentAdapter.context, VideoDownloadActivity.class));
                break;
            }

            // Opens a notification link: PDF links go to the in-app viewer with saving turned off,
            // other links open in a web fragment inside the container, and an empty link only
            // shows a short toast.
            case 10: {
                NotesAdapter adapter = (NotesAdapter) this.host;
                JobNotification data = (JobNotification) this.arg1;
                NotesAdapter.NoteViewHolder binding = (NotesAdapter.NoteViewHolder) this.arg2;
                Objects.requireNonNull(adapter);
                if (!AppUtils.isEmpty(data.getLink())) {
                    // Uses contains rather than endsWith, so a link like "file.pdf?v=2" still
                    // opens in the PDF viewer here, unlike case 7.
                    if (data.getLink().contains(".pdf")) {
                        Intent intent3 = new Intent(adapter.activity, PdfViewerActivity.class);
                        intent3.putExtra("url", data.getLink());
                        intent3.putExtra("title", data.getTitle());
                        intent3.putExtra("save_flag", "0");
                        adapter.activity.startActivity(intent3);
                    } else {
                        // The fragment is placed in cf_fragment_container under the tag
                        // "WebViewFragment", so the host activity must have that container in its
                        // layout.
                        FragmentNavigator.showFragment(adapter.activity, R.id.cf_fragment_container, WebFragmentFactory.newInstance(data.getLink()), "WebViewFragment");
                    }
                } else {
                    Toast.makeText(binding.binding.getRoot().getContext(), "Url is empty", Toast.LENGTH_SHORT).show();
                }
                break;
            }

            // Asks for confirmation before deleting a note; only the positive button runs
            // DeleteClickListener with this adapter and row, while the cancel button has no
            // listener and just closes the dialog.
            case 11: {
                NoteListAdapter adapter = (NoteListAdapter) this.host;
                Context context = (Context) this.arg1;
                NoteListAdapter.ViewHolder holder = (NoteListAdapter.ViewHolder) this.arg2;
                Objects.requireNonNull(adapter);
                new AlertDialog.Builder(context)
                        .setMessage(context.getString(R.string.delete_title))
                        .setPositiveButton(R.string.delete,
                                new DeleteClickListener(adapter, holder))
                        .setNegativeButton(R.string.cancel, null).show();
                break;
            }

            // Same select-save-close-launch sequence as case 9, but it notifies recordListener and
            // opens the recorded YouTube player screen instead of the download screen.
            case 12: {
                RecordListAdapter2 adapter = (RecordListAdapter2) this.host;
                AllRecordModel recordModel = (AllRecordModel) this.arg1;
                View close = (ImageView) this.arg2;

                RecordStreamListener streamListener = adapter.recordListener;
                if (streamListener != null) {
                    streamListener.updateVideoViews(recordModel.getId(), recordModel.getYtFlag());
                }

                adapter.recordStore.save(recordModel);
                close.callOnClick();
                adapter.context.startActivity(new Intent(adapter.context, PlayerRecordYoutube2Activity.class));
                break;
            }

            // Same as case 12 for the other record list adapter, using its videoRecordListener;
            // the null checks throw before anything is saved if a slot is null.
            case 13: {
                RecordListAdapter adapter = (RecordListAdapter) this.host;
                AllRecordModel recordModel = (AllRecordModel) this.arg1;
                View close = (ImageView) this.arg2;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(recordModel, "$model");
                Intrinsics.checkNotNullParameter(close, "$close");
                RecordStreamListener recordStreamListener = adapter.videoRecordListener;
                if (recordStreamListener != null) {
                    recordStreamListener.updateVideoViews(recordModel.getId(), recordModel.getYtFlag());
                }

                adapter.recordStore.save(recordModel);
                close.callOnClick();
                adapter.context.startActivity(new Intent(adapter.context, PlayerRecordYoutube2Activity.class));
                break;
            }

            // Buy button of a test-series row, with two paths chosen by a static settings check:
            // one starts a payment directly, the other logs an analytics event and passes the item
            // to the adapter's buy listener.
            case 14: {
                TestSeriesAdapter2 adapter = (TestSeriesAdapter2) this.host;
                TestSeriesAdapter2.TestSeriesViewHolder holder = (TestSeriesAdapter2.TestSeriesViewHolder) this.arg1;
                TestSeriesModel data = (TestSeriesModel) this.arg2;

                Objects.requireNonNull(adapter);
                if (com.paytm.pgsdk.AppSettings.O0()) {
                    // The payment request carries the series title, id, offer price and the
                    // TestSeries purchase key written as a string.
                    PaymentHelper paymentHelper = new PaymentHelper(holder.binding.root.getContext());
                    InterestedPaymentModel interestedPaymentModel = new InterestedPaymentModel();
                    interestedPaymentModel.setItemName(data.getTitle());
                    interestedPaymentModel.setItemId(data.getId());
                    interestedPaymentModel.setItemType(String.valueOf(PurchaseType.TestSeries.getKey()));
                    interestedPaymentModel.setAmount(data.getOfferPrice());
                    paymentHelper.startPayment(interestedPaymentModel);
                } else {
                    AppEventsLogger analyticsHelper = null;
                    // The analytics logger is created only when the app id, login scheme and
                    // client token resources are all non-empty; otherwise the event is skipped but
                    // the buy listener still runs.
                    if (!AppUtils.isEmpty(AppUtils.getString(R.string.facebook_app_id)) && !AppUtils.isEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme)) && !AppUtils.isEmpty(AppUtils.getString(R.string.facebook_client_token))) {
                        Appx companion = Appx.instance;
                        analyticsHelper = AppEventsLogger.newLogger(companion);
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("id", data.getId());
                    bundle.putString("type", "Test-Series");
                    bundle.putString("title", data.getTitle());
                    if (analyticsHelper != null) {
                        analyticsHelper.logEvent("BUY_NOW_CLICKED_TEST_SERIES", bundle);
                    }
                    // Called in this branch whether or not the event was logged.
                    adapter.buyListener.onBuyNowClicked(data);
                }
                break;
            }

            // Same as case 2 for the folder courses fragment, but with no study material selected
            // (0).
            case 15: {
                androidx.appcompat.app.AppCompatDialog onClickEvent = (BottomSheetDialog) this.arg1;
                FolderCoursesFragment this$0 = (FolderCoursesFragment) this.host;
                CourseModel courseModel = (CourseModel) this.arg2;

                Intrinsics.checkNotNullParameter(onClickEvent, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                onClickEvent.dismiss();
                this$0.studyMaterialSelected = 0;
                this$0.startPayment(courseModel);
                break;
            }

            // Same pay-later checkout as case 3, run from the folder courses fragment with its own
            // payment dialog, view models and form binding.
            case 16: {
                FolderCoursesFragment this$0 = (FolderCoursesFragment) this.host;
                CourseModel courseModel = (CourseModel) this.arg2;
                CustomOrderModel orderModel = (CustomOrderModel) this.arg1;

                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                Intrinsics.checkNotNullParameter(orderModel, "$orderModel");
                androidx.appcompat.app.AppCompatDialog paymentDialog = this$0.paymentDialog;
                if (paymentDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    throw null;
                }
                paymentDialog.dismiss();

                BharatXViewModel bharatXViewModel = this$0.bharatXViewModel;
                PaymentViewModel paymentViewModel = this$0.paymentViewModel;
                String price = courseModel.getPrice();
                Intrinsics.checkNotNullExpressionValue(price, "getPrice(...)");
                String string = paymentViewModel.getTransactionPrice(StringsKt.replace(price, "EMI - ", "", false));
                Intrinsics.checkNotNullExpressionValue(string, "getTransactionPrice(...)");
                long amount = Long.parseLong(string);
                int itemType = orderModel.getItemType();
                int itemId = orderModel.getItemId();
                PaymentsBinding paymentsBinding = this$0.paymentsBinding;
                if (paymentsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                bharatXViewModel.initiatePayment(this$0, amount, itemType, itemId, paymentsBinding.inputText.getText().toString());
                break;
            }

            // Same pay-later checkout as case 3 for the course detail fragment, but it gets the
            // dialog through getPaymentDialog and throws NullPointerException if that returns
            // null.
            case 17: {
                FolderCourseDetailFragment this$0 = (FolderCourseDetailFragment) this.host;
                CourseModel courseModel = (CourseModel) this.arg2;
                CustomOrderModel orderModel = (CustomOrderModel) this.arg1;

                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                Intrinsics.checkNotNullParameter(orderModel, "$orderModel");
                androidx.appcompat.app.AppCompatDialog paymentDialog = this$0.getPaymentDialog();
                Intrinsics.checkNotNull(paymentDialog);
                paymentDialog.dismiss();

                BharatXViewModel bharatXViewModel = this$0.bharatXViewModel;
                PaymentViewModel paymentViewModel = this$0.paymentViewModel;
                String price = courseModel.getPrice();
                Intrinsics.checkNotNullExpressionValue(price, "getPrice(...)");
                String string = paymentViewModel.getTransactionPrice(StringsKt.replace(price, "EMI - ", "", false));
                Intrinsics.checkNotNullExpressionValue(string, "getTransactionPrice(...)");
                long amount = Long.parseLong(string);
                int itemType = orderModel.getItemType();
                int itemId = orderModel.getItemId();
                PaymentsBinding paymentsBinding = this$0.paymentsBinding;
                if (paymentsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                bharatXViewModel.initiatePayment(this$0, amount, itemType, itemId, paymentsBinding.inputText.getText().toString());
                break;
            }

            // Slot layout differs here: host is the test model and arg1 is the fragment. Ends the
            // OMR test and opens its result only if results may be shown.
            case 18: {
                TestPdfModel testPdfModel = (TestPdfModel) this.host;
                TestPdfFragment this$0 = (TestPdfFragment) this.arg1;
                Dialog dialog = (Dialog) this.arg2;

                Intrinsics.checkNotNullParameter(testPdfModel, "$testPdfModel");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");

                // areEqual handles a null value, so a missing showResult flag counts as "not
                // allowed" and shows the error toast instead of throwing.
                if (Intrinsics.areEqual("1", testPdfModel.getShowResult())) {
                    OMRTestViewModel oMRTestViewModel = this$0.omrTestViewModel;
                    if (oMRTestViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("omrTestViewModel");
                        throw null;
                    }
                    // The test status is set to ENDED before the result screen opens, so the view
                    // model no longer reports the test as running.
                    oMRTestViewModel.setTestStatus(OMRTestStatus.ENDED);
                    this$0.openOmrResult(testPdfModel);
                } else {
                    Toast.makeText(this$0.context, this$0.getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                }
                // The dialog closes in both branches, so an error toast does not leave it open.
                dialog.dismiss();
                break;
            }

            // Like case 15 but it hands the course to showPaymentOptions, which lets the user
            // choose a payment method instead of starting one at once.
            case 19: {
                androidx.appcompat.app.AppCompatDialog onClickEvent = (BottomSheetDialog) this.arg1;
                FolderCourseFragment this$0 = (FolderCourseFragment) this.host;
                CourseModel courseModel = (CourseModel) this.arg2;

                Intrinsics.checkNotNullParameter(onClickEvent, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                onClickEvent.dismiss();
                this$0.studyMaterialSelected = 0;
                this$0.showPaymentOptions(courseModel);
                break;
            }
            // Request-access button: the button changes immediately to a disabled grey "requested"
            // state, then the access request is sent, so a second tap cannot send it twice.
            case 20: {
                CourseAccessBinding binding = (CourseAccessBinding) this.host;
                VideoCourseDetailFragment this$0 = (VideoCourseDetailFragment) this.arg1;
                CourseModel courseModel = (CourseModel) this.arg2;

                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                binding.requestAccessButton.setText(AppUtils.getString(R.string.access_requested));
                binding.requestAccessButton.setBackground(this$0.requireActivity().getResources().getDrawable(R.drawable.round_button_grey));
                binding.requestAccessButton.setEnabled(false);

                // Both fields must be set before the click; either one still null throws before
                // the request is made, though the button has already been changed.
                CourseViewModel courseViewModel = this$0.courseViewModel;
                if (courseViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                    throw null;
                }
                VideoCourseDetailFragment videoCourseDetailFragment = this$0.videoCourseDetailFragment;
                if (videoCourseDetailFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoCourseDetailFragment");
                    throw null;
                }
                // The request is made with the fragment stored in the videoCourseDetailFragment
                // field, not with the fragment held in arg1.
                courseViewModel.itemAccessRequests(videoCourseDetailFragment, courseModel);
                break;
            }

            // Closes the dialog in the holder first, then opens the help screen; both branches
            // start it through the context in arg2.
            case 21: {
                DialogHolder dialogHolder = (DialogHolder) this.host;
                Activity activity = (Activity) this.arg1;
                Context context = (Context) this.arg2;
                dialogHolder.dismiss();

                if (activity != null) {
                    Intent intent3 = new Intent(activity, HelpActivity.class);
                    context.startActivity(intent3);
                } else {
                    Intent intent3 = new Intent(context, HelpActivity.class);
                    context.startActivity(intent3);
                }
                break;
            }

            // Any kind not listed above runs here: opens the video in YouTube at the player's
            // current seek-bar position.
            default: {
                String videoId = (String) this.host;
                YoutubeController this$0 = (YoutubeController) this.arg1;
                YoutubeController.PlayerListener listener = (YoutubeController.PlayerListener) this.arg2;

                Intrinsics.checkNotNullParameter(videoId, "$videoId");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(listener, "this$1");
                Intent viewIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://www.youtube.com/watch?v=" + videoId + "#t=" + this$0.youtubePlayerSeekBar.getSeekBar().getProgress()));
                // If no app can open the link or the launch fails otherwise, the exception is
                // caught and logged instead of crashing the click.
                try {
                    this$0.rootView.getContext().startActivity(viewIntent);
                } catch (Exception e) {
                    String simpleName = YoutubeController.PlayerListener.class.getSimpleName();
                    String message = e.getMessage();
                    // Log.e is given a fixed fallback text when the exception carries no message.
                    Log.e(simpleName, message == null ? "Can't open url to YouTube" : message);
                }
                break;
            }
        }
    }

}
