/*
 * Routes a view click to one of many screen actions, chosen by an integer code fixed when the
 * listener is built. The codes 0 to 28 each have their own branch, and any other value falls to
 * the default branch, which opens a purchase download link. Each branch casts the stored target
 * and payload to the types it expects, then works on them. Depending on the branch, it starts a
 * payment or coupon request, opens another screen with intent extras, swaps a fragment, or passes
 * the item to an adapter's listener. Several payment branches write the current upsell selection
 * to shared preferences as JSON under one shared key before paying.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FreeCourseActivity;
import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.activity.LinkedCourseActivity;
import com.tornevo.core.activity.NewCartActivity;
import com.tornevo.core.activity.OMRInstructionsActivity;
import com.tornevo.core.activity.OMRMainActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.MatchedQuestion;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.OMRTestStatus;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.PurchasedCourseModel;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.viewmodel.OMRTestViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.list.CounsellingAdapter;
import app.ui.list.CourseCategoryAdapter;
import app.ui.list.CourseContentAdapter;
import app.ui.list.CourseListAdapter;
import app.ui.list.CourseListAdapter2;
import app.ui.list.DoubtCommentAdapter;
import app.ui.list.DoubtListAdapter;
import app.ui.list.DoubtsAdapter;
import app.ui.list.ExpandableScreen;
import app.ui.list.GoogleDriveCategoryAdapter;
import app.ui.list.LiveVideoAdapter2;
import app.ui.list.PdfNotesAdapter;
import app.ui.list.PdfVideoAdapter;
import app.ui.list.PurchasedCourseAdapter;
import app.databinding.CardBinding;
import app.databinding.InstructionsBinding;
import app.databinding.PaymentsBinding;
import app.ui.FeedFragment;
import app.ui.CourseCategoryFragment;
import app.ui.CourseCategoryFragment2;
import app.ui.CourseSubCategoryFragment3;
import app.ui.GoogleDriveCategoryFragment;
import app.ui.YoutubeClassFragment;
import holders.ImagePreviewHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import helpers.ViewUtils;
import app.utils.AppUtils;

import java.util.Objects;
import com.google.gson.Gson;
import logging.Logger;

/**
 * Click listener shared by several screens; {@code kind} selects the action,
 * {@code target} is the owning screen or adapter and {@code payload} the clicked item.
 */
public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Values 0 to 28 each match one case, and every other value,
     * including negatives, goes to the default branch.
     */
    public final int kind;
    /**
     * Usually the owning activity, fragment, adapter, holder or binding. Cases 13 and 14 reverse
     * the roles: they keep the clicked item here and the adapter in payload.
     */
    public final Object target;
    /**
     * The clicked item or a helper object, such as a dialog, binding or order model, that the
     * branch needs. Its expected type depends entirely on kind.
     */
    public final Object payload;

    /**
     * Stores the three values without checking them. A kind that does not match the runtime types
     * of target and payload fails only when clicked, as a ClassCastException from the casts in
     * onClick.
     */
    public MultiActionClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Every branch first casts target and payload, so a wrong pairing throws before any side
     * effect. The Intrinsics checks throw when a value is null or a late-set property is unset.
     * After Intrinsics.throwUninitializedPropertyAccessException, the following throw null is
     * never reached, because that call always throws.
     */
    @Override
    public void onClick(View v) {
        switch (kind) {
            // Course checkout from the upsell dialog. The dialog is closed only if it is showing,
            // so a second click does not dismiss a dialog that is already gone. The upsell map is
            // saved before the payment sheet opens, and the price passed includes the upsell
            // items.
            case 0: {
                CourseActivity activity = (CourseActivity) target;
                CourseModel selectedCourse = (CourseModel) payload;
                if (activity.upSellDialog.isShowing()) activity.upSellDialog.dismiss();
                // Serializes the whole upsellItems collection with Gson under COURSE_UPSELL_ITEMS.
                // apply() writes asynchronously, but the in-memory preferences reflect the new
                // value at once. Cases 1, 3 and 9 write the same key.
                activity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upSellItems)).apply();
                // Integer.parseInt throws NumberFormatException if the course id is not a plain
                // integer string. The payment details take kicker, pre-GST price and thumbnail
                // from the clicked course.
                activity.openPaymentSheet(Integer.parseInt(selectedCourse.getId()),
                        PurchaseType.Course.getKey(),
                        selectedCourse.getCourseName(),
                        AppUtils.getPriceWithUpsell(selectedCourse, activity.upSellItems),
                        activity, 0, 0,
                        new PaymentDetailsModel(selectedCourse.getPriceKicker(), selectedCourse.getPriceWithoutGst(), selectedCourse.getCourseThumbnail()));
                break;
            }
            case 1: {
                // Unlike case 0, the id, name and price come from activity.courseModel. Only the
                // payment details use the clicked course.
                FitAppSliderCourseActivity activity = (FitAppSliderCourseActivity) target;
                CourseModel selectedCourse = (CourseModel) payload;
                if (activity.upSellDialog.isShowing()) activity.upSellDialog.dismiss();
                activity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upSellItems)).apply();
                // Sums every upsell value as an integer. For example, values "100" and "50" give
                // 150, and an empty map gives 0. A non-numeric value throws NumberFormatException.
                int paymentUpsellAmountTaken = 0;
                for (String str : activity.upSellItems.values()) {
                    paymentUpsellAmountTaken += Integer.parseInt(str);
                }
                // Base price plus upsell total, then multiplied by 100. For example, price "499"
                // with upsells 100 and 50 gives 649, then 64900. An int overflow is possible only
                // for totals above about 21 million before scaling.
                Integer amount = Integer.valueOf(Integer.parseInt(activity.courseModel.getPrice()) + paymentUpsellAmountTaken);
                amount *= 100;
                activity.payForCourse(Integer.parseInt(activity.courseModel.getId()),
                        PurchaseType.Course.getKey(),
                        activity.courseModel.getCourseName(),
                        amount, 0, 0,
                        new PaymentDetailsModel(selectedCourse.getPriceKicker(), selectedCourse.getPriceWithoutGst(), selectedCourse.getCourseThumbnail()));
                break;
            }
            case 2: {
                // Coupon apply in the folder course detail screen. An empty coupon field only
                // shows the coupon_alert toast. Otherwise a discount request is sent for the
                // order's item.
                FolderCourseDetailActivity activity = (FolderCourseDetailActivity) target;
                CustomOrderModel orderModel = (CustomOrderModel) payload;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(orderModel, "$orderModel");
                PaymentsBinding paymentsBinding = activity.paymentsBinding;
                if (paymentsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                // The binding was checked just above, so this test only separates an empty code
                // from a typed one. Whitespace still counts as length, so a space-only code is
                // sent.
                if (ViewUtils.textLength(paymentsBinding.couponCode) != 0) {
                    PaymentViewModel paymentViewModel = activity.paymentViewModel;
                    PaymentsBinding paymentsBinding2 = activity.paymentsBinding;
                    if (paymentsBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    String obj = paymentsBinding2.couponCode.getText().toString();
                    String valueOf = String.valueOf(orderModel.getItemType());
                    String valueOf2 = String.valueOf(orderModel.getItemId());

                    // The request holds the typed code, an empty second field, then the item type
                    // and item id, both turned into strings with String.valueOf.
                    // paymentViewModel.discount receives the activity as its first argument.
                    DiscountRequestModel discountRequestModel = new DiscountRequestModel(obj, "", valueOf, valueOf2);
                    paymentViewModel.discount(activity, discountRequestModel);
                    break;
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    break;
                }
            }
            case 3: {
                // Buying from the upsell dialog in the folder course detail screen. It closes the
                // dialog if it is open, saves the upsell selection, then calls buyCourse with the
                // course.
                FolderCourseDetailActivity activity = (FolderCourseDetailActivity) target;
                CourseModel courseModel = (CourseModel) payload;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                // upSellDialog must already be set on the activity. If it is null, the click
                // throws UninitializedPropertyAccessException instead of proceeding to buy.
                Dialog dialog = activity.upSellDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                    throw null;
                }
                if (dialog.isShowing()) {
                    AppCompatDialog upSellDialog = activity.upSellDialog;
                    if (upSellDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                        throw null;
                    }
                    upSellDialog.dismiss();
                }
                // The upsell map is saved before buyCourse runs, in the same order as cases 0, 1
                // and 9.
                activity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upSellItems)).apply();
                activity.buyCourse(courseModel);
                break;
            }
            case 4: {
                // Same coupon flow as case 2, but for the folder level courses screen and its own
                // binding and view model.
                FolderLevelCoursesActivity activity = (FolderLevelCoursesActivity) target;
                CustomOrderModel orderModel = (CustomOrderModel) payload;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(orderModel, "$orderModel");
                PaymentsBinding paymentsBinding = activity.paymentsBinding;
                if (paymentsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                // Only a non-empty coupon field triggers a discount request. An empty field shows
                // the coupon_alert toast and sends nothing.
                if (ViewUtils.textLength(paymentsBinding.couponCode) != 0) {
                    PaymentViewModel paymentViewModel = activity.paymentViewModel;
                    PaymentsBinding paymentsBinding2 = activity.paymentsBinding;
                    if (paymentsBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    String obj = paymentsBinding2.couponCode.getText().toString();
                    String valueOf = String.valueOf(orderModel.getItemType());
                    String valueOf2 = String.valueOf(orderModel.getItemId());

                    DiscountRequestModel discountRequestModel = new DiscountRequestModel(obj, "", valueOf, valueOf2);
                    paymentViewModel.discount(activity, discountRequestModel);
                    break;
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    break;
                }
            }
            case 5: {
                // Confirms an order in the linked course screen. The payment dialog is dismissed
                // first, then the activity's payment handler starts payment for the order model.
                LinkedCourseActivity activity = (LinkedCourseActivity) target;
                CustomOrderModel orderModel = (CustomOrderModel) payload;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(orderModel, "$orderModel");
                // paymentDialog must have been set before this click. Otherwise the branch throws
                // before dismissing or paying.
                AppCompatDialog paymentDialog = activity.paymentDialog;
                if (paymentDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    throw null;
                }
                paymentDialog.dismiss();
                activity.paymentHandler.initiatePayment(activity, orderModel);
                break;
            }
            case 6: {
                // Same order confirmation as case 5, for the cart screen: dismiss the payment
                // dialog, then start payment with the order model.
                NewCartActivity activity = (NewCartActivity) target;
                CustomOrderModel orderModel = (CustomOrderModel) payload;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(orderModel, "$orderModel");
                AppCompatDialog paymentDialog = activity.paymentDialog;
                if (paymentDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    throw null;
                }
                paymentDialog.dismiss();
                activity.paymentHandler.initiatePayment(activity, orderModel);
                break;
            }
            case 7: {
                // Starts or resumes an OMR test from the instructions screen. It sets the view
                // model's TestOmrModel, then opens the OMR screen and finishes this one.
                OMRInstructionsActivity activity = (OMRInstructionsActivity) target;
                InstructionsBinding binding = (InstructionsBinding) payload;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                OMRTestViewModel oMRTestViewModel = activity.omrTestViewModel;
                if (oMRTestViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("omrTestViewModel");
                    throw null;
                }
                // With status RESUME, an answer sheet already stored for the selected test PDF is
                // reused if found. Any other status always begins with a fresh TestOmrModel.
                if (oMRTestViewModel.getTestStatus() == OMRTestStatus.RESUME) {
                    OMRTestViewModel oMRTestViewModel2 = activity.omrTestViewModel;
                    if (oMRTestViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("omrTestViewModel");
                        throw null;
                    }
                    TestPdfModel selectedTestPdfModel = oMRTestViewModel2.getSelectedTestPdfModel();
                    // Intrinsics.checkNotNull throws NullPointerException when no test PDF is
                    // selected, so a selection must exist before this button is usable.
                    Intrinsics.checkNotNull(selectedTestPdfModel);
                    TestOmrModel testOmrFromList = oMRTestViewModel2.getTestOmrFromList(selectedTestPdfModel);
                    // unit records whether a stored sheet was found and applied. Non-null means it
                    // was reused; null means the branch below creates a new sheet for the selected
                    // PDF.
                    Unit unit;
                    if (testOmrFromList != null) {
                        OMRTestViewModel oMRTestViewModel3 = activity.omrTestViewModel;
                        if (oMRTestViewModel3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("omrTestViewModel");
                            throw null;
                        }
                        oMRTestViewModel3.setTestOMRModel(testOmrFromList);
                        unit = Unit.INSTANCE;
                    } else {
                        unit = null;
                    }
                    // Reached when the lookup returned null. The new TestOmrModel is built from
                    // the same selected test PDF.
                    if (unit == null) {
                        OMRTestViewModel oMRTestViewModel4 = activity.omrTestViewModel;
                        if (oMRTestViewModel4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("omrTestViewModel");
                            throw null;
                        }
                        TestPdfModel selectedTestPdfModel2 = oMRTestViewModel4.getSelectedTestPdfModel();
                        Intrinsics.checkNotNull(selectedTestPdfModel2);
                        oMRTestViewModel4.setTestOMRModel(new TestOmrModel(selectedTestPdfModel2));
                    }
                } else {
                    OMRTestViewModel oMRTestViewModel5 = activity.omrTestViewModel;
                    if (oMRTestViewModel5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("omrTestViewModel");
                        throw null;
                    }
                    TestPdfModel selectedTestPdfModel3 = oMRTestViewModel5.getSelectedTestPdfModel();
                    Intrinsics.checkNotNull(selectedTestPdfModel3);
                    oMRTestViewModel5.setTestOMRModel(new TestOmrModel(selectedTestPdfModel3));
                }
                // OMRMainActivity is started only after the TestOmrModel is set. finish() then
                // closes the instructions screen, so it is not left behind the test.
                activity.startActivity(new Intent(activity, OMRMainActivity.class));
                activity.finish();
                break;
            }
            case 8: {
                // Accepts the upsell offer from a bottom sheet. upSellFlag is set to 1 before
                // paying and passed as the third argument, whereas case 9 passes 0.
                SliderCourseActivity activity = (SliderCourseActivity) target;
                AppCompatDialog bottomSheet = (BottomSheetDialog) payload;
                Objects.requireNonNull(activity);
                bottomSheet.dismiss();
                activity.upSellFlag = 1;
                // The course id comes from activity.courseModel and must parse as an int. The
                // payment details use the same model's kicker, pre-GST price and thumbnail.
                activity.payForSliderCourse(Integer.parseInt(activity.courseModel.getId()),
                        PurchaseType.Course.getKey(),
                        activity.upSellFlag, 0,
                        new PaymentDetailsModel(activity.courseModel.getPriceKicker(), activity.courseModel.getPriceWithoutGst(), activity.courseModel.getCourseThumbnail()));
                break;
            }
            case 9: {
                // Pays for the selected upsell course in the slider screen. The id comes from the
                // clicked course, but the payment details come from activity.courseModel.
                SliderCourseActivity activity = (SliderCourseActivity) target;
                CourseModel selectedCourse = (CourseModel) payload;
                if (activity.upSellDialog.isShowing()) activity.upSellDialog.dismiss();
                // Saves the upsell map under the shared COURSE_UPSELL_ITEMS key before payment, as
                // cases 0, 1 and 3 do.
                activity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upSellItems)).apply();
                activity.payForSliderCourse(Integer.parseInt(selectedCourse.getId()), PurchaseType.Course.getKey(), 0, 0,
                        new PaymentDetailsModel(activity.courseModel.getPriceKicker(), activity.courseModel.getPriceWithoutGst(), activity.courseModel.getCourseThumbnail()));
                break;
            }
            case 10: {
                // Opens the sub-category list for a tapped category. The adapter's listener must
                // be a CourseCategoryFragment, or the cast throws ClassCastException.
                CourseCategoryAdapter adapter = (CourseCategoryAdapter) target;
                CourseCategoryItem item = (CourseCategoryItem) payload;
                CourseCategoryAdapter.CourseCategoryListener courseCategoryListener = adapter.listener;
                String examcategory = item.getExamCategory();
                CourseCategoryFragment courseCategoryFragment = (CourseCategoryFragment) courseCategoryListener;
                Objects.requireNonNull(courseCategoryFragment);
                CourseSubCategoryFragment3 newFragment = new CourseSubCategoryFragment3(examcategory);
                // Uses the parent fragment manager, so the replacement happens in the container
                // that holds the category fragment.
                FragmentManager fragmentManager = courseCategoryFragment.getParentFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // The transaction is added to the back stack under COURSE_CATEGORY2, so Back pops
                // the sub-category fragment and restores the category list in R.id.layout. The
                // same string is used as the fragment's tag.
                transaction.addToBackStack("COURSE_CATEGORY2");
                transaction.replace(R.id.layout, newFragment, "COURSE_CATEGORY2");
                transaction.commit();
                break;
            }
            case 11: {
                // Builds and shows a fresh payment bottom sheet for the tapped counselling item.
                // It stores the item and its parsed id on the activity, fills the sheet, and
                // attaches listeners to every button.
                CounsellingAdapter adapter = (CounsellingAdapter) target;
                CounsellingDataModel model = (CounsellingDataModel) payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(model, "$model");
                CounsellingActivity activity = adapter.activity;
                Objects.requireNonNull(activity);
                // Clears any discount from an earlier item before the new selection is stored, so
                // an old coupon does not carry over.
                activity.paymentViewModel.resetDiscountModel();
                activity.selectedModel = model;
                // getCId() must be an integer string. A blank or non-numeric id throws
                // NumberFormatException before the sheet is built.
                activity.selectedId = Integer.parseInt(model.getCId());
                // A new sheet and binding are created on every click. The listeners below are
                // attached to this binding only.
                activity.paymentSheet = new BottomSheetDialog(activity);
                activity.paymentsBinding = PaymentsBinding.inflate(activity.getLayoutInflater());
                BottomSheetDialog aVar = activity.paymentSheet;
                Intrinsics.checkNotNull(aVar);
                PaymentsBinding paymentsBinding = activity.paymentsBinding;
                if (paymentsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                // The inflated binding's root becomes the sheet's content. Touching outside the
                // sheet then cancels it.
                aVar.setContentView(paymentsBinding.root);
                BottomSheetDialog aVar2 = activity.paymentSheet;
                Intrinsics.checkNotNull(aVar2);
                aVar2.setCanceledOnTouchOutside(true);
                // When discounts are enabled, the message and coupon field are cleared, the
                // discount result area is hidden, and the coupon entry is shown. Otherwise coupon
                // entry is hidden entirely.
                if (activity.paymentViewModel.isDiscountEnabled()) {
                    PaymentsBinding paymentsBinding2 = activity.paymentsBinding;
                    if (paymentsBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    paymentsBinding2.discountMessage.setText("");
                    PaymentsBinding paymentsBinding3 = activity.paymentsBinding;
                    if (paymentsBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    paymentsBinding3.couponCode.setText("");
                    PaymentsBinding paymentsBinding4 = activity.paymentsBinding;
                    if (paymentsBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    paymentsBinding4.discountLayout.setVisibility(View.GONE);
                    PaymentsBinding paymentsBinding5 = activity.paymentsBinding;
                    if (paymentsBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    paymentsBinding5.couponSection.setVisibility(View.VISIBLE);
                } else {
                    PaymentsBinding paymentsBinding6 = activity.paymentsBinding;
                    if (paymentsBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    paymentsBinding6.couponSection.setVisibility(View.GONE);
                }
                PaymentsBinding paymentsBinding7 = activity.paymentsBinding;
                if (paymentsBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                // The coupon section and confirm button get listeners with code 0 from two
                // separate listener classes. The installment and secondary pay buttons get code 1
                // from the same two classes.
                paymentsBinding7.couponSection.setOnClickListener(new CounsellingClickListener(activity, 0));
                PaymentsBinding paymentsBinding8 = activity.paymentsBinding;
                if (paymentsBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                paymentsBinding8.confirmButton.setOnClickListener(new CounsellingClickListener2(activity, 0));
                PaymentsBinding paymentsBinding9 = activity.paymentsBinding;
                if (paymentsBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                // Empty details with a null second field. Only the title and price from the
                // selected item fill the summary.
                PaymentDetailsModel paymentDetailsModel = new PaymentDetailsModel("", null, "");
                CounsellingDataModel counsellingDataModel2 = activity.selectedModel;
                if (counsellingDataModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedModel");
                    throw null;
                }
                String cTitle = counsellingDataModel2.getCTitle();
                CounsellingDataModel counsellingDataModel3 = activity.selectedModel;
                if (counsellingDataModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedModel");
                    throw null;
                }
                // Double.valueOf parses getCPrice(). For example, "2999" gives 2999.0, and a
                // non-numeric price throws NumberFormatException.
                Double valueOf = Double.valueOf(counsellingDataModel3.getCPrice());
                AppUtils.bindPaymentDetails(paymentsBinding9, paymentDetailsModel, cTitle, valueOf.doubleValue());
                PaymentsBinding paymentsBinding10 = activity.paymentsBinding;
                if (paymentsBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                paymentsBinding10.payButton.setOnClickListener(new com.amplifyframework.devmenu.ScreenClickListener(activity, 1));
                PaymentsBinding paymentsBinding11 = activity.paymentsBinding;
                if (paymentsBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                // 0 is View.VISIBLE and 8 is View.GONE. The secondary pay button shows only when
                // alternate payment is enabled.
                paymentsBinding11.secondaryPayButton.setVisibility(AppUtils.isAlternatePaymentEnabled() ? 0 : 8);
                PaymentsBinding paymentsBinding12 = activity.paymentsBinding;
                if (paymentsBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                paymentsBinding12.payButton.setVisibility(AppUtils.isPaymentButtonHidden() ? 8 : 0);
                PaymentsBinding paymentsBinding13 = activity.paymentsBinding;
                if (paymentsBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                paymentsBinding13.secondaryPayButton.setOnClickListener(new CounsellingClickListener(activity, 1));
                PaymentsBinding paymentsBinding14 = activity.paymentsBinding;
                if (paymentsBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                paymentsBinding14.payButton.setVisibility(View.VISIBLE);
                PaymentsBinding paymentsBinding15 = activity.paymentsBinding;
                if (paymentsBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                View view2 = paymentsBinding15.installmentButton;
                CounsellingDataModel counsellingDataModel4 = activity.selectedModel;
                if (counsellingDataModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedModel");
                    throw null;
                }
                // Empty is treated like "-1" and "0". For example, "" or "0" hides the installment
                // button, while "1500" shows it.
                String installmentAmount = counsellingDataModel4.getInstallmentAmount();
                // Installments are offered only when an amount other than "-1" or "0" is set
                view2.setVisibility((AppUtils.isEmpty(installmentAmount) || Intrinsics.areEqual(installmentAmount, "-1") || Intrinsics.areEqual(installmentAmount, "0")) ? 8 : 0);
                PaymentsBinding paymentsBinding16 = activity.paymentsBinding;
                if (paymentsBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                paymentsBinding16.installmentButton.setOnClickListener(new CounsellingClickListener2(activity, 1));
                // The sheet is shown only if it is not already visible, which avoids calling
                // show() twice on the same dialog.
                Dialog dialog2 = activity.paymentSheet;
                Intrinsics.checkNotNull(dialog2);
                if (!dialog2.isShowing()) {
                    Dialog dialog3 = activity.paymentSheet;
                    Intrinsics.checkNotNull(dialog3);
                    dialog3.show();
                    break;
                }
                break;
            }
            case 12: {
                // Same navigation as case 10, for cloud-drive course categories. The listener must
                // be a CourseCategoryFragment2, and the new GoogleDriveCategoryFragment replaces
                // R.id.layout.
                GoogleDriveCategoryAdapter adapter = (GoogleDriveCategoryAdapter) target;
                CourseCategoryItem item = (CourseCategoryItem) payload;
                GoogleDriveCategoryAdapter.GoogleDriveCategoryListener googleDriveCategoryListener = adapter.listener;
                String examcategory = item.getExamCategory();
                CourseCategoryFragment2 courseCategoryFragment2 = (CourseCategoryFragment2) googleDriveCategoryListener;
                Objects.requireNonNull(courseCategoryFragment2);
                GoogleDriveCategoryFragment newFragment = new GoogleDriveCategoryFragment(examcategory);
                FragmentManager fragmentManager = courseCategoryFragment2.requireFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // Back-stack name and fragment tag are both GOOGLE_DRIVE_COURSE_CATEGORY, so Back
                // returns to the category list.
                fragmentTransaction.addToBackStack("GOOGLE_DRIVE_COURSE_CATEGORY");
                fragmentTransaction.replace(R.id.layout, newFragment, "GOOGLE_DRIVE_COURSE_CATEGORY");
                fragmentTransaction.commit();
                break;
            }
            case 13: {
                // Here target is the clicked doubt and payload is the adapter. Swapping them at
                // construction throws ClassCastException.
                DoubtListDataModel item = (DoubtListDataModel) target;
                DoubtListAdapter adapter = (DoubtListAdapter) payload;
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // The doubt's id, text and audio are copied into an AllRecordModel, the shape the
                // adapter's listener expects.
                AllRecordModel drModel = new AllRecordModel(item.getId(), item.getDoubt(), item.getAudio());
                adapter.listener.onRecordSelected(drModel);
                break;
            }
            case 14: {
                // Same reversed roles as case 13. The comment's id, text and audio go to
                // onRecordClicked instead of onRecordSelected.
                DoubtCommentDataModel item = (DoubtCommentDataModel) target;
                DoubtCommentAdapter adapter = (DoubtCommentAdapter) payload;
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                AllRecordModel drModel = new AllRecordModel(item.getId(), item.getComment(), item.getAudio());
                adapter.listener.onRecordClicked(drModel);
                break;
            }
            case 15: {
                // Delegates entirely to the fragment, which decides how to open the feed entry.
                FeedFragment fragment = (FeedFragment) target;
                FeedDataModel data = (FeedDataModel) payload;
                fragment.openFeedItem(data);
                break;
            }
            case 16: {
                // Passes the course to the adapter's listener, which decides how to open it.
                CourseListAdapter adapter = (CourseListAdapter) target;
                CourseModel course = (CourseModel) payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(course, "$course");
                adapter.listener.onCourseOpen(course);
                break;
            }
            case 17: {
                CourseContentAdapter adapter = (CourseContentAdapter) target;
                AllRecordModel quizmodel = (AllRecordModel) payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(quizmodel, "$quizModel");
                // A locked quiz only shows a purchase toast using the adapter's activity. Only an
                // unlocked quiz is opened, by its quiz title id.
                boolean b10 = adapter.isLocked(quizmodel);
                if (b10) {
                    Toast.makeText(adapter.activity, "You have to purchase the course to attempt this quiz", Toast.LENGTH_SHORT).show();
                } else {
                    adapter.listener.openQuiz(quizmodel.getQuizTitleId());
                }
                break;
            }
            case 18: {
                ImagePreviewHolder holder = (ImagePreviewHolder) target;
                AllRecordModel model = (AllRecordModel) payload;
                Intrinsics.checkNotNullParameter(holder, "$this_apply");
                Intrinsics.checkNotNullParameter(model, "$model");
                // The context comes from the holder's root layout, so no activity reference is
                // needed. The thumbnail is passed under the extra key "image".
                Intent intent = new Intent(holder.getRootLayout().getContext(), FullImageViewActivity.class);
                intent.putExtra("image", model.getThumbnail());
                holder.getRootLayout().getContext().startActivity(intent);
                break;
            }
            case 19: {
                ExpandableScreen adapter = (ExpandableScreen) target;
                FreeClassModel video = (FreeClassModel) payload;
                Objects.requireNonNull(adapter);
                // Links are matched by substring. A link containing both "vimeo.com" and "event"
                // opens in WebViewActivity. Another vimeo link is resolved by the fragment's video
                // view model. Anything else is treated as a YouTube video id.
                if (video.getFile_link().contains("vimeo.com")) {
                    if (video.getFile_link().contains("event")) {
                        Activity activity = adapter.activity;
                        // The WebViewActivity extras are the link as "url", is_notification false,
                        // and rotate true.
                        Intent intent = new Intent(activity, WebViewActivity.class);
                        intent.putExtra("url", video.getFile_link());
                        intent.putExtra("is_notification", false);
                        intent.putExtra("rotate", true);
                        adapter.activity.startActivity(intent);
                        break;
                    } else {
                        // Requires adapter.listener to be a YoutubeClassFragment. fetchVideoLinks
                        // gets both the fragment and the video.
                        YoutubeClassFragment youtubeClassFragment = (YoutubeClassFragment) adapter.listener;
                        youtubeClassFragment.videoViewModel.fetchVideoLinks(youtubeClassFragment, video);
                        break;
                    }
                } else {
                    Activity activity2 = adapter.activity;
                    // The whole file link is passed as videoId, so non-vimeo entries must hold a
                    // value the player accepts.
                    Intent intent2 = new Intent(activity2, YoutubePlayer2Activity.class);
                    intent2.putExtra("videoId", video.getFile_link());
                    intent2.putExtra("title", video.getTitle());
                    adapter.activity.startActivity(intent2);
                    break;
                }
            }
            case 20: {
                PdfVideoAdapter pdfVideoAdapter = (PdfVideoAdapter) target;
                AllRecordYoutubeClassModel model = (AllRecordYoutubeClassModel) payload;
                Objects.requireNonNull(pdfVideoAdapter);
                Activity context = pdfVideoAdapter.activity;
                // Besides videoId and title, the player receives is_notification false and the
                // item's chat status.
                Intent intent3 = new Intent(context, YoutubePlayer2Activity.class);
                intent3.putExtra("videoId", model.getFile_link());
                intent3.putExtra("title", model.getTitle());
                intent3.putExtra("is_notification", false);
                intent3.putExtra("chat_status", model.getChatStatus());
                pdfVideoAdapter.activity.startActivity(intent3);
                // The adapter's dialog is dismissed after the player is started, so it is closed
                // when the user returns.
                pdfVideoAdapter.dialog.dismiss();
                break;
            }
            case 21: {
                PdfVideoAdapter.PdfRowViewHolder rowHolder = (PdfVideoAdapter.PdfRowViewHolder) target;
                AllRecordYoutubeClassModel model = (AllRecordYoutubeClassModel) payload;
                Objects.requireNonNull(rowHolder);
                Activity activity2 = rowHolder.adapter.activity;
                // Opens the row's PDF through the owning adapter's activity, passing url, title
                // and save_flag.
                Intent intent4 = new Intent(activity2, PdfViewerActivity.class);
                intent4.putExtra("url", model.getFile_link());
                intent4.putExtra("title", model.getTitle());
                intent4.putExtra("save_flag", model.getSave_flag());
                rowHolder.adapter.activity.startActivity(intent4);
                break;
            }
            case 22: {
                CourseListAdapter2 adapter = (CourseListAdapter2) target;
                GoogleDriveCourseModel model = (GoogleDriveCourseModel) payload;
                Objects.requireNonNull(adapter);
                // The model is logged first. The listener is then notified before the activity is
                // asked to open the selected course.
                Logger.debug(model.toString());
                adapter.listener.onCourseSelected(model);
                // showFullDetails picks the receiver. When it is false, adapter.activity opens the
                // course; when it is true, adapter.teacherActivity does.
                if (!adapter.showFullDetails) {
                    adapter.activity.openSelectedCourse();
                } else {
                    adapter.teacherActivity.openSelectedCourse();
                }
                break;
            }
            case 23: {
                CardBinding cardBinding = (CardBinding) target;
                YoutubeClassExamListModel single = (YoutubeClassExamListModel) payload;
                Intrinsics.checkNotNullParameter(cardBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(single, "$single");
                // As in case 18, the context comes from the binding's root layout. The exam id and
                // name go to FreeCourseActivity as examid and examName.
                Context context = cardBinding.getRootLayout().getContext();
                Intent intent5 = new Intent(context, FreeCourseActivity.class);
                intent5.putExtra("examid", single.getId());
                intent5.putExtra("examName", single.getExam_name());
                cardBinding.getRootLayout().getContext().startActivity(intent5);
                break;
            }
            case 24: {
                PdfNotesAdapter adapter = (PdfNotesAdapter) target;
                PDFNotesDynamicDataModel data = (PDFNotesDynamicDataModel) payload;
                // The adapter itself opens the note, so all PDF-note handling stays in
                // PdfNotesAdapter.
                adapter.openPdfNote(data);
                break;
            }
            case 25: {
                DoubtsAdapter adapter = (DoubtsAdapter) target;
                MatchedQuestion question = (MatchedQuestion) payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Intrinsics.checkNotNull throws NullPointerException when the question is null,
                // before the listener sees it.
                Intrinsics.checkNotNull(question);
                adapter.listener.onQuestionClicked(question);
                break;
            }
            case 26: {
                LiveVideoAdapter2 adapter2 = (LiveVideoAdapter2) target;
                LiveVideoModel video2 = (LiveVideoModel) payload;
                Objects.requireNonNull(adapter2);
                // The adapter's context both builds and starts the intent. The live video's PDF
                // link, title and save flag go to PdfViewerActivity.
                Context context2 = adapter2.context;

                Intent intent6 = new Intent(context2, PdfViewerActivity.class);
                intent6.putExtra("url", video2.getPdfLink());
                intent6.putExtra("title", video2.getTitle());
                intent6.putExtra("save_flag", video2.getSaveFlag());
                adapter2.context.startActivity(intent6);
                break;
            }
            case 27: {
                PurchasedCourseAdapter adapter = (PurchasedCourseAdapter) target;
                PurchasedCourseModel dataModel = (PurchasedCourseModel) payload;
                // The purchased course is passed as JSON in shared preferences under
                // COURSE_INSTALLMENT_MODEL, not as an intent extra. apply() updates the in-memory
                // preferences before CourseInstallmentActivity starts.
                Gson jsonConverter = new Gson();
                String json = jsonConverter.toJson(dataModel);
                SharedPreferences sharedPreferences = AppUtils.getSharedPreferences(adapter.context);
                sharedPreferences.edit().putString("COURSE_INSTALLMENT_MODEL", json).apply();
                adapter.context.startActivity(new Intent(adapter.context, CourseInstallmentActivity.class));
                break;
            }
            case 28: {
                PurchasedCourseAdapter.MyPurchaseAdapter holder = (PurchasedCourseAdapter.MyPurchaseAdapter) target;
                MyPurchaseModel data = (MyPurchaseModel) payload;
                // The context comes from the download button. ACTION_VIEW opens the link in
                // whatever app handles it, and startActivity throws ActivityNotFoundException if
                // none can.
                Context context3 = holder.binding.downloadButton.getContext();
                Uri uri = Uri.parse(data.getDownloadLink());
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                context3.startActivity(i);
                break;
            }
            default: {
                // Any kind outside 0 to 28 lands here. The target must then be a
                // MyPurchaseFallbackHolder, and the payload's download link is opened with
                // ACTION_VIEW, as in case 28.
                PurchasedCourseAdapter.MyPurchaseFallbackHolder holder = (PurchasedCourseAdapter.MyPurchaseFallbackHolder) target;
                MyPurchaseModel data = (MyPurchaseModel) payload;
                Context context3 = holder.binding.downloadButton.getContext();
                Uri uri = Uri.parse(data.getDownloadLink());
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                context3.startActivity(i);
                break;
            }
        }
    }
}
