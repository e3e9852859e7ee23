/*
 * Routes clicks from many screens and list adapters through one listener: the constructor stores
 * an integer kind plus two objects, and onClick casts those objects to the types that kind expects
 * and runs its action. Most actions close a dialog and start a payment on the owning activity or
 * view model, start another activity with intent extras, or pass the clicked item to an adapter's
 * listener. A few check input first, such as a phone number that must be exactly ten characters or
 * a coupon that must not be empty. Kind and the two object types must match when the listener is
 * built, because a mismatch shows up only as a ClassCastException on click. Several kinds read
 * activity fields that must be set before the click, and they throw
 * UninitializedPropertyAccessException while those fields are still null.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.LinkedCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewCartActivity;
import com.tornevo.core.activity.OMRMainActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.OMRTestViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.databinding.CourseBinding;
import app.databinding.PaymentsBinding;
import app.ui.HomeFragment;
import app.ui.list.CourseCategoryAdapter;
import app.ui.list.CourseContentAdapter;
import app.ui.list.CourseListAdapter2;
import app.ui.list.CourseListAdapter4;
import app.ui.list.CourseListAdapter6;
import app.ui.list.CoursePricingAdapter;
import app.ui.list.DiscountAdapter;
import app.ui.list.DoubtListAdapter;
import app.ui.list.ExpandableScreen;
import app.ui.list.HlsQualityAdapter;
import app.ui.list.HomeTestSeriesAdapter;
import app.ui.list.NavigationLiveClassAdapter;
import app.ui.list.PdfNotesAdapter;
import app.ui.list.StudyAdapter;
import app.ui.list.SubCourseAdapter;
import app.ui.list.TestSeriesAdapter2;
import app.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import helpers.ViewUtils;
import kotlin.text.StringsKt;
import com.google.gson.Gson;
import logging.Logger;

/**
 * Click listener shared by several screens; {@code kind} selects the action that runs.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Chooses the branch of onClick. Values 0 to 27 each have their own case, and every other
     * value, including negative ones, falls to the home test-series branch in default.
     */
    public final int kind;
    /**
     * Usually the activity or adapter that owns the action. Each case casts it, so it must match
     * the type that kind expects. In kind 16 it is a view binding, and in kind 19 it is the
     * CourseModel.
     */
    public final Object target;
    /**
     * The second object the action needs, such as a dialog, an input field or the clicked model.
     * In kind 19 it holds the adapter instead.
     */
    public final Object payload;

    /**
     * Takes the target first and the kind last. Nothing ties kind to the object types here, so a
     * wrong pairing fails only when the view is clicked.
     */
    public ClickDispatcher(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        // Each case casts target and payload before doing anything else, so a wrong pairing throws
        // ClassCastException before any dialog or field is touched.
        switch (kind) {
            case 0: {
                // Both casts still run and check the types, but neither object is used afterwards.
                // The call below throws UninitializedPropertyAccessException naming
                // playBillingHelper, so the trailing throw is never reached.
                BookOrderDetailActivity activity = (BookOrderDetailActivity) target;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) payload;
                // Play billing is never initialized at this point, so this click always fails.
                Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                throw null;
            }
            case 1: {
                CategorizedCourseActivity activity = (CategorizedCourseActivity) target;
                CourseModel course = (CourseModel) payload;
                if (activity.upSellDialog.isShowing()) {
                    activity.upSellDialog.dismiss();
                }
                // The chosen upsell items are written as JSON under COURSE_UPSELL_ITEMS before
                // payment starts. apply() updates the in-memory preferences at once and writes to
                // disk in the background, so a later read in the same process sees the new value.
                activity.sharedpreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upSellItems)).apply();
                // Integer.parseInt throws NumberFormatException if the course id is not a plain
                // integer, and by then the dialog is closed and the items are saved. The amount
                // comes from AppUtils.getPriceWithUpsell over the course and the same upsell list.
                // PaymentDetailsModel bundles the kicker price, the price without GST and the
                // thumbnail.
                activity.initiatePayment(
                        Integer.parseInt(course.getId()),
                        PurchaseType.Course.getKey(),
                        course.getCourseName(),
                        AppUtils.getPriceWithUpsell(course, activity.upSellItems),
                        activity,
                        0,
                        0,
                        new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail())
                );
                return;
            }
            case 2: {
                ExampurStyleCourseActivity activity = (ExampurStyleCourseActivity) target;
                EditText editText = (EditText) payload;
                // There are three outcomes. Empty text asks for a number, a length of exactly 10
                // reports success and closes requestDialog, and anything else asks for 10 digits.
                // For example, 98765 has length 5 and gets the third toast, and the dialog stays
                // open in both error cases.
                if (editText.getText().toString().isEmpty()) {
                    Toast.makeText(activity.getApplicationContext(), activity.getApplicationContext().getResources().getString(R.string.enter_phone_number), Toast.LENGTH_LONG).show();
                    return;
                } else if (ViewUtils.textLength(editText) == 10) {
                    Toast.makeText(activity.getApplicationContext(), activity.getApplicationContext().getResources().getString(R.string.request_success), Toast.LENGTH_LONG).show();
                    activity.requestDialog.dismiss();
                    return;
                } else {
                    Toast.makeText(activity.getApplicationContext(), activity.getApplicationContext().getResources().getString(R.string.enter_10_digits), Toast.LENGTH_LONG).show();
                    return;
                }
            }
            case 3: {
                FolderCourseDetailActivity activity = (FolderCourseDetailActivity) target;
                CustomOrderModel customOrderModel = (CustomOrderModel) payload;
                // paymentDialog must exist before this click. While it is still null, the call
                // below throws UninitializedPropertyAccessException.
                Dialog paymentDialog = activity.paymentDialog;
                if (paymentDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    throw null;
                }
                // The dialog is closed before the order view model starts the payment with this
                // activity and the order model.
                paymentDialog.dismiss();
                activity.orderViewModel.initiatePayment(activity, customOrderModel);
                return;
            }
            case 4: {
                FolderLevelCoursesActivity activity = (FolderLevelCoursesActivity) target;
                CustomOrderModel customOrderModel = (CustomOrderModel) payload;
                // Same flow as kind 3 on a different activity: require paymentDialog, close it,
                // then start the payment for the order.
                Dialog paymentDialog = activity.paymentDialog;
                if (paymentDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    throw null;
                }
                paymentDialog.dismiss();
                activity.orderViewModel.initiatePayment(activity, customOrderModel);
                return;
            }
            case 5: {
                FolderNewCourseDetailActivity activity = (FolderNewCourseDetailActivity) target;
                CustomOrderModel customOrderModel = (CustomOrderModel) payload;
                // paymentsBinding must be set. It is read here for the length check and again
                // below before the coupon text is sent.
                PaymentsBinding paymentsBinding = activity.paymentsBinding;
                if (paymentsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                // An empty coupon field only shows the coupon_alert toast and sends no request.
                boolean couponEmpty = ViewUtils.textLength(paymentsBinding.couponText) == 0;
                if (couponEmpty) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    PaymentViewModel paymentViewModel = activity.paymentViewModel;
                    PaymentsBinding currentBinding = activity.paymentsBinding;
                    if (currentBinding != null) {
                        // The discount request carries the coupon text, an empty second field, and
                        // the order's item type and item id as strings. For example, type 2 and id
                        // 15 are sent as "2" and "15".
                        paymentViewModel.discount(activity, new DiscountRequestModel(currentBinding.couponText.getText().toString(), "", String.valueOf(customOrderModel.getItemType()), String.valueOf(customOrderModel.getItemId())));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                }
            }
            case 6: {
                GoogleDriveCourseActivity activity = (GoogleDriveCourseActivity) target;
                EditText editText = (EditText) payload;
                // Same three-way check as kind 2, with the toast texts written inline instead of
                // taken from string resources.
                if (editText.getText().toString().isEmpty()) {
                    Toast.makeText(activity.getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
                    return;
                } else if (ViewUtils.textLength(editText) == 10) {
                    Toast.makeText(activity.getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
                    activity.requestDialog.dismiss();
                    return;
                } else {
                    Toast.makeText(activity.getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
                    return;
                }
            }
            case 7: {
                LinkedCourseActivity activity = (LinkedCourseActivity) target;
                CourseModel courseModel = (CourseModel) payload;
                // Unlike kind 1, upSellDialog is checked for null here, once before isShowing and
                // again before dismiss.
                Dialog dialog = activity.upSellDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                    throw null;
                }
                if (dialog.isShowing()) {
                    Dialog upSellDialog = activity.upSellDialog;
                    if (upSellDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                        throw null;
                    }
                    upSellDialog.dismiss();
                }
                // Upsell items are saved under the same COURSE_UPSELL_ITEMS key as in kind 1
                // before proceedToPayment runs with the payload course.
                activity.sharedpreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upSellItems)).apply();
                activity.proceedToPayment(courseModel);
                return;
            }
            case 8: {
                MainActivity activity = (MainActivity) target;
                PopUpModel popUpResponse = (PopUpModel) payload;
                // The popup closes and its contents are logged before the type is read. A type
                // flag that is not an integer therefore throws NumberFormatException with the
                // popup already gone.
                activity.popUpDialog.dismiss();
                Logger.debug(popUpResponse.toString());
                // typeFlag is parsed again for every test. Values 1 to 5, 7 and 8 each start one
                // screen, and any other number starts nothing. For types 1 and 2 the flag string
                // itself is passed on as the type extra.
                if (Integer.parseInt(popUpResponse.getTypeFlag()) == 1) {
                    // Type 1 passes type, id and url, with is_notification set to false.
                    Intent intent = new Intent(activity, SliderCourseActivity.class);
                    intent.putExtra("type", popUpResponse.getTypeFlag());
                    intent.putExtra("id", popUpResponse.getItemId());
                    intent.putExtra("url", popUpResponse.getUrl());
                    intent.putExtra("is_notification", false);
                    activity.startActivity(intent);
                    return;
                }
                if (Integer.parseInt(popUpResponse.getTypeFlag()) == 2) {
                    // Type 2 passes type and id but no url.
                    Intent intent = new Intent(activity, SliderTestSeriesActivity.class);
                    intent.putExtra("type", popUpResponse.getTypeFlag());
                    intent.putExtra("id", popUpResponse.getItemId());
                    intent.putExtra("is_notification", false);
                    activity.startActivity(intent);
                    return;
                }
                if (Integer.parseInt(popUpResponse.getTypeFlag()) == 3) {
                    // Type 3 sends the title and url, sets is_slider to true and sets
                    // is_notification to false.
                    Intent intent = new Intent(activity, YoutubePlayer2Activity.class);
                    intent.putExtra("title", popUpResponse.getTitle());
                    intent.putExtra("url", popUpResponse.getUrl());
                    intent.putExtra("is_notification", false);
                    intent.putExtra("is_slider", true);
                    activity.startActivity(intent);
                    return;
                }
                if (Integer.parseInt(popUpResponse.getTypeFlag()) == 4) {
                    // Type 4 opens CourseActivity with no extras, so the popup's id and url go
                    // unused.
                    activity.startActivity(new Intent(activity, CourseActivity.class));
                    return;
                }
                if (Integer.parseInt(popUpResponse.getTypeFlag()) == 5) {
                    // Type 5 passes only the url, with is_notification set to false.
                    Intent intent = new Intent(activity, WebViewActivity.class);
                    intent.putExtra("url", popUpResponse.getUrl());
                    intent.putExtra("is_notification", false);
                    activity.startActivity(intent);
                    return;
                }
                if (Integer.parseInt(popUpResponse.getTypeFlag()) == 7) {
                    // Type 7 passes only the item id, with no is_notification extra.
                    Intent intent = new Intent(activity, FolderNewCourseDetailActivity.class);
                    intent.putExtra("id", popUpResponse.getItemId());
                    activity.startActivity(intent);
                    return;
                } else {
                    if (Integer.parseInt(popUpResponse.getTypeFlag()) == 8) {
                        // Type 8 passes the item id, with is_notification set to false.
                        Intent intent = new Intent(activity, StoreActivity.class);
                        intent.putExtra("id", popUpResponse.getItemId());
                        intent.putExtra("is_notification", false);
                        activity.startActivity(intent);
                        return;
                    }
                    // Type 6 and any unlisted value end here, with only the dismiss and the log
                    // done.
                    return;
                }
            }
            case 9: {
                NewCartActivity activity = (NewCartActivity) target;
                CustomOrderModel customOrderModel = (CustomOrderModel) payload;
                Dialog paymentDialog = activity.paymentDialog;
                if (paymentDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    throw null;
                }
                // The payment dialog closes before the price is parsed, so a bad price throws
                // after the dialog is gone.
                paymentDialog.dismiss();
                BharatXViewModel bharatX = activity.bharatXViewModel;
                // Every "EMI - " in the order price is removed, case-sensitively, before
                // getTransactionPrice sees it. For example, "EMI - 1499" becomes "1499". The
                // returned string must parse as a long, or Long.parseLong throws
                // NumberFormatException.
                String transactionPrice = activity.paymentViewModel.getTransactionPrice(StringsKt.replace(customOrderModel.getPrice(), "EMI - ", "", false));
                long price = Long.parseLong(transactionPrice);
                int itemType = customOrderModel.getItemType();
                int itemId = customOrderModel.getItemId();
                PaymentsBinding paymentsBinding = activity.paymentsBinding;
                if (paymentsBinding != null) {
                    // The view model read above gets the long price, the item type, the item id
                    // and the current coupon text from paymentsBinding, which must already be set.
                    bharatX.initiatePayment(activity, price, itemType, itemId, paymentsBinding.couponText.getText().toString());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
            }
            case 10: {
                // Note the order: payload is the sheet and target the activity, matching the
                // dedicated constructor below. The sheet is closed first, then the test is
                // submitted through omrTestViewModel, which must already be set.
                BottomSheetDialog bottomDialog = (BottomSheetDialog) payload;
                OMRMainActivity activity = (OMRMainActivity) target;
                bottomDialog.dismiss();
                OMRTestViewModel omrTestViewModel = activity.omrTestViewModel;
                if (omrTestViewModel != null) {
                    omrTestViewModel.submitTest(activity);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("omrTestViewModel");
                    throw null;
                }
            }
            case 11: {
                SliderCourseActivity activity = (SliderCourseActivity) target;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) payload;
                bottomSheetDialog.dismiss();
                // selectedOption is reset to 0 on the activity and then read back as the option
                // argument. This path therefore always pays for option 0 and leaves the field at 0
                // afterwards.
                activity.selectedOption = 0;
                // The payload only supplies the sheet. The id and price details come from the
                // activity's own courseModel, and a non-numeric id throws NumberFormatException
                // after the sheet is closed.
                activity.initiatePayment(Integer.parseInt(activity.courseModel.getId()), PurchaseType.Course.getKey(), activity.selectedOption, 0, new PaymentDetailsModel(activity.courseModel.getPriceKicker(), activity.courseModel.getPriceWithoutGst(), activity.courseModel.getCourseThumbnail()));
                return;
            }
            case 12: {
                StudyAdapter adapter = (StudyAdapter) target;
                StudyModel studyModel = (StudyModel) payload;
                // Opens the item's demo PDF with its title, using the adapter's context to start
                // the viewer.
                Intent intent = new Intent(adapter.context, PdfViewerActivity.class);
                intent.putExtra("title", studyModel.getTitle());
                intent.putExtra("url", studyModel.getDemoPdf());
                adapter.context.startActivity(intent);
                return;
            }
            case 13: {
                CoursePricingAdapter adapter = (CoursePricingAdapter) target;
                CoursePricingPlansModel plan = (CoursePricingPlansModel) payload;
                // Passes the adapter's course together with the plan bound to this row, so the
                // listener receives both.
                CoursePricingAdapter.PricingPlanListener listener = adapter.listener;
                CourseModel course = adapter.course;
                listener.onPlanSelected(course, plan);
                return;
            }
            case 14: {
                TestSeriesAdapter2 adapter2 = (TestSeriesAdapter2) target;
                CourseTestSeriesDataModel courseTestSeriesDataModel = (CourseTestSeriesDataModel) payload;
                // The static AppSettings.D2 check chooses between two actions. One builds a share
                // link from the id, the title, the fixed type test-series and the logo. The other
                // shares only the title.
                if (com.paytm.pgsdk.AppSettings.D2()) {
                    adapter2.listener.createDynamicLink(new DynamicLinkModel(
                            courseTestSeriesDataModel.getId(),
                            courseTestSeriesDataModel.getTitle(),
                            "test-series",
                            courseTestSeriesDataModel.getLogo()
                    ));
                } else {
                    adapter2.listener.shareCourseName(courseTestSeriesDataModel.getTitle());
                }
                return;
            }
            case 15: {
                DoubtListAdapter adapter = (DoubtListAdapter) target;
                DoubtListDataModel doubtListDataModel = (DoubtListDataModel) payload;
                // Forwards the clicked doubt to the adapter's listener unchanged.
                adapter.listener.onDoubtSelected(doubtListDataModel);
                return;
            }
            case 16: {
                CourseBinding courseBinding = (CourseBinding) target;
                DoubtCommentDataModel doubtCommentDataModel = (DoubtCommentDataModel) payload;
                ((CardView) courseBinding.card).getContext().startActivity(new Intent(((CardView) courseBinding.card).getContext(), FullImageViewActivity.class).putExtra("image", doubtCommentDataModel.getImage()));
                return;
            }
            case 17: {
                DiscountAdapter adapter = (DiscountAdapter) target;
                FeaturedDiscountDataModel item = (FeaturedDiscountDataModel) payload;
                // Hands the clicked discount to the adapter's listener unchanged.
                adapter.listener.onDiscountClicked(item);
                return;
            }
            case 18: {
                CourseContentAdapter adapter = (CourseContentAdapter) target;
                AllRecordModel item = (AllRecordModel) payload;
                // Only the record's quiz title id reaches openQuiz.
                adapter.listener.openQuiz(item.getQuizTitleId());
                return;
            }
            case 19: {
                // Roles are reversed here: target is the course and payload is the adapter.
                CourseModel course = (CourseModel) target;
                CourseListAdapter6 adapter = (CourseListAdapter6) payload;
                // A showEmiPay value of exactly 1 opens EmiActivity with the course id as itemId.
                // Any other value goes to the listener's onCoursePurchase.
                if (course.getShowEmiPay() == 1) {
                    adapter.activity.startActivity(new Intent(adapter.activity, com.tornevo.core.activity.EmiActivity.class).putExtra("itemId", course.getId()));
                    return;
                } else {
                    adapter.listener.onCoursePurchase(course);
                    return;
                }
            }
            case 20: {
                SubCourseAdapter adapter = (SubCourseAdapter) target;
                CourseModel item = (CourseModel) payload;
                // Forwards the clicked course to the adapter's listener unchanged.
                adapter.listener.onCourseClicked(item);
                return;
            }
            case 21: {
                ExpandableScreen adapter = (ExpandableScreen) target;
                FreeClassModel data = (FreeClassModel) payload;
                // The same pdf_link value is sent as both url and save_flag.
                Intent intent = new Intent(adapter.activity, PdfViewerActivity.class);
                intent.putExtra("url", data.getPdf_link());
                intent.putExtra("title", data.getTitle());
                intent.putExtra("save_flag", data.getPdf_link());
                adapter.activity.startActivity(intent);
                return;
            }
            case 22: {
                CourseListAdapter2 adapter = (CourseListAdapter2) target;
                GoogleDriveCourseModel courseModel = (GoogleDriveCourseModel) payload;
                // isPaid is turned into a string before it is compared with "1", so the test holds
                // whether the getter returns a number or a string. A paid course opens through
                // openPurchasedCourse with "0" only when showFullDetails is false. A paid course
                // on the full-details screen does nothing.
                if ("1".equals(String.valueOf(courseModel.getIsPaid()))) {
                    if (!adapter.showFullDetails) {
                        adapter.activity.openPurchasedCourse(courseModel.getId(), "0");
                    }
                } else {
                    // An unpaid course builds a payment sheet, using item type 6 in both cases. It
                    // is built on the teacher screen when showFullDetails is true, and on the
                    // adapter's activity otherwise.
                    if (adapter.showFullDetails) {
                        TeacherDetailsActivity teacherDetailsActivity = adapter.teacherActivity;
                        int courseId = Integer.parseInt(courseModel.getId());
                        String title = courseModel.getTitle();
                        GoogleDriveCourseActivity driveActivity = adapter.activity;
                        // The discount model is reset before a fresh sheet replaces paymentDialog,
                        // so each click starts from the reset coupon state. The sheet is built on
                        // the teacher screen's activity field.
                        teacherDetailsActivity.discountViewModel.resetDiscountModel();
                        TeacherDetailsActivity dialogActivity = teacherDetailsActivity.activity;
                        teacherDetailsActivity.paymentDialog = new BottomSheetDialog(dialogActivity);
                        // Views are looked up only after setContentView with dialog_payments,
                        // because findViewById on the sheet finds nothing before its layout is
                        // set.
                        teacherDetailsActivity.paymentDialog.setContentView(R.layout.dialog_payments);
                        teacherDetailsActivity.paymentDialog.setCanceledOnTouchOutside(true);
                        Logger.debug("ItemType: %s", 6);
                        teacherDetailsActivity.itemType = 6;
                        ((LinearLayout) teacherDetailsActivity.paymentDialog.findViewById(R.id.razorpay_layout)).setOnClickListener(new CoursePaymentClickListener(teacherDetailsActivity, courseId, 6, title, courseModel, driveActivity, 0));
                        teacherDetailsActivity.applyCoupon = (TextView) teacherDetailsActivity.paymentDialog.findViewById(R.id.apply_coupon);
                        teacherDetailsActivity.couponLayout = (LinearLayout) teacherDetailsActivity.paymentDialog.findViewById(R.id.coupon_layout);
                        teacherDetailsActivity.couponText = (EditText) teacherDetailsActivity.paymentDialog.findViewById(R.id.coupon_text);
                        teacherDetailsActivity.submitCoupon = (LinearLayout) teacherDetailsActivity.paymentDialog.findViewById(R.id.submit_coupon);
                        teacherDetailsActivity.couponMessageLayout = (LinearLayout) teacherDetailsActivity.paymentDialog.findViewById(R.id.coupon_message_layout);
                        teacherDetailsActivity.couponIcon = (ImageView) teacherDetailsActivity.paymentDialog.findViewById(R.id.coupon_icon);
                        teacherDetailsActivity.couponMessage = (TextView) teacherDetailsActivity.paymentDialog.findViewById(R.id.coupon_message);
                        // detailsLayout points at the same coupon layout view, not a separate one.
                        teacherDetailsActivity.detailsLayout = teacherDetailsActivity.couponLayout;
                        // The apply-coupon control is shown only when discounts are enabled, and
                        // hidden with GONE otherwise.
                        if (teacherDetailsActivity.discountViewModel.isDiscountEnabled()) {
                            teacherDetailsActivity.applyCoupon.setVisibility(View.VISIBLE);
                        } else {
                            teacherDetailsActivity.applyCoupon.setVisibility(View.GONE);
                        }
                        // Apply opens coupon entry with kind 1. Submit then sends the coupon for
                        // item type 6 and this course id with kind 5.
                        teacherDetailsActivity.applyCoupon.setOnClickListener(new TeacherDetailsClickListener(teacherDetailsActivity, 1));
                        teacherDetailsActivity.submitCoupon.setOnClickListener(new TeacherCouponSubmitListener(teacherDetailsActivity, 6, courseId, 5));
                        if (!teacherDetailsActivity.paymentDialog.isShowing()) {
                            teacherDetailsActivity.paymentDialog.show();
                            return;
                        }
                        return;
                    }
                    // Same sheet setup on the adapter's activity, which also serves as the
                    // callback activity for the payment option listener.
                    GoogleDriveCourseActivity driveActivity = adapter.activity;
                    int courseId = Integer.parseInt(courseModel.getId());
                    String title = courseModel.getTitle();
                    GoogleDriveCourseActivity callbackActivity = adapter.activity;
                    driveActivity.discountViewModel.resetDiscountModel();
                    driveActivity.paymentDialog = new BottomSheetDialog(driveActivity);
                    driveActivity.paymentDialog.setContentView(R.layout.dialog_payments);
                    driveActivity.paymentDialog.setCanceledOnTouchOutside(true);
                    Logger.debug("ItemType: %s", 6);
                    driveActivity.itemType = 6;
                    ((LinearLayout) driveActivity.paymentDialog.findViewById(R.id.razorpay_layout)).setOnClickListener(new PollOptionResultClickListener(driveActivity, courseId, title, courseModel, callbackActivity));
                    driveActivity.applyCoupon = (TextView) driveActivity.paymentDialog.findViewById(R.id.apply_coupon);
                    driveActivity.couponLayout = (LinearLayout) driveActivity.paymentDialog.findViewById(R.id.coupon_layout);
                    driveActivity.couponText = (EditText) driveActivity.paymentDialog.findViewById(R.id.coupon_text);
                    driveActivity.submitCoupon = (LinearLayout) driveActivity.paymentDialog.findViewById(R.id.submit_coupon);
                    driveActivity.couponMessageLayout = (LinearLayout) driveActivity.paymentDialog.findViewById(R.id.coupon_message_layout);
                    driveActivity.couponIcon = (ImageView) driveActivity.paymentDialog.findViewById(R.id.coupon_icon);
                    driveActivity.couponMessage = (TextView) driveActivity.paymentDialog.findViewById(R.id.coupon_message);
                    // contentView aliases the coupon layout, just as detailsLayout does on the
                    // teacher path.
                    driveActivity.contentView = driveActivity.couponLayout;
                    if (driveActivity.discountViewModel.isDiscountEnabled()) {
                        driveActivity.applyCoupon.setVisibility(View.VISIBLE);
                    } else {
                        driveActivity.applyCoupon.setVisibility(View.GONE);
                    }
                    driveActivity.applyCoupon.setOnClickListener(new DialogClickListener2(driveActivity, 1));
                    // Coupon submission here uses kind 4, with the same item type 6 and course id.
                    driveActivity.submitCoupon.setOnClickListener(new CouponSubmitListener(driveActivity, 6, courseId, 4));
                    if (!driveActivity.paymentDialog.isShowing()) {
                        driveActivity.paymentDialog.show();
                        return;
                    }
                    return;
                }
                return;
            }
            case 23: {
                HlsQualityAdapter adapter = (HlsQualityAdapter) target;
                HlsQualityModel item = (HlsQualityModel) payload;
                // Forwards the chosen quality entry to the adapter's listener.
                adapter.listener.onQualitySelected(item);
                return;
            }
            case 24: {
                CourseListAdapter4 adapter = (CourseListAdapter4) target;
                CourseModel courseModel = (CourseModel) payload;
                // isPaid is compared with "1" directly. A paid course opens with its test series
                // id. An unpaid course with no pricing plans, per AppUtils.isEmpty, is bought at
                // once with plan "-1". Otherwise the plan list is shown, so an unpaid course with
                // two plans reaches showPricingPlans.
                if ("1".equals(courseModel.getIsPaid())) {
                    adapter.activity.openCourse(courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
                    return;
                } else if (AppUtils.isEmpty(courseModel.getPricingPlans())) {
                    adapter.activity.buyCourse(courseModel, "-1");
                    return;
                } else {
                    adapter.activity.showPricingPlans(courseModel);
                    return;
                }
            }
            case 25: {
                CourseCategoryAdapter adapter = (CourseCategoryAdapter) target;
                CourseCategoryItem item = (CourseCategoryItem) payload;
                Intent intent = new Intent(adapter.activity, CategorizedCourseActivity.class);
                // Only the exam category goes into the intent, under the category extra.
                intent.putExtra("category", item.getExamCategory());
                adapter.activity.startActivity(intent);
                return;
            }
            case 26: {
                NavigationLiveClassAdapter adapter = (NavigationLiveClassAdapter) target;
                NavigationLiveClassDataModel item = (NavigationLiveClassDataModel) payload;
                // The adapter itself decides how to open the live class.
                adapter.openLiveClass(item);
                return;
            }
            case 27: {
                PdfNotesAdapter adapter = (PdfNotesAdapter) target;
                PDFNotesDynamicDataModel data = (PDFNotesDynamicDataModel) payload;
                // The adapter itself opens the PDF for this item.
                adapter.openPdf(data);
                return;
            }
            default: {
                // Every kind not matched above lands here. The listener is cast to HomeFragment,
                // so any other listener type throws ClassCastException.
                HomeTestSeriesAdapter adapter = (HomeTestSeriesAdapter) target;
                TestSeriesModel item = (TestSeriesModel) payload;
                ((HomeFragment) adapter.listener).openTestSeries(item);
                return;
            }
        }
    }

    /**
     * Fixes kind 10 and takes the dialog before the activity, the reverse of the general
     * constructor's order. The result is the same as calling the general constructor with the
     * activity, the dialog and 10.
     */
    public ClickDispatcher(BottomSheetDialog bottomDialog, OMRMainActivity activity) {
        this.kind = 10;
        this.payload = bottomDialog;
        this.target = activity;
    }
}
