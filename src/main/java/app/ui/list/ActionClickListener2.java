/*
 * Routes a tap to one of twenty-nine handlers, chosen by the integer action given at construction,
 * so one listener class serves many list rows, dialogs and fragments. Each handler casts the
 * stored target and payload to the types it expects and then opens a screen, forwards the item to
 * a listener or view model, or starts a purchase, camera or payment flow. Some handlers check
 * purchase or free status, permissions or input first and show a toast or return early instead.
 * Codes 0 to 28 each have their own handler, and any other value falls through to the test-series
 * billing handler.
 */
package app.ui.list;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PaidCourseTopicActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.SettingActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.OMRTestStatus;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuickLinkDataModel;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.SocialLinksType;
import com.tornevo.core.model.StockTrackerDataModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.VideoDoubtUserDataModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import helpers.ViewUtils;
import app.databinding.FragmentCourseBinding;
import app.databinding.PaymentsBinding;
import app.notifications.PaymentHelper;
import app.notifications.TestSeriesPaymentHelper;
import app.social.SocialLinkBinding;
import app.ui.BaseFragment;
import app.ui.CoursesFragment;
import app.ui.CustomDoubtFragment;
import app.ui.DoubtsFragment;
import app.ui.FolderCourseDetailFragment;
import app.ui.FolderCourseFragment;
import app.ui.FolderCoursesFragment;
import app.ui.QuizSubjectiveFragment;
import app.ui.SubjectiveTestFragment;
import app.ui.TopicSearchFragment;
import app.ui.VideoCourseDetailFragment;
import app.utils.AppUtils;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

/**
 * Click listener that picks one of several item handlers by {@code action};
 * each handler works on the captured {@code target} and {@code payload}.
 */
public final class ActionClickListener2 implements android.view.View.OnClickListener {
    /**
     * Picks the branch in onClick; it also fixes which concrete types target and payload must
     * have, since each branch casts them without checking.
     */
    public final int action;
    /**
     * Usually the adapter, holder, fragment, dialog or model that owns the tapped view; a type
     * that does not match the action fails with a ClassCastException when the view is tapped.
     */
    public final Object target;
    /**
     * The item or helper object paired with target; some branches read it as the first object and
     * target as the second, for example a model paired with its adapter.
     */
    public final Object payload;

    /**
     * The parameters come as target, payload, action, which is not the order of the fields, so
     * callers must pass the action code last.
     */
    public ActionClickListener2(Object target, Object payload, int action) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Runs one branch for each tap and does no work after the switch, so each handler's side
     * effects are all that happens.
     */
    @Override
    public final void onClick(android.view.View v) {
        // Each branch ends with break, including early exits after a toast, so only the branch for
        // this action runs.
        switch (this.action) {
            // Passes the id of the exam card view, not an exam model, to the adapter's repository,
            // so the exam is picked by which card was tapped.
            case 0: {
                ((ExamAdapter)this.target).repository.onExamSelected(((ExamAdapter.ExamHolder)this.payload).card.getId());
                // Record rows: items that need a purchase only get a short toast; everything else
                // is handed to the adapter's static openRecord.
                break;
            }
            case 1: {
                RecordListAdapter2.RecordHolder recordHolder = (RecordListAdapter2.RecordHolder)this.target;
                AllRecordModel allRecordModel = (AllRecordModel)this.payload;
                // The adapter decides per model whether a purchase is required, so this check is
                // the only gate before the record opens.
                if (recordHolder.adapter.requiresPurchase(allRecordModel)) {
                    Toast.makeText(recordHolder.adapter.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    break;
                }
                RecordListAdapter2.openRecord(recordHolder.adapter, allRecordModel);
                break;
            }
            // Topic rows: the adapter's listener is assumed to be the paid-course topic activity
            // and is cast to it directly.
            case 2: {
                TopicListAdapter topicListAdapter = (TopicListAdapter)this.target;
                AllTopicModel allTopicModel = (AllTopicModel)this.payload;
                TopicListAdapter.TopicListener topicListener = topicListAdapter.listener;
                String topicId = allTopicModel.getTopicid();
                PaidCourseTopicActivity paidCourseTopicActivity = (PaidCourseTopicActivity)topicListener;
                // The topic id is stored on the activity before the concepts request starts, so
                // the activity already knows the selected topic when the request runs; the
                // activity itself is also passed as the last argument.
                paidCourseTopicActivity.selectedTopicId = topicId;
                paidCourseTopicActivity.topicViewModel.getAllConcepts(paidCourseTopicActivity.courseId, paidCourseTopicActivity.userId, topicId, paidCourseTopicActivity);
                break;
            }
            // Ebook rows: the download button is disabled before the viewer opens, so more taps on
            // it do nothing until something enables it again.
            case 3: {
                EbookAdapter.EbookHolder ebookHolder = (EbookAdapter.EbookHolder)this.target;
                StudyModel studyModel = (StudyModel)this.payload;
                ((TextView)ebookHolder.binding.downloadButton).setEnabled(false);
                // Posts a runnable for the holder on the main looper to run 2.5 seconds later;
                // opening the viewer does not wait for it.
                new Handler().postDelayed(new androidx.activity.ListStepRunnable(ebookHolder, 22), 2500L);
                Context context = ebookHolder.adapter.context;
                // The PDF viewer gets its title, link and save flag as string extras under the
                // keys title, url and save_flag; the other viewer branches below use the same
                // keys.
                Intent intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("title", studyModel.getTitle());
                intent.putExtra("url", studyModel.getPdfLink());
                intent.putExtra("save_flag", studyModel.getSaveFlag());
                ebookHolder.adapter.context.startActivity(intent);
                break;
            }
            case 4: {
                ((QuickLinksActivity)((QuickLinksAdapter)this.target).context).openQuickLink((QuickLinkDataModel)this.payload);
                break;
            }
            // Paged test-PDF rows open the viewer directly, with no free or purchase check, unlike
            // the test-PDF branch further down.
            case 5: {
                PagedAdapter pagedAdapter = (PagedAdapter)this.target;
                TestPdfModel testPdfModel = (TestPdfModel)this.payload;
                Context context = pagedAdapter.context;
                Intent intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("title", testPdfModel.getTitle());
                intent.putExtra("save_flag", testPdfModel.getSaveFlag());
                intent.putExtra("url", testPdfModel.getPdfUrl());
                pagedAdapter.context.startActivity(intent);
                break;
            }
            // Social links: the model's type string picks how its url is opened, compared with
            // Objects.equals so a null type goes to the generic VIEW intent at the end.
            case 6: {
                SocialLinksModel socialLinksModel = (SocialLinksModel)this.target;
                SocialLinkBinding socialLinkBinding = (SocialLinkBinding)this.payload;
                String type = socialLinksModel.getType();
                if (Objects.equals(type, SocialLinksType.EMAIL.getType())) {
                    try {
                        // The stored value is prefixed with mailto:, so the model keeps a bare
                        // address for email links.
                        Uri uri = Uri.parse("mailto:" + socialLinksModel.getUrl());
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        ((RelativeLayout)socialLinkBinding.root).getContext().startActivity(intent);
                    }
                    catch (Exception exception) {
                        Toast.makeText(((RelativeLayout)socialLinkBinding.root).getContext(), "No App Found", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                if (Objects.equals(type, SocialLinksType.PHONE.getType())) {
                    // DIAL fills in the number in the dialer and leaves the call to the user, so
                    // no call permission is needed.
                    Intent intent = new Intent("android.intent.action.DIAL");
                    intent.setData(Uri.parse("tel:" + socialLinksModel.getUrl()));
                    ((RelativeLayout)socialLinkBinding.root).getContext().startActivity(intent);
                    break;
                }
                // WhatsApp and Telegram links are handed to the shared URL opener rather than
                // built into intents here.
                if (Objects.equals(type, SocialLinksType.WHATSAPP.getType())) {
                    AppUtils.openUrl(((RelativeLayout)socialLinkBinding.root).getContext(), socialLinksModel.getUrl());
                    break;
                }
                if (Objects.equals(type, SocialLinksType.TELEGRAM.getType())) {
                    AppUtils.openUrl(((RelativeLayout)socialLinkBinding.root).getContext(), socialLinksModel.getUrl());
                    break;
                }
                // Any other type, including unknown or null, is treated as a plain URL and opened
                // with a VIEW intent.
                Context context = ((RelativeLayout)socialLinkBinding.root).getContext();
                Uri uri = Uri.parse(socialLinksModel.getUrl());
                context.startActivity(new Intent("android.intent.action.VIEW", uri));
                break;
            }
            // Stock rows forward the model to the adapter's listener with no checks.
            case 7: {
                StockTrackerAdapter stockTrackerAdapter = (StockTrackerAdapter)this.target;
                StockTrackerDataModel stockTrackerDataModel = (StockTrackerDataModel)this.payload;
                StockTrackerAdapter.StockTrackerListener stockTrackerListener = stockTrackerAdapter.listener;
                stockTrackerListener.onStockSelected(stockTrackerDataModel);
                break;
            }
            // Study notes: target is the model and payload is the adapter, the reverse of most
            // branches.
            case 8: {
                StudyModel studyModel = (StudyModel)this.target;
                StudyNotesAdapter studyNotesAdapter = (StudyNotesAdapter)this.payload;
                String freeStatus = studyModel.getFreeStatus();
                // Free notes, status 1, do nothing here; parseInt throws NumberFormatException on
                // a null or non-numeric status, and any other number goes on to purchase.
                if (Integer.parseInt(freeStatus) == 1) break;
                Context context = studyNotesAdapter.context;
                // The purchase starts only when the adapter's context is one of the two PDF-notes
                // activities; with any other context the tap does nothing.
                if (context instanceof PDFDynamicCategoryActivity) {
                    PDFDynamicCategoryActivity pdfDynamicCategoryActivity = (PDFDynamicCategoryActivity)context;
                    String id = studyModel.getId();
                    // The item id must parse as an int or the tap throws; the purchase is keyed by
                    // the dynamic-notes purchase type.
                    int itemId = Integer.parseInt(id);
                    int purchaseKey = PurchaseType.DynamicNotes.getKey();
                    String title = studyModel.getTitle();
                    String installmentAmount = studyModel.getInstallmentAmount();
                    // An instalment counts only if it is not blank and not -1 or 0. Example:
                    // instalment 499 gives the price label EMI - 499, while instalment 0 or -1
                    // gives the plain price.
                    boolean hasInstallment = !AppUtils.isBlank(installmentAmount) && !Objects.equals(installmentAmount, "-1") && !Objects.equals(installmentAmount, "0");
                    pdfDynamicCategoryActivity.startPurchase(itemId, purchaseKey, title,
                            hasInstallment ? "EMI - " + studyModel.getInstallmentAmount() : studyModel.getPrice());
                    break;
                }
                // Same purchase logic as the branch above, for the other notes activity that can
                // host this adapter.
                if (context instanceof PDFNotesDynamicActivity) {
                    PDFNotesDynamicActivity pdfNotesDynamicActivity = (PDFNotesDynamicActivity)context;
                    String id = studyModel.getId();
                    int itemId = Integer.parseInt(id);
                    int purchaseKey = PurchaseType.DynamicNotes.getKey();
                    String title = studyModel.getTitle();
                    String installmentAmount = studyModel.getInstallmentAmount();
                    boolean hasInstallment = !AppUtils.isBlank(installmentAmount) && !Objects.equals(installmentAmount, "-1") && !Objects.equals(installmentAmount, "0");
                    pdfNotesDynamicActivity.startPurchase(itemId, purchaseKey, title,
                            hasInstallment ? "EMI - " + studyModel.getInstallmentAmount() : studyModel.getPrice());
                    break;
                }
                break;
            }
            // Grid tiles pass only the item id to the adapter's listener, not the whole model.
            case 9: {
                GridAdapter gridAdapter = (GridAdapter)this.target;
                GridModel gridModel = (GridModel)this.payload;
                gridAdapter.listener.onItemClick(gridModel.getItemID());
                break;
            }
            case 10: {
                TeachersAdapter teachersAdapter = (TeachersAdapter)this.target;
                InstructorDataItem instructorDataItem = (InstructorDataItem)this.payload;
                // The adapter's context is cast to the teachers activity, so this row only works
                // when shown inside that screen; requireNonNull then fails fast if it is null.
                Context context = (TeachersActivity)teachersAdapter.context;
                String teacherId = instructorDataItem.getId();
                Objects.requireNonNull(context);
                Intent intent = new Intent(context, TeacherDetailsActivity.class);
                // The teacher details screen receives only the id under teacher_id and loads
                // everything else itself.
                intent.putExtra("teacher_id", teacherId);
                context.startActivity(intent);
                break;
            }
            // Test PDFs: a paid item, free flag 0, is blocked only when the adapter's purchase
            // status is null or 0; any other status, or a free flag other than 0, lets it through.
            case 11: {
                TestPdfAdapter testPdfAdapter = (TestPdfAdapter)this.target;
                TestPdfModel testPdfModel = (TestPdfModel)this.payload;
                if ("0".equals(testPdfModel.getFreeFlag())) {
                    String purchaseStatus = testPdfAdapter.purchaseStatus;
                    if (purchaseStatus == null || "0".equals(purchaseStatus)) {
                        Toast.makeText(testPdfAdapter.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                        break;
                    }
                }
                // OMR-type tests, matched without regard to case, go to the OMR flow through the
                // adapter's listener; all other types open as PDFs.
                if (!AppUtils.isBlank(testPdfModel.getType()) && testPdfModel.getType().equalsIgnoreCase("omr")) {
                    // Three outcomes: a completed attempt sets ENDED and shows the result, an
                    // unfinished attempt sets RESUME and resumes it, and no attempt starts a new
                    // test with false.
                    if (testPdfAdapter.listener.hasOmrAttempt(testPdfModel) && testPdfAdapter.listener.getOmrAttempt(testPdfModel).getCompleted()) {
                        testPdfAdapter.listener.setOmrTestStatus(OMRTestStatus.ENDED);
                        testPdfAdapter.listener.openOmrResult(testPdfModel);
                    } else if (testPdfAdapter.listener.hasOmrAttempt(testPdfModel)) {
                        testPdfAdapter.listener.setOmrTestStatus(OMRTestStatus.RESUME);
                        testPdfAdapter.listener.resumeOmrTest(testPdfModel);
                    } else {
                        testPdfAdapter.listener.startOmrTest(testPdfModel, false);
                    }
                } else {
                    // Non-OMR items open in the PDF viewer with the usual title, save_flag and url
                    // extras.
                    Context context = testPdfAdapter.context;
                    Intent intent = new Intent(context, PdfViewerActivity.class);
                    intent.putExtra("title", testPdfModel.getTitle());
                    intent.putExtra("save_flag", testPdfModel.getSaveFlag());
                    intent.putExtra("url", testPdfModel.getPdfUrl());
                    testPdfAdapter.context.startActivity(intent);
                }
                break;
            }
            // Subject rows forward the subject model to the adapter's listener unchanged.
            case 12: {
                TestSeriesSubjectAdapter testSeriesSubjectAdapter = (TestSeriesSubjectAdapter)this.target;
                TestSeriesSubjectDataModel testSeriesSubjectDataModel = (TestSeriesSubjectDataModel)this.payload;
                TestSeriesSubjectAdapter.SubjectSelectListener subjectSelectListener = testSeriesSubjectAdapter.listener;
                subjectSelectListener.onSubjectClick(testSeriesSubjectDataModel);
                break;
            }
            // Opens the test's solution video in the player, packing the video link and title into
            // one serialized bundle under the key model.
            case 13: {
                TestTitleAdapter testTitleAdapter = (TestTitleAdapter)this.target;
                TestTitleModel testTitleModel = (TestTitleModel)this.payload;
                Context context = testTitleAdapter.context;
                Intent intent = new Intent(context, CustomExoPlayerActivity.class);
                String testSolutionsVideo = testTitleModel.getTestSolutionsVideo();
                String title = testTitleModel.getTitle();
                intent.putExtra("model", new CustomExoPlayerBundle(testSolutionsVideo, title));
                testTitleAdapter.context.startActivity(intent);
                break;
            }
            // Marketing cards are handed to the slider adapter's listener.
            case 14: {
                CardSliderAdapter2 cardSliderAdapter2 = (CardSliderAdapter2)this.target;
                MarketingNotification marketingNotification = (MarketingNotification)this.payload;
                cardSliderAdapter2.listener.onMarketingClick(marketingNotification);
                break;
            }
            // Opens the doubt's photo full screen; the image card's context is used both to build
            // and to start the intent.
            case 15: {
                FragmentCourseBinding fragmentCourseBinding = (FragmentCourseBinding)this.target;
                VideoDoubtUserDataModel videoDoubtUserDataModel = (VideoDoubtUserDataModel)this.payload;
                Context context = ((CardView)fragmentCourseBinding.imageCard).getContext();
                Intent intent = new Intent(context, FullImageViewActivity.class);
                intent.putExtra("image", videoDoubtUserDataModel.getPhoto());
                ((CardView)fragmentCourseBinding.imageCard).getContext().startActivity(intent);
                break;
            }
            // Free-class rows open the class PDF in the viewer, using the payment listener's
            // context.
            case 16: {
                PaymentClickListener paymentClickListener = (PaymentClickListener)this.target;
                FreeClassModel freeClassModel = (FreeClassModel)this.payload;
                Context context = paymentClickListener.context;
                Intent intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("url", freeClassModel.getPdf_link());
                intent.putExtra("title", freeClassModel.getTitle());
                intent.putExtra("save_flag", freeClassModel.getPdf_link());
                paymentClickListener.context.startActivity(intent);
                break;
            }
            // Course purchase success: a purchase notification is saved from the course fields
            // before onPurchaseComplete runs with FALSE for the course id.
            case 17: {
                BaseFragment coursesFragment = (CoursesFragment)this.target;
                CourseModel courseModel = (CourseModel)this.payload;
                Context context = coursesFragment.context;
                String courseName = courseModel.getCourseName();
                String courseId = courseModel.getId();
                String courseThumbnail = courseModel.getCourseThumbnail();
                String price = courseModel.getPrice();
                String mrp = courseModel.getMrp();
                String testSeriesId = courseModel.getTest_series_id();
                PurchaseType purchaseType = PurchaseType.Course;
                // The notification records the course name, id, thumbnail, price, MRP and test
                // series id, tagged as a course purchase.
                PurchaseNotificationModel purchaseNotificationModel = new PurchaseNotificationModel(courseName, courseId, courseThumbnail, price, mrp, testSeriesId, purchaseType);
                AppUtils.savePurchaseNotification(context, purchaseNotificationModel);
                coursesFragment.onPurchaseComplete(courseModel.getId(), Boolean.FALSE);
                break;
            }
            // Camera choice in the custom doubt dialog: the dialog is dismissed first, so it
            // closes whichever path follows.
            case 18: {
                Dialog dialog = (Dialog)this.target;
                CustomDoubtFragment customDoubtFragment = (CustomDoubtFragment)this.payload;
                dialog.dismiss();
                // Without camera permission only the permission request is launched and nothing is
                // captured on this tap.
                if (!AppUtils.hasCameraPermission(customDoubtFragment.requireActivity())) {
                    ActivityResultLauncher<String> cameraPermission = customDoubtFragment.cameraPermissionLauncher;
                    cameraPermission.launch("android.permission.CAMERA");
                    break;
                }
                // Stops silently when no app on the device can handle an image-capture intent.
                if (new Intent("android.media.action.IMAGE_CAPTURE").resolveActivity(customDoubtFragment.context.getPackageManager()) == null) break;
                // A failure to create the image file is swallowed and leaves file null, which ends
                // the branch with no message.
                File file = null;
                try {
                    file = AppUtils.createImageFile(customDoubtFragment.context);
                }
                catch (Exception ioException) {}
                if (file == null) break;
                String absolutePath = file.getAbsolutePath();
                // The file path is stored on the fragment before the camera starts, so the photo's
                // location is known when the capture result comes back.
                customDoubtFragment.pendingCommentId = absolutePath;
                // The FileProvider authority is the app package name plus .provider and must match
                // the provider declared in the manifest, or getUriForFile throws.
                Uri uri = FileProvider.getUriForFile(customDoubtFragment.context, customDoubtFragment.context.getApplicationContext().getPackageName() + ".provider", file);
                ActivityResultLauncher<Uri> takePicture = customDoubtFragment.cameraLauncher;
                takePicture.launch(uri);
                break;
            }
            // Same camera flow as above for the doubts fragment, which stores the path through
            // setPendingPath and uses its own take-picture launcher.
            case 19: {
                Dialog dialog = (Dialog)this.target;
                DoubtsFragment doubtsFragment = (DoubtsFragment)this.payload;
                dialog.dismiss();
                if (!AppUtils.hasCameraPermission(doubtsFragment.requireActivity())) {
                    ActivityResultLauncher<String> cameraPermission = doubtsFragment.cameraPermissionLauncher;
                    cameraPermission.launch("android.permission.CAMERA");
                    break;
                }
                if (new Intent("android.media.action.IMAGE_CAPTURE").resolveActivity(doubtsFragment.context.getPackageManager()) == null) break;
                File file = null;
                try {
                    file = AppUtils.createImageFile(doubtsFragment.context);
                }
                catch (Exception ioException) {}
                if (file == null) break;
                String absolutePath = file.getAbsolutePath();
                doubtsFragment.setPendingPath(absolutePath);
                Uri uri = FileProvider.getUriForFile(doubtsFragment.context, doubtsFragment.context.getApplicationContext().getPackageName() + ".provider", file);
                ActivityResultLauncher<Uri> takePicture = doubtsFragment.takePictureLauncher;
                takePicture.launch(uri);
                break;
            }
            // Coupon apply on the folder-courses payment sheet: an empty coupon field shows the
            // coupon_alert string and sends nothing.
            case 20: {
                FolderCoursesFragment folderCoursesFragment = (FolderCoursesFragment)this.target;
                CustomOrderModel customOrderModel = (CustomOrderModel)this.payload;
                PaymentsBinding paymentsBinding = folderCoursesFragment.paymentsBinding;
                if (ViewUtils.textLength(paymentsBinding.couponField) == 0) {
                    Toast.makeText(folderCoursesFragment.requireContext(), folderCoursesFragment.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    break;
                }
                PaymentViewModel paymentViewModel = folderCoursesFragment.paymentViewModel;
                String couponCode = folderCoursesFragment.paymentsBinding.couponField.getText().toString();
                String itemType = String.valueOf(customOrderModel.getItemType());
                String itemId = String.valueOf(customOrderModel.getItemId());
                // The discount request sends the typed coupon, an empty second field, and the
                // order's item type and id as strings.
                paymentViewModel.discount(folderCoursesFragment, new DiscountRequestModel(couponCode, "", itemType, itemId));
                break;
            }
            // Same coupon check and discount request as above, for the folder course detail
            // fragment's payment sheet.
            case 21: {
                FolderCourseDetailFragment folderCourseDetailFragment = (FolderCourseDetailFragment)this.target;
                CustomOrderModel customOrderModel = (CustomOrderModel)this.payload;
                PaymentsBinding paymentsBinding = folderCourseDetailFragment.paymentsBinding;
                if (ViewUtils.textLength(paymentsBinding.couponField) == 0) {
                    Toast.makeText(folderCourseDetailFragment.requireContext(), folderCourseDetailFragment.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    break;
                }
                PaymentViewModel paymentViewModel = folderCourseDetailFragment.paymentViewModel;
                String couponCode = folderCourseDetailFragment.paymentsBinding.couponField.getText().toString();
                String itemType = String.valueOf(customOrderModel.getItemType());
                String itemId = String.valueOf(customOrderModel.getItemId());
                paymentViewModel.discount(folderCourseDetailFragment, new DiscountRequestModel(couponCode, "", itemType, itemId));
                break;
            }
            // Clear-search tap: acts only when there are results; it clears the search and hides
            // the keyboard using the tapped view's window token.
            case 22: {
                TopicSearchFragment topicSearchFragment = (TopicSearchFragment)this.target;
                android.view.View view = (android.view.View)this.payload;
                // With no results the tap does nothing, so the keyboard stays open.
                if (!topicSearchFragment.results.isEmpty()) {
                    topicSearchFragment.onSearchCleared();
                    ((InputMethodManager)topicSearchFragment.activity.getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
                    break;
                }
                break;
            }
            // Results are fetched only when the test's show-result flag is exactly 1; any other
            // value, including null, shows the show_result_error toast.
            case 23: {
                TestTitleModel testTitleModel = (TestTitleModel)this.target;
                QuizSubjectiveFragment quizSubjectiveFragment = (QuizSubjectiveFragment)this.payload;
                if (Objects.equals("1", testTitleModel.getShowResult())) {
                    TestSeriesViewModel testSeriesViewModel = quizSubjectiveFragment.testSeriesViewModel;
                    testSeriesViewModel.getTestAttempt(quizSubjectiveFragment, testTitleModel);
                    break;
                }
                Toast.makeText(quizSubjectiveFragment.context, quizSubjectiveFragment.requireActivity().getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                break;
            }
            // The payment dialog is dismissed before PaymentHelper starts the payment for the
            // order, using the fragment's context and activity.
            case 24: {
                FolderCourseFragment folderCourseFragment = (FolderCourseFragment)this.target;
                CustomOrderModel customOrderModel = (CustomOrderModel)this.payload;
                folderCourseFragment.paymentDialog.dismiss();
                new PaymentHelper(folderCourseFragment.requireContext()).initiatePayment(folderCourseFragment.requireActivity(), customOrderModel);
                break;
            }
            // Subjective test PDFs always open with save_flag 1, instead of a flag read from the
            // model.
            case 25: {
                SubjectiveTestFragment subjectiveTestFragment = (SubjectiveTestFragment)this.target;
                TestSubjectiveModel testSubjectiveModel = (TestSubjectiveModel)this.payload;
                TestSubjectiveActivity activity = subjectiveTestFragment.activity;
                Intent intent = new Intent(activity, PdfViewerActivity.class);
                intent.putExtra("url", testSubjectiveModel.getPdfUrl());
                intent.putExtra("title", testSubjectiveModel.getTitle());
                intent.putExtra("save_flag", "1");
                subjectiveTestFragment.activity.startActivity(intent);
                break;
            }
            // Same purchase-success handling as the courses branch, run from the video course
            // detail fragment.
            case 26: {
                BaseFragment videoCourseDetailFragment = (VideoCourseDetailFragment)this.target;
                CourseModel courseModel = (CourseModel)this.payload;
                Context context = videoCourseDetailFragment.context;
                String courseName = courseModel.getCourseName();
                String courseId = courseModel.getId();
                String courseThumbnail = courseModel.getCourseThumbnail();
                String price = courseModel.getPrice();
                String mrp = courseModel.getMrp();
                String testSeriesId = courseModel.getTest_series_id();
                PurchaseType purchaseType = PurchaseType.Course;
                PurchaseNotificationModel purchaseNotificationModel = new PurchaseNotificationModel(courseName, courseId, courseThumbnail, price, mrp, testSeriesId, purchaseType);
                AppUtils.savePurchaseNotification(context, purchaseNotificationModel);
                videoCourseDetailFragment.onPurchaseComplete(courseModel.getId(), Boolean.FALSE);
                break;
            }
            // Closing the book selection sheet sets studyMaterialOption to 0 before the payment
            // options are shown, so they are built for that choice.
            case 27: {
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog)this.target;
                VideoCourseDetailFragment videoCourseDetailFragment = (VideoCourseDetailFragment)this.payload;
                bookSelectionDialog.dismiss();
                videoCourseDetailFragment.studyMaterialOption = 0;
                videoCourseDetailFragment.showPaymentOptions();
                break;
            }
            // Dismisses the dialog and opens the settings screen from the payment helper's
            // context.
            case 28: {
                Dialog dialog = (Dialog)this.target;
                PaymentHelper paymentHelper = (PaymentHelper)this.payload;
                dialog.dismiss();
                paymentHelper.context.startActivity(new Intent(paymentHelper.context, SettingActivity.class));
                break;
            }
            // Every action outside 0 to 28 lands here: the billing purchase starts first and the
            // bottom sheet is dismissed after it.
            default: {
                TestSeriesPaymentHelper testSeriesPaymentHelper = (TestSeriesPaymentHelper)this.target;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog)this.payload;
                testSeriesPaymentHelper.playBillingHelper.startPurchase();
                bottomSheetDialog.dismiss();
            }
        }
    }
}
