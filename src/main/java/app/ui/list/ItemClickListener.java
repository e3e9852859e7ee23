/*
 * Routes clicks from many list rows, dialogs and screens through one View.OnClickListener: the
 * integer kind picks one of 29 cases in onClick (0 to 28) or the default, and each branch casts
 * target and item to the types it expects. Most branches either hand the item to a listener or
 * host, or build an Intent with extras and start an activity. A few run fragment transactions,
 * permission requests, payment flows or text sharing. State is shared only through outside
 * objects, such as SharedPreferences keys like CURRENT_INSTRUCTOR and IS_EXTENDED, view models on
 * host activities and dialog or launcher fields on fragments. A caller must pair each kind with
 * matching target and item types, or the casts in that branch throw ClassCastException.
 */
package app.ui.list;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import app.listeners.ExtendedValidityClickListener;
import app.listeners.PaymentClickListener5;
import app.notifications.PaymentHelper;
import app.databinding.ItemRecordBinding;
import app.databinding.PaymentsBinding;
import app.ui.CourseListFragment;
import app.ui.InstructorDetailFragment;
import app.ui.MyPurchasesFragment;
import app.ui.DoubtsFragment;
import app.ui.CustomDoubtFragment;
import app.ui.FolderCoursesFragment;
import app.ui.RecordedVideosFragment;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.InstructorDetailActivity;
import com.tornevo.core.activity.InstructorSearchActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.MyPurchaseActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.EncryptedRecordModel;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.InterestedPaymentModel;
import com.tornevo.core.model.JobNotification;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.NewBlogsDataModel;
import com.tornevo.core.model.NoteCategoryModel;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.OfflineCenterModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.PurchasedCourseModel;
import com.tornevo.core.model.QuickLinkDataModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestSectionServerModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.app.sankalpclasses.R;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import app.utils.AppUtils;
import logging.Logger;

/**
 * Shared click listener; {@code kind} selects which action runs for the given target and item.
 */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 28 have their own case, and any other value falls
     * to the default branch, which expects a FolderCoursesFragment and a CustomOrderModel.
     */
    public final int kind;
    /**
     * The object that owns the click, usually an adapter, view holder, fragment or activity. In
     * kinds 27 and 28 it is the Dialog to dismiss, and in kind 22 it is the MarketingNotification
     * itself.
     */
    public final Object target;
    /**
     * The data for the clicked row. In kinds 27 and 28 it holds the owning fragment instead, in
     * kind 22 the row binding, and in kind 26 the bottom sheet to dismiss.
     */
    public final Object item;

    /**
     * Runs the one branch chosen by kind. Every branch ends in return, so no case falls through
     * into the next.
     */
    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Only kind 1 fills this in, with the share message. It starts empty, so a job type other
        // than 1, 2 or 3 shares empty text.
        String text = "";

        switch (kind) {
            case 0: {
                TeachersAdapter owner = (TeachersAdapter) this.target;
                InstructorDataItem entry = (InstructorDataItem) this.item;

                // The saved selection is a JSON instructor object, and the default empty value
                // means that no instructor was ever saved.
                String savedId = AppUtils.getSharedPreferences(owner.context)
                    .getString("SELECTED_INSTRUCTOR", "");

                // Nothing to do when the clicked instructor is already the selected one
                if (!savedId.equals("")) {
                    // The JSON is parsed into an InstructorDataItem, and its id is compared with
                    // the clicked entry's id. For example, a saved id "12" and a click on id "12"
                    // return at once, so no preference, view model or screen changes.
                    InstructorDataItem savedValue = (InstructorDataItem) new Gson()
                        .fromJson(savedId, new InstructorTypeToken().getType());
                    Logger.debug("Selected: %s , current %s", entry.getId(), savedId);
                    if (savedValue.getId().equals(entry.getId())) {
                        return;
                    }
                }

                // The host type decides how the detail screen opens. If the context is none of the
                // four types checked below, the click does nothing after the comparison above.
                Context ctx = owner.context;
                if (ctx instanceof MainActivity) {
                    MainActivity activity = (MainActivity) ctx;
                    // The id goes to CURRENT_INSTRUCTOR and the whole entry goes to the activity's
                    // view model before the fragment is created, so both are set by the time the
                    // detail fragment starts.
                    activity.sharedPreferences.edit().putString("CURRENT_INSTRUCTOR", String.valueOf(entry.getId())).apply();
                    activity.courseViewModel.setSelectedInstructor(entry);

                    MainActivity mainActivity = (MainActivity) owner.context;
                    String instructorId = entry.getId();

                    InstructorDetailFragment fragment = new InstructorDetailFragment();
                    Bundle bundle = new Bundle();
                    // The detail fragment reads the instructor id from its argument bundle under
                    // the key Teacher_ID. All three fragment branches pass it the same way.
                    bundle.putString("Teacher_ID", instructorId);
                    fragment.setArguments(bundle);

                    FragmentManager fm = mainActivity.getSupportFragmentManager();
                    // This branch keeps the transaction on mainActivity.transaction and targets
                    // R.id.content, and it finishes with commit(). The two fragment branches below use
                    // a local transaction on the layout container and finish with commitAllowingStateLoss().
                    mainActivity.transaction = fm.beginTransaction();
                    mainActivity.transaction.add(R.id.content, fragment, "INSTRUCTOR_DETAIL");
                    mainActivity.transaction.addToBackStack("INSTRUCTOR_DETAIL");
                    mainActivity.transaction.commit();
                } else if (ctx instanceof CourseActivity) {
                    CourseActivity activity = (CourseActivity) ctx;
                    // This branch writes through AppUtils.getSharedPreferences on the activity,
                    // not through a sharedPreferences field as the MainActivity branch does.
                    AppUtils.getSharedPreferences(activity).edit().putString("CURRENT_INSTRUCTOR", entry.getId()).apply();
                    activity.courseViewModel.setSelectedInstructor(entry);

                    CourseActivity courseActivity = (CourseActivity) owner.context;
                    String instructorId = entry.getId();

                    InstructorDetailFragment fragment = new InstructorDetailFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("Teacher_ID", instructorId);
                    fragment.setArguments(bundle);

                    FragmentManager fm = courseActivity.getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction txn = fm.beginTransaction();
                    txn.add(com.app.sankalpclasses.R.id.layout, fragment, "INSTRUCTOR_DETAIL");
                    txn.addToBackStack("INSTRUCTOR_DETAIL");
                    txn.commitAllowingStateLoss();
                } else if (ctx instanceof FitAppSliderCourseActivity) {
                    FitAppSliderCourseActivity activity = (FitAppSliderCourseActivity) ctx;
                    AppUtils.getSharedPreferences(activity).edit().putString("CURRENT_INSTRUCTOR", entry.getId()).apply();
                    activity.courseViewModel.setSelectedInstructor(entry);

                    FitAppSliderCourseActivity sliderActivity = (FitAppSliderCourseActivity) owner.context;
                    String instructorId = entry.getId();

                    // The slider screen hides its main layout and stops the slider's auto cycling
                    // before it shows the fragment container. Otherwise the slider would keep
                    // running behind the detail fragment.
                    sliderActivity.mainLayout.setVisibility(View.GONE);
                    sliderActivity.slider.stopAutoCycle();
                    sliderActivity.fragmentLayout.setVisibility(View.VISIBLE);

                    InstructorDetailFragment fragment = new InstructorDetailFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("Teacher_ID", instructorId);
                    fragment.setArguments(bundle);

                    FragmentManager fm = sliderActivity.getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction txn = fm.beginTransaction();
                    // Unlike the two branches above, this call is replace(...), not add(...).
                    txn.replace(com.app.sankalpclasses.R.id.layout, fragment, "INSTRUCTOR_DETAIL");
                    txn.addToBackStack("INSTRUCTOR_DETAIL");
                    txn.commitAllowingStateLoss();
                } else if (ctx instanceof InstructorSearchActivity) {
                    InstructorSearchActivity searchActivity = (InstructorSearchActivity) ctx;
                    // Throws NullPointerException if entry is null, before any preference is
                    // written.
                    Intrinsics.checkNotNullParameter(entry, "instructor");

                    searchActivity.sharedPreferences.edit().putString("CURRENT_INSTRUCTOR", entry.getId().toString()).apply();
                    CourseViewModel vm = searchActivity.courseViewModel;
                    // A null view model throws UninitializedPropertyAccessException, so
                    // setSelectedInstructor below always runs on a set view model.
                    if (vm == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                        throw null;
                    }
                    vm.setSelectedInstructor(entry);

                    // The search screen opens a separate InstructorDetailActivity and adds no
                    // fragment. That activity is started with no extras, so it can only get the
                    // instructor from the view model or the preference set just above.
                    Intent intent = new Intent(searchActivity, InstructorDetailActivity.class);
                    searchActivity.startActivity(intent);
                }
                return;
            }

            case 1: {
                NotesAdapter owner = (NotesAdapter) this.target;
                JobNotification entry = (JobNotification) this.item;

                // A result of 0 is PackageManager.PERMISSION_GRANTED. Before Android 10, without
                // the permission the click only requests it with code 9, and the user must tap
                // again to share.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q
                        || ContextCompat.checkSelfPermission(owner.activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    String title = entry.getTitle();
                    // The adapter's kind picks the message wording: 1 for a job vacancy, 2 for
                    // results and 3 for an admit card. Each message puts the title in quotes, then
                    // the link and the download line, each on its own line.
                    int type = owner.kind;

                    if (type == 1) {
                        String format = owner.activity.getResources().getString(com.app.sankalpclasses.R.string.job_vacancy, "Northwind Academy");
                        String download = owner.activity.getResources().getString(com.app.sankalpclasses.R.string.download_the);
                        // For type 1 the text is the formatted vacancy string, a space, the quoted
                        // title with a space before the closing quote, then a newline, the link, a
                        // newline and the download_the string.
                        text = format + " \"" + title + " \"\n" + entry.getLink() + "\n" + download;
                    } else if (type == 2) {
                        String format = owner.activity.getResources().getString(com.app.sankalpclasses.R.string.job_results);
                        String more = owner.activity.getResources().getString(com.app.sankalpclasses.R.string.job_results_more, "Northwind Academy");
                        String download = owner.activity.getResources().getString(com.app.sankalpclasses.R.string.download_the);
                        // Types 2 and 3 add a second formatted string after the quoted title,
                        // before the link.
                        text = format + " \"" + title + " \" " + more + "\n" + entry.getLink() + "\n" + download;
                    } else if (type == 3) {
                        String format = owner.activity.getResources().getString(com.app.sankalpclasses.R.string.job_admit_card);
                        String more = owner.activity.getResources().getString(com.app.sankalpclasses.R.string.job_admit_card_more, "Northwind Academy");
                        String download = owner.activity.getResources().getString(com.app.sankalpclasses.R.string.download_the);
                        text = format + " \"" + title + " \" " + more + "\n" + entry.getLink() + "\n" + download;
                    }

                    // Shares whatever text was built. This includes empty text when the adapter
                    // kind is not 1, 2 or 3.
                    AppUtils.shareText(owner.activity, text);
                } else {
                    // The result for request code 9 goes to the activity's
                    // onRequestPermissionsResult. This click does not share anything itself.
                    ActivityCompat.requestPermissions(owner.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                }
                return;
            }

            case 2: {
                CourseAdapter owner = (CourseAdapter) this.target;
                CourseModel entry = (CourseModel) this.item;
                // These checks throw NullPointerException on a null adapter or course before the
                // listener is called.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(entry, "$course");
                owner.listener.onCourseClick(entry);
                return;
            }

            case 3: {
                PurchasedCourseAdapter.MyPurchaseAdapter owner = (PurchasedCourseAdapter.MyPurchaseAdapter) this.target;
                MyPurchaseModel entry = (MyPurchaseModel) this.item;
                // Uses the row root view's context to start the view intent, so the adapter needs
                // no context of its own. The download link is parsed as a Uri and opened by any
                // app that handles ACTION_VIEW for it.
                Context ctx = owner.binding.rootLayout.getContext();
                ctx.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(entry.getDownloadLink())));
                return;
            }

            case 4: {
                PurchasedCourseAdapter owner = (PurchasedCourseAdapter) this.target;
                PurchasedCourseModel entry = (PurchasedCourseModel) this.item;

                // Offer a validity extension when one is available, else open the purchased course
                if (Integer.parseInt(entry.getExtendedValidity()) > 0 && !entry.getExtendedValidityPrice().equalsIgnoreCase("-1")) {
                    // Assumes the adapter's listener is a MyPurchasesFragment hosted in a
                    // MyPurchaseActivity. The payment flows below use that activity's view models
                    // and fields.
                    MyPurchasesFragment frag = (MyPurchasesFragment) owner.listener;
                    MyPurchaseActivity activity = (MyPurchaseActivity) frag.getActivity();

                    // The course id is parsed once here and reused by all three payment paths and
                    // by the pay button listeners.
                    int courseId = Integer.parseInt(entry.getId());
                    String courseName = entry.getCourseName();
                    // These payment details carry the course thumbnail. They are used by the form
                    // path and by the bottom sheet binding, but not by the PaymentHelper path.
                    PaymentDetailsModel details = new PaymentDetailsModel("0", null, entry.getCourseThumbnail());

                    // Throws NullPointerException here if the fragment is no longer attached to an
                    // activity, before any payment state is touched.
                    Objects.requireNonNull(activity);

                    // The payment paths are tried in this order, and the first AppSettings check that
                    // holds wins. The bottom sheet runs only when neither check holds.
                    if (com.paytm.pgsdk.AppSettings.O0()) {
                        PaymentHelper helper = new PaymentHelper(activity);
                        InterestedPaymentModel model = new InterestedPaymentModel();
                        model.setItemName(courseName);
                        model.setItemId(String.valueOf(courseId));
                        model.setItemType(String.valueOf(PurchaseType.Course.getKey()));
                        // The amount sent is the extension price after the activity's discount
                        // view model has processed it, not the raw price string.
                        model.setAmount(activity.discountViewModel.getTransactionPrice(entry.getExtendedValidityPrice()));
                        model.setStudyMaterialSelected(String.valueOf(0));
                        model.setBookSelected(String.valueOf(0));
                        helper.startPayment(model);
                    } else if (com.paytm.pgsdk.AppSettings.o2()) {
                        CustomOrderModel order = new CustomOrderModel(
                            courseId, "0", 1,
                            activity.discountViewModel.getTransactionPrice(entry.getExtendedValidityPrice()),
                            "0", "0", courseName
                        );
                        activity.paymentViewModel.setCurrentOrderModel(order);
                        activity.paymentViewModel.setPaymentDetailsModel(details);
                        // IS_EXTENDED is stored as true before PaymentFormActivity starts, so that
                        // screen can tell that this order extends validity rather than buying the
                        // course.
                        activity.sharedPreferences.edit().putBoolean("IS_EXTENDED", true).apply();
                        Intent intent = new Intent(activity, PaymentFormActivity.class);
                        activity.startActivity(intent);
                    } else {
                        PaymentsBinding pb;
                        // The discount is reset before a new sheet is built, so a coupon applied
                        // to an earlier sheet does not carry into this one.
                        activity.discountViewModel.resetDiscountModel();
                        // Each click builds a new BottomSheetDialog and binding and stores them on
                        // the activity, replacing any earlier sheet. The listeners set below get
                        // the activity, so they can reach the current sheet and binding through
                        // it.
                        activity.paymentSheet = new BottomSheetDialog(activity);
                        activity.paymentBinding = pb = PaymentsBinding.inflate(activity.getLayoutInflater());
                        activity.paymentSheet.setContentView(pb.root);
                        activity.paymentSheet.setCanceledOnTouchOutside(true);
                        // The sheet shows the raw extension price parsed as a double. A
                        // non-numeric price throws NumberFormatException here.
                        AppUtils.bindPaymentDetails(activity.paymentBinding, details, courseName, Double.parseDouble(entry.getExtendedValidityPrice()));

                        activity.paymentBinding.payButton.setOnClickListener(new ExtendedValidityClickListener(activity, courseId, courseName, entry));

                        // With discounts on, the coupon input, message and applied-coupon layout
                        // are cleared, so each new sheet starts with an empty coupon field.
                        if (activity.discountViewModel.isDiscountEnabled()) {
                            activity.paymentBinding.couponEditText.setText("");
                            activity.paymentBinding.couponMessage.setText("");
                            activity.paymentBinding.appliedCouponLayout.setVisibility(View.GONE);
                            activity.paymentBinding.couponLayout.setVisibility(View.VISIBLE);
                        } else {
                            activity.paymentBinding.couponLayout.setVisibility(View.GONE);
                        }

                        activity.paymentBinding.couponLayout.setOnClickListener(new com.amplifyframework.devmenu.ScreenClickDispatcher(activity, 20));
                        activity.paymentBinding.otherPaymentButton.setOnClickListener(new PaymentClickListener5(activity, 1, courseId, 1));

                        // The show call is guarded so that a sheet already showing is not shown
                        // again.
                        if (!activity.paymentSheet.isShowing()) {
                            activity.paymentSheet.show();
                        }
                    }
                } else {
                    // A CourseModel is built from the purchased entry and set as the selected
                    // course in the fragment's view model before MyCourseActivity starts, so that
                    // screen can read the course from the view model.
                    CourseModel courseModel = new CourseModel(entry);
                    MyPurchasesFragment frag = (MyPurchasesFragment) owner.listener;
                    frag.courseViewModel.setSelectedCourse(courseModel);

                    Intent intent = new Intent(owner.context, MyCourseActivity.class);
                    intent.putExtra("courseid", entry.getId());
                    intent.putExtra("testid", entry.getTestid());
                    // isPurchased is passed as the string "1", not as a boolean.
                    intent.putExtra("isPurchased", "1");
                    owner.context.startActivity(intent);
                }
                return;
            }

            case 5: {
                NewBlogsAdapter owner = (NewBlogsAdapter) this.target;
                NewBlogsDataModel entry = (NewBlogsDataModel) this.item;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                NewBlogsAdapter.OnBlogClickListener listener = owner.listener;
                // Throws NullPointerException if the blog entry is null, instead of passing null
                // to the listener.
                Intrinsics.checkNotNull(entry);
                listener.onBlogClick(entry);
                return;
            }

            case 6: {
                SelectionAdapter owner = (SelectionAdapter) this.target;
                SelectionAdapter.ViewHolder pair = (SelectionAdapter.ViewHolder) this.item;
                // Only the id of the holder's bound item reaches the listener, not the item
                // itself.
                owner.listener.onItemSelected(pair.item.getId());
                return;
            }

            case 7: {
                OptionAdapter owner = (OptionAdapter) this.target;
                OptionAdapter.ViewHolder pair = (OptionAdapter.ViewHolder) this.item;
                owner.listener.onOptionSelected(pair.item.getId());
                return;
            }

            case 8: {
                NoteCategoryAdapter owner = (NoteCategoryAdapter) this.target;
                NoteCategoryModel entry = (NoteCategoryModel) this.item;
                owner.listener.onCategoryClick(entry);
                return;
            }

            case 9: {
                OfflineCenterAdapter owner = (OfflineCenterAdapter) this.target;
                OfflineCenterModel entry = (OfflineCenterModel) this.item;
                Intent intent = new Intent(owner.activity, OfflineCenterCoursesActivity.class);
                // The courses screen gets only the center name as its extra.
                intent.putExtra("centerName", entry.getOfflineCenter());
                owner.activity.startActivity(intent);
                return;
            }

            case 10: {
                OfflineCenterCourseAdapter owner = (OfflineCenterCourseAdapter) this.target;
                OfflineCenterCourseModel entry = (OfflineCenterCourseModel) this.item;
                // The listener is told about every click first. The purchase or open decision
                // below runs afterwards, whatever the listener does.
                owner.listener.onCourseClick(entry);

                // A paid course opens only if its id is in the adapter's purchasedCourseIds.
                // Otherwise purchase options are shown for the course and its test series.
                if (entry.getIsPaid() == 1) {
                    if (owner.purchasedCourseIds.contains(entry.getId())) {
                        owner.host.openCourse(Integer.parseInt(entry.getId()), entry.getCourseName(), entry, owner.host, 0);
                    } else {
                        owner.host.showPurchaseOptions(entry.getId(), entry.getTestSeriesId());
                    }
                } else {
                    // A free course opens directly unless it has a book. With bookId "5" and a
                    // non-null book the book purchase flow is shown instead. The null check on
                    // bookId comes first, so parseInt never sees a null, but a non-numeric bookId
                    // throws NumberFormatException.
                    if ((entry.getBookId() == null || Integer.parseInt(entry.getBookId()) <= 0) ||
                        entry.getBook() == null) {
                        owner.host.openCourse(Integer.parseInt(entry.getId()), entry.getCourseName(), entry, owner.host, 0);
                    } else {
                        owner.host.showBookPurchase(entry);
                    }
                }
                return;
            }

            case 11: {
                PositionClickListener.QuizViewHolder owner = (PositionClickListener.QuizViewHolder) this.target;
                AllRecordModel entry = (AllRecordModel) this.item;
                // A locked quiz only shows a toast. The quiz starts only when isLocked returns
                // false.
                if (owner.this$0.isLocked(entry)) {
                    Toast.makeText(owner.this$0.context,
                        "You have to purchase the course to attempt this quiz", Toast.LENGTH_SHORT).show();
                } else {
                    owner.this$0.listener.attemptQuiz(entry.getQuizTitleId());
                }
                return;
            }

            case 12: {
                PositionClickListener.QuizResultViewHolder owner = (PositionClickListener.QuizResultViewHolder) this.target;
                AllRecordModel entry = (AllRecordModel) this.item;
                // The true argument is passed whenever a result row is clicked. The attempt branch
                // above calls a different listener method.
                owner.this$0.listener.viewQuiz(entry.getQuizTitleId(), true);
                return;
            }

            case 13: {
                SubjectAdapter owner = (SubjectAdapter) this.target;
                MyCourseStudyModel entry = (MyCourseStudyModel) this.item;
                SubjectAdapter.Listener listener = owner.listener;
                String subjectId = entry.getSubjectid();
                // Assumes the subject listener is a RecordedVideosFragment. The subject id is
                // stored on the fragment before topics are requested for the fragment's courseId
                // and that subject, with the fragment passed as the third argument.
                RecordedVideosFragment frag = (RecordedVideosFragment) listener;
                frag.subjectId = subjectId;
                frag.viewModel.getAllTopics(frag.courseId, subjectId, frag);
                return;
            }

            case 14: {
                TextItemAdapter owner = (TextItemAdapter) this.target;
                String entry = (String) this.item;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(entry, "$item");
                // Throws NullPointerException on a null listener. Besides the checks, this kind
                // does nothing with the clicked text.
                Objects.requireNonNull(owner.listener);
                return;
            }

            case 15: {
                QuickLinkAdapter owner = (QuickLinkAdapter) this.target;
                QuickLinkDataModel entry = (QuickLinkDataModel) this.item;
                ((QuickLinksActivity) owner.listener).openQuickLink(entry);
                return;
            }

            case 16: {
                QuizSolutionAdapter owner = (QuizSolutionAdapter) this.target;
                QuizQuestionsModel entry = (QuizQuestionsModel) this.item;
                // Plays the question's solution video in the custom player, passed as a
                // CustomExoPlayerBundle under the extra key model.
                Intent intent = new Intent(owner.context, CustomExoPlayerActivity.class);
                intent.putExtra("model", new CustomExoPlayerBundle(entry.getSolutionVideo(), ""));
                owner.context.startActivity(intent);
                return;
            }

            case 17: {
                QuizTestSeriesAdapter owner = (QuizTestSeriesAdapter) this.target;
                QuizTestSeriesDataModel entry = (QuizTestSeriesDataModel) this.item;
                owner.openTestSeries(entry);
                return;
            }

            case 18: {
                StudyNotesAdapter owner = (StudyNotesAdapter) this.target;
                StudyModel entry = (StudyModel) this.item;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(entry, "$uploadCurrent");
                Intent intent = new Intent(owner.context, PdfViewerActivity.class);
                intent.putExtra("title", entry.getTitle());
                intent.putExtra("url", entry.getPdfLink());
                // save_flag is passed to the PDF viewer with the title and link.
                intent.putExtra("save_flag", entry.getSaveFlag());
                owner.context.startActivity(intent);
                return;
            }

            case 19: {
                StudyMaterialCategoryAdapter owner = (StudyMaterialCategoryAdapter) this.target;
                StudyMaterialUniqueCategoryData entry = (StudyMaterialUniqueCategoryData) this.item;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Throws NullPointerException on a null category before openCategory runs.
                Intrinsics.checkNotNullParameter(entry, "$single");
                owner.openCategory(entry);
                return;
            }

            case 20: {
                TestSectionAdapter owner = (TestSectionAdapter) this.target;
                TestSectionServerModel entry = (TestSectionServerModel) this.item;
                Objects.requireNonNull(owner);

                // The comparison is written as "1".equals(...), so a null optional flag is treated
                // as mandatory and shows the toast, with no exception.
                if ("1".equals(entry.getIsOptional())) {
                    // Only optional sections are sent to the listener to toggle. Mandatory ones
                    // stay selected and show a message string.
                    owner.listener.toggleSection(entry);
                } else {
                    Context ctx = owner.context;
                    Toast.makeText(ctx,
                        ctx.getResources().getString(com.app.sankalpclasses.R.string.mandatory_section_cannot_be_deselected),
                        Toast.LENGTH_SHORT).show();
                }
                return;
            }

            case 21: {
                TestTitleAdapter owner = (TestTitleAdapter) this.target;
                TestTitleModel entry = (TestTitleModel) this.item;
                Objects.requireNonNull(owner);
                com.paytm.pgsdk.AppSettings.J2();

                // Paid PDFs need a purchase before they open
                if ("0".equals(entry.getFreeFlag()) && (owner.purchaseFlag == null || "0".equals(owner.purchaseFlag))) {
                    Toast.makeText(owner.context,
                        "You have to purchase the course to view this PDF",
                        Toast.LENGTH_SHORT).show();
                } else {
                    Logger.debug(entry.toString());
                    // The same three extras as in kind 18 are used, but the URL comes from
                    // getPdfUrl here.
                    Intent intent = new Intent(owner.context, PdfViewerActivity.class);
                    intent.putExtra("title", entry.getTitle());
                    intent.putExtra("save_flag", entry.getSaveFlag());
                    intent.putExtra("url", entry.getPdfUrl());
                    owner.context.startActivity(intent);
                }
                return;
            }

            case 22: {
                MarketingNotification owner = (MarketingNotification) this.target;
                ItemRecordBinding b = (ItemRecordBinding) this.item;
                Intrinsics.checkNotNullParameter(owner, "$item");
                Intrinsics.checkNotNullParameter(b, "$this_apply");

                // Only Course and FolderCourse notifications open a screen. Any other PurchaseType
                // does nothing.
                if (owner.getType() == PurchaseType.Course) {
                    // The binding's root view supplies the context for both the intent and
                    // startActivity.
                    Intent intent = new Intent(b.root().getContext(), SliderCourseActivity.class);
                    intent.putExtra("id", owner.getId());
                    b.root().getContext().startActivity(intent);
                } else if (owner.getType() == PurchaseType.FolderCourse) {
                    // The AppSettings check picks between the explore screen and the detail screen for
                    // folder courses. Both receive the same id extra.
                    Intent intent = com.paytm.pgsdk.AppSettings.d1()
                        ? new Intent(b.root().getContext(), FolderCourseExploreActivity.class)
                        : new Intent(b.root().getContext(), FolderNewCourseDetailActivity.class);
                    intent.putExtra("id", owner.getId());
                    b.root().getContext().startActivity(intent);
                }
                return;
            }

            case 23: {
                DownloadedRecordAdapter owner = (DownloadedRecordAdapter) this.target;
                EncryptedRecordModel entry = (EncryptedRecordModel) this.item;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                DownloadedRecordAdapter.Listener listener = owner.listener;
                Intrinsics.checkNotNull(entry);
                // Assumes the downloaded-record listener is a StreamingActivity. Its close button
                // is clicked first, so whatever that button closes is closed before the downloaded
                // file's path is played.
                StreamingActivity activity = (StreamingActivity) listener;
                ((ImageView) activity.binding.closeButton).callOnClick();
                Logger.debug("Downloading Path : " + entry.getPath());
                activity.playDownloadedFile(entry.getPath());
                return;
            }

            case 24: {
                PaymentClickListener owner = (PaymentClickListener) this.target;
                FreeClassModel entry = (FreeClassModel) this.item;
                Intent intent = new Intent(owner.context, YoutubePlayer2Activity.class);
                // The free class's file link is passed as the url extra with is_notification
                // false, so the player opens as an in-app launch and not from a notification.
                intent.putExtra("url", entry.getFile_link());
                intent.putExtra("title", entry.getTitle());
                intent.putExtra("is_notification", false);
                owner.context.startActivity(intent);
                return;
            }

            case 25: {
                CourseListFragment owner = (CourseListFragment) this.target;
                CourseModel entry = (CourseModel) this.item;
                int mode = CourseListFragment.REQUEST_CODE;

                // The selection goes to whichever of the three host activity types holds the
                // fragment. CourseActivity's selectCourse takes no CourseModel, while the other
                // two get the whole entry as well as its id, test series id and paid flag.
                Activity activity = owner.getActivity();
                if (activity instanceof CourseActivity) {
                    ((CourseActivity) activity).selectCourse(entry.getId(),
                        entry.getTest_series_id(), entry.getIsPaid());
                } else if (activity instanceof MainActivity) {
                    ((MainActivity) activity).selectCourse(entry, entry.getId(),
                        entry.getTest_series_id(), entry.getIsPaid());
                } else if (activity instanceof ExampurStyleCourseActivity) {
                    ((ExampurStyleCourseActivity) activity).selectCourse(entry,
                        entry.getId(), entry.getTest_series_id(), entry.getIsPaid());
                }
                // The host activity is finished after the selection is handed over, whichever
                // branch ran. For a host of another type it finishes without any selection.
                activity.finish();
                return;
            }

            case 26: {
                CourseListFragment owner = (CourseListFragment) this.target;
                AppCompatDialog dialog = (BottomSheetDialog) this.item;
                // The selected position is reset to 0 and the sheet is dismissed before
                // loadCourses runs, so the reload starts from the first position.
                owner.selectedPosition = 0;
                dialog.dismiss();
                owner.loadCourses();
                return;
            }

            case 27: {
                Dialog dialog = (Dialog) this.target;
                CustomDoubtFragment owner = (CustomDoubtFragment) this.item;
                int idx = CustomDoubtFragment.defaultRequestCode;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(owner, "this$0");

                // The dialog is always dismissed first. Then the click either requests storage
                // permission or opens the audio picker, never both.
                dialog.dismiss();
                if (!AppUtils.hasStoragePermission(owner.requireActivity())) {
                    // A launcher that was never set throws UninitializedPropertyAccessException.
                    // With permission missing, this click only asks for it and does not open the
                    // picker.
                    ActivityResultLauncher<String> perm = owner.storagePermissionLauncher;
                    if (perm == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("storagePermission");
                        throw null;
                    }
                    AppUtils.requestStoragePermission(perm);
                } else {
                    Intent intent = new Intent();
                    intent.setType("audio/*");
                    intent.setAction("android.intent.action.PICK");
                    ActivityResultLauncher<Intent> launcher = owner.audioPickerLauncher;
                    if (launcher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("audioLauncher");
                        throw null;
                    }
                    launcher.launch(Intent.createChooser(intent,
                        AppUtils.getString(com.app.sankalpclasses.R.string.select_audio)));
                }
                return;
            }

            case 28: {
                Dialog dialog = (Dialog) this.target;
                DoubtsFragment owner = (DoubtsFragment) this.item;
                int idx = DoubtsFragment.defaultValue;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(owner, "this$0");

                // Same flow as kind 27, but for DoubtsFragment, whose picker launcher field is
                // named pickAudioLauncher.
                dialog.dismiss();
                if (!AppUtils.hasStoragePermission(owner.requireActivity())) {
                    ActivityResultLauncher<String> perm = owner.storagePermissionLauncher;
                    if (perm == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("storagePermission");
                        throw null;
                    }
                    AppUtils.requestStoragePermission(perm);
                } else {
                    Intent intent = new Intent();
                    intent.setType("audio/*");
                    intent.setAction("android.intent.action.PICK");
                    ActivityResultLauncher<Intent> launcher = owner.pickAudioLauncher;
                    if (launcher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("audioLauncher");
                        throw null;
                    }
                    launcher.launch(Intent.createChooser(intent,
                        AppUtils.getString(com.app.sankalpclasses.R.string.select_audio)));
                }
                return;
            }

            default: {
                // Any kind outside 0 to 28 ends up here, so a wrong kind value fails with
                // ClassCastException on this cast, not silently.
                FolderCoursesFragment owner = (FolderCoursesFragment) this.target;
                CustomOrderModel entry = (CustomOrderModel) this.item;
                int idx = FolderCoursesFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(entry, "$orderModel");
                AppCompatDialog dialog = owner.paymentDialog;
                // An unset paymentDialog throws UninitializedPropertyAccessException before any
                // payment starts.
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    throw null;
                }
                // The payment dialog is dismissed before the payment helper starts, with the
                // fragment and the captured order passed in.
                dialog.dismiss();
                owner.paymentHelper.initiatePayment(owner, entry);
                return;
            }
        }
    }

    /**
     * The arguments come in the order target, item, kind, which differs from the order of the
     * fields. Each instance is fixed to one branch for its whole life.
     */
    public ItemClickListener(Object target, Object item, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }
}
