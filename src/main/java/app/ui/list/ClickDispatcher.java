/*
 * Routes clicks from many list rows, dialogs and fragments through one listener class. Each
 * instance holds an integer action code, a target and a payload, all fixed at construction.
 * onClick switches on the action, casts both objects to the types that case expects, and then
 * starts an activity, calls back into the owning adapter, listener or fragment, or shows a toast
 * or dialog. Instances share no state, and each case reads only its own target, its payload and in
 * one case the clicked view. A caller must pair each action code with objects of the matching
 * types, because a mismatch fails with ClassCastException only when the view is clicked.
 */
package app.ui.list;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.ApprovedTestimonialsActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.StudyPassActivity;
import com.tornevo.core.activity.StudyPassPurchasedCoursesActivity;
import com.tornevo.core.activity.VideoDoubtPlayerActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TileType;

import logging.Logger;
import app.ui.QuizTestSeriesFragment;
import app.ui.RecordedVideosFragment;
import app.ui.ReportFormatClickListener;
import app.ui.ReportOptionClickListener;
import app.ui.ReportOtherClickListener;
import app.utils.AppUtils;
import com.google.gson.Gson;

/**
 * A single {@link View.OnClickListener} shared by many screens; the {@code action} code selects
 * which handler runs for the given {@code target} and {@code payload}.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick: values 0 to 28 each have their own case, and every other
     * value, including negatives, runs the default quiz-submit branch.
     */
    public final int action;
    /**
     * The object a case acts on, usually the owning adapter, view holder, binding or fragment;
     * cases 11, 23 and 24 swap the roles, so target holds the data item or dialog and payload
     * holds the adapter or fragment.
     */
    public final Object target;
    /**
     * Per-click data, usually the bound model item; case 27 expects a View, case 28 a Drawable,
     * and case 22 and the default branch a dialog to dismiss.
     */
    public final Object payload;

    /**
     * Stores the three values as given with no type checks, so a wrong pairing of action and
     * objects shows up only when onClick casts them.
     */
    public ClickDispatcher(final Object target, final Object payload, final int action) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The view argument is read only by case 20, which uses its context to start the link intent;
     * every other case gets its context from the target or payload.
     */
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                final app.ui.list.NoteListAdapter adapter =
                    (app.ui.list.NoteListAdapter) target;
                final app.ui.list.NoteListAdapter.NoteViewHolder holder =
                    (app.ui.list.NoteListAdapter.NoteViewHolder) payload;
                // Passes the id of the holder's root view, not an adapter position, so the
                // listener receives whatever id that row's root view carries.
                adapter.listener.onNoteSelected(holder.rootView.getId());
                break;
            }
            case 1: {
                final app.ui.list.SliderAdapter adapter =
                    (app.ui.list.SliderAdapter) target;
                final SliderModel slider = (SliderModel) payload;
                Logger.debug("onClick: slider clicked \n" + slider.getTypeflag());
                // A typeflag that AppUtils.isEmpty reports as empty does nothing; otherwise the
                // flag is parsed again for each comparison, so a non-numeric flag makes parseInt
                // throw NumberFormatException.
                if (!AppUtils.isEmpty(slider.getTypeflag())) {
                    if (Integer.parseInt(slider.getTypeflag()) == 1) {
                        // Flag 1 opens the slider course screen, forwarding the flag itself, the
                        // item id, the url, is_notification false and the adapter's isStudyPass
                        // setting.
                        Intent intent = new Intent(adapter.context, SliderCourseActivity.class);
                        intent.putExtra("type", slider.getTypeflag());
                        intent.putExtra("id", slider.getItemid());
                        intent.putExtra("url", slider.getUrl());
                        intent.putExtra("is_notification", false);
                        intent.putExtra("isStudyPass", adapter.isStudyPass);
                        adapter.context.startActivity(intent);
                    } else if (Integer.parseInt(slider.getTypeflag()) == 2) {
                        // Flag 2 opens the test-series screen with the flag and item id but no
                        // url.
                        Intent intent = new Intent(adapter.context, SliderTestSeriesActivity.class);
                        intent.putExtra("type", slider.getTypeflag());
                        intent.putExtra("id", slider.getItemid());
                        intent.putExtra("is_notification", false);
                        adapter.context.startActivity(intent);
                    } else if (Integer.parseInt(slider.getTypeflag()) == 3) {
                        // Flag 3 plays the slider url in YoutubePlayer2Activity, with is_slider
                        // true and the slider's title.
                        Intent intent = new Intent(adapter.context, YoutubePlayer2Activity.class);
                        intent.putExtra("title", slider.getTitle());
                        intent.putExtra("url", slider.getUrl());
                        intent.putExtra("is_notification", false);
                        intent.putExtra("is_slider", true);
                        adapter.context.startActivity(intent);
                    } else if (Integer.parseInt(slider.getTypeflag()) == 4) {
                        // Flag 4 opens the course screen with no extras at all.
                        Intent intent = new Intent(adapter.context, CourseActivity.class);
                        adapter.context.startActivity(intent);
                    } else if (Integer.parseInt(slider.getTypeflag()) == 5) {
                        // Flag 5 opens the slider url in the web view screen.
                        Intent intent = new Intent(adapter.context, WebViewActivity.class);
                        intent.putExtra("url", slider.getUrl());
                        intent.putExtra("is_notification", false);
                        adapter.context.startActivity(intent);
                    } else if (Integer.parseInt(slider.getTypeflag()) == 6) {
                        // Flag 6 reads every extra from getSpecialClass(), called once per extra,
                        // so that object must be non-null for this flag or the first putExtra
                        // throws NullPointerException.
                        Intent intent = new Intent(adapter.context, ExoLiveActivity.class);
                        intent.putExtra("url", slider.getSpecialClass().getFileLink());
                        intent.putExtra("isPremiere", slider.getSpecialClass().getIsPremiere());
                        intent.putExtra("chatID", slider.getSpecialClass().getRecordingSchedule());
                        intent.putExtra("title", slider.getSpecialClass().getTitle());
                        intent.putExtra("image", slider.getSpecialClass().getThumbnail());
                        intent.putExtra("courseID", slider.getSpecialClass().getCourseId());
                        intent.putExtra("liveCourseID", slider.getSpecialClass().getVideoId());
                        intent.putExtra("isVideoSeekable", slider.getSpecialClass().getLiveRewindEnable());
                        intent.putExtra("ytFlag", slider.getSpecialClass().getYtFlag());
                        // These two extras are fixed for every flag-6 launch rather than taken
                        // from the model.
                        intent.putExtra("specialClass", true);
                        intent.putExtra("qualitySelectionEnabled", false);
                        intent.putExtra("live_quiz_id", slider.getSpecialClass().getLiveQuizId());
                        intent.putExtra("specialCourseModel", slider.getSpecialClass().getSpecialCourse());
                        intent.putExtra("mainModel", slider.getSpecialClass());
                        adapter.context.startActivity(intent);
                    } else if (Integer.parseInt(slider.getTypeflag()) == 7) {
                        Intent intent;
                        // Flag 7 chooses between two destination screens by the result of
                        // AppSettings.j2(); both receive the same id extra.
                        if (com.paytm.pgsdk.AppSettings.j2()) {
                            intent = new Intent(adapter.context, FolderCourseExploreActivity.class);
                        } else {
                            intent = new Intent(adapter.context, FolderNewCourseDetailActivity.class);
                        }
                        intent.putExtra("id", slider.getItemid());
                        adapter.context.startActivity(intent);
                    } else if (Integer.parseInt(slider.getTypeflag()) == 10) {
                        // Flag 10 opens study material with no extras, unlike flag 20, which sets
                        // book flags on the same activity.
                        Intent intent = new Intent(adapter.context, StudyMaterialActivity.class);
                        adapter.context.startActivity(intent);
                    } else if (Integer.parseInt(slider.getTypeflag()) == 11) {
                        // Flag 11 only logs, and no screen is opened.
                        Logger.debug("moveToSpecialClass");
                    } else if (Integer.parseInt(slider.getTypeflag()) == 8) {
                        // Flag 8 is tested after 10 and 11, but the branches are mutually
                        // exclusive, so the order has no effect; TileType builds the intent from
                        // the slider's tile type.
                        Intent tileActivity = TileType.INSTANCE.getTileActivity(adapter.context, slider.getTileType());
                        adapter.context.startActivity(tileActivity);
                    } else if (Integer.parseInt(slider.getTypeflag()) == 20) {
                        Intent intent;
                        // Flag 20 with item id "0" opens study material in book-only mode; any
                        // other id, null included since "0".equals(null) is false, opens the store
                        // page for that id.
                        if ("0".equals(slider.getItemid())) {
                            intent = new Intent(adapter.context, StudyMaterialActivity.class);
                            intent.putExtra("isBook", false);
                            intent.putExtra("categorizedBook", false);
                            intent.putExtra("onlyBook", true);
                        } else {
                            intent = new Intent(adapter.context, StoreActivity.class);
                            intent.putExtra("id", slider.getItemid());
                            intent.putExtra("is_notification", false);
                        }
                        adapter.context.startActivity(intent);
                    }
                }
                // Flags with no branch, for example 9 or 12, pass every check and the click does
                // nothing.
                break;
            }
            case 2: {
                final app.ui.list.ConceptAdapter adapter =
                    (app.ui.list.ConceptAdapter) target;
                final AllConceptModel concept = (AllConceptModel) payload;
                // Combines the adapter-wide course, subject, topic and purchase state with the
                // clicked concept's id, so every row in one adapter shares the first four extras.
                Intent intent = new Intent(adapter.context, PaidCourseRecordActivity.class);
                intent.putExtra("courseid", adapter.courseId);
                intent.putExtra("subjectid", adapter.subjectId);
                intent.putExtra("topicid", adapter.topicId);
                intent.putExtra("isPurchased", adapter.isPurchased);
                intent.putExtra("conceptid", concept.getConceptid());
                adapter.context.startActivity(intent);
                break;
            }
            case 3: {
                final app.ui.list.RecordListAdapter2.RecordClickListener outerObj =
                    (app.ui.list.RecordListAdapter2.RecordClickListener) target;
                final AllRecordModel record = (AllRecordModel) payload;
                // Locked records only show a purchase toast; unlocked ones pass the quiz title id
                // to the outer adapter's listener, with false as the second argument.
                if (outerObj.getOuter().isLocked(record)) {
                    Toast.makeText(outerObj.getOuter().context, "You have to purchase the course to attempt this test", Toast.LENGTH_SHORT).show();
                } else {
                    outerObj.getOuter().listener.onQuizSelected(record.getQuizTitleId(), false);
                }
                break;
            }
            case 4: {
                final app.ui.list.SubjectAdapter adapter =
                    (app.ui.list.SubjectAdapter) target;
                final MyCourseStudyModel subject = (MyCourseStudyModel) payload;
                String subjectId = subject.getSubjectid();
                // The adapter's listener must be a RecordedVideosFragment or this cast throws.
                RecordedVideosFragment fragment = (RecordedVideosFragment) adapter.listener;
                // Writes the chosen subject onto the fragment, then asks its view model for that
                // course and subject's topics, passing the fragment itself as the third argument.
                fragment.subjectId = subjectId;
                fragment.viewModel.getAllTopics(fragment.courseId, subjectId, fragment);
                break;
            }
            case 5: {
                final app.ui.list.EbookAdapter.EbookViewHolder holder =
                    (app.ui.list.EbookAdapter.EbookViewHolder) target;
                final StudyModel study = (StudyModel) payload;
                // Opens the e-book PDF through the outer adapter's context with its title, link
                // and save flag.
                Intent intent = new Intent(holder.getOuter().context, PdfViewerActivity.class);
                intent.putExtra("title", study.getTitle());
                intent.putExtra("url", study.getPdfLink());
                intent.putExtra("save_flag", study.getSaveFlag());
                holder.getOuter().context.startActivity(intent);
                break;
            }
            case 6: {
                final app.ui.list.OptionsAdapter adapter =
                    (app.ui.list.OptionsAdapter) target;
                // The adapter's activity field must hold a StreamingActivity, which receives the
                // clicked option string unchanged.
                final String item = (String) payload;
                ((StreamingActivity) adapter.activity).onOptionSelected(item);
                break;
            }
            case 7: {
                final app.ui.list.QuizListAdapter.QuizViewHolder holder =
                    (app.ui.list.QuizListAdapter.QuizViewHolder) target;
                final QuizTitleModel quiz = (QuizTitleModel) payload;
                // Wraps the quiz's solution video and title in one bundle object and launches from
                // the row binding's context.
                Intent intent = new Intent(holder.binding.getRoot().getContext(), CustomExoPlayerActivity.class);
                intent.putExtra("model", new CustomExoPlayerBundle(quiz.getQuizSolutionsVideo(), quiz.getTitle()));
                holder.binding.getRoot().getContext().startActivity(intent);
                break;
            }
            case 8: {
                final app.ui.list.TestSeriesAdapter adapter =
                    (app.ui.list.TestSeriesAdapter) target;
                // The adapter's listener must be a QuizTestSeriesFragment, which receives the
                // clicked series model.
                final QuizTestSeriesDataModel testSeries = (QuizTestSeriesDataModel) payload;
                ((QuizTestSeriesFragment) adapter.listener).onSeriesSelected(testSeries);
                break;
            }
            case 9: {
                final app.ui.list.LiveRecordAdapter.LiveRecordClickListener outerObj =
                    (app.ui.list.LiveRecordAdapter.LiveRecordClickListener) target;
                final com.tornevo.core.model.LiveVideoModel m =
                    (com.tornevo.core.model.LiveVideoModel) payload;
                // Builds the same PDF intent as case 17, from a live video model's pdf link, title
                // and save flag.
                Intent intent = new Intent(outerObj.getOuter().context, PdfViewerActivity.class);
                intent.putExtra("url", m.getPdfLink());
                intent.putExtra("title", m.getTitle());
                intent.putExtra("save_flag", m.getSaveFlag());
                outerObj.getOuter().context.startActivity(intent);
                break;
            }
            case 10: {
                final app.ui.list.StudyMaterialCategoryAdapter o =
                    (app.ui.list.StudyMaterialCategoryAdapter) target;
                final com.tornevo.core.model.StudyMaterialUniqueCategoryData single =
                    (com.tornevo.core.model.StudyMaterialUniqueCategoryData) payload;
                // All logic for opening a category lives in the adapter; this case only forwards
                // the clicked category.
                o.openCategory(single);
                break;
            }
            case 11: {
                final com.tornevo.core.model.StudyPassDataModel item =
                    (com.tornevo.core.model.StudyPassDataModel) target;
                final app.ui.list.InstructorAdapter outer =
                    (app.ui.list.InstructorAdapter) payload;
                {
                    // Items whose api url is empty only show a toast, and nothing is saved or
                    // opened.
                    if (!AppUtils.isEmpty(item.getApiUrl())) {
                        MainActivity activity = outer.activity;
                        boolean isCompact = outer.isCompact;
                        // Appends a trailing slash if missing, so a url ending in api becomes
                        // api/, while one already ending in a slash is left unchanged; this
                        // mutates the item itself.
                        if (!item.getApiUrl().endsWith("/")) {
                            item.setApiUrl(item.getApiUrl() + "/");
                        }
                        // Saves the whole item, with its normalised url, as JSON under
                        // SELECTED_STUDYPASS; apply updates the in-memory preferences at once and
                        // writes to disk later, so the value is readable before the next screen
                        // starts.
                        activity.sharedPreferences.edit().putString("SELECTED_STUDYPASS", new Gson().toJson(item)).apply();
                        // Compact adapters open the purchased-courses screen, and others open the
                        // general study pass screen.
                        if (isCompact) {
                            activity.startActivity(new Intent(activity, StudyPassPurchasedCoursesActivity.class));
                        } else {
                            activity.startActivity(new Intent(activity, StudyPassActivity.class));
                        }
                    } else {
                        Toast.makeText(outer.activity, "Base Url is Empty", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            case 12: {
                final app.ui.list.OmrOptionsAdapter outerObj =
                    (app.ui.list.OmrOptionsAdapter) target;
                final com.tornevo.core.model.TestOmrAttemptModel attemptModel =
                    (com.tornevo.core.model.TestOmrAttemptModel) payload;
                // The attempt model goes to the adapter's listener unchanged.
                outerObj.listener.onAttemptSelected(attemptModel);
                break;
            }
            case 13: {
                final app.ui.list.TestPdfAdapter o =
                    (app.ui.list.TestPdfAdapter) target;
                final com.tornevo.core.model.TestPdfModel p =
                    (com.tornevo.core.model.TestPdfModel) payload;
                // Forwards the clicked PDF model to the adapter's listener, with true as the
                // second argument.
                o.listener.openPdf(p, true);
                break;
            }
            case 14: {
                final app.ui.list.TestSubjectiveAdapter o =
                    (app.ui.list.TestSubjectiveAdapter) target;
                final com.tornevo.core.model.TestSubjectiveModel model =
                    (com.tornevo.core.model.TestSubjectiveModel) payload;
                {
                    // The purchase toast shows only when the test's free flag is "0" and the
                    // adapter's freeCheck is also "0"; for example, free flag "0" with freeCheck
                    // "1" or null still opens the test.
                    if ("0".equals(model.getFreeFlag()) && o.freeCheck != null && o.freeCheck.equals("0")) {
                         Toast.makeText(o.context, "You have to purchase the course to attempt this test", Toast.LENGTH_SHORT).show(); 
                    } else {
                        o.listener.onSubjectiveSelected(model);
                    }
                }
                break;
            }
            case 15: {
                final app.ui.list.TestTitleAdapter o =
                    (app.ui.list.TestTitleAdapter) target;
                final com.tornevo.core.model.TestTitleModel m =
                    (com.tornevo.core.model.TestTitleModel) payload;
                // Forwards the clicked test to the adapter's listener, with true as the second
                // argument.
                o.listener.openTest(m, true);
                break;
            }
            case 16: {
                final app.databinding.ItemTestimonialBinding holder =
                    (app.databinding.ItemTestimonialBinding) target;
                final com.tornevo.core.model.TestimonialsDataModel testimonialData =
                    (com.tornevo.core.model.TestimonialsDataModel) payload;
                {
                    // Launches from the binding root's context, passing the testimonial model
                    // under the testimonial extra.
                    Intent intent = new Intent(holder.getRoot().getContext(), ApprovedTestimonialsActivity.class);
                    intent.putExtra("testimonial", testimonialData);
                    holder.getRoot().getContext().startActivity(intent);
                }
                break;
            }
            case 17: {
                final app.ui.list.SheetOwner.PdfClickListener outerObj =
                    (app.ui.list.SheetOwner.PdfClickListener) target;
                final com.tornevo.core.model.LiveVideoModel m =
                    (com.tornevo.core.model.LiveVideoModel) payload;
                Intent intent = new Intent(outerObj.getOuter().context, PdfViewerActivity.class);
                intent.putExtra("url", m.getPdfLink());
                intent.putExtra("title", m.getTitle());
                intent.putExtra("save_flag", m.getSaveFlag());
                outerObj.getOuter().context.startActivity(intent);
                break;
            }
            case 18: {
                final app.ui.list.TeacherCourseAdapter o =
                    (app.ui.list.TeacherCourseAdapter) target;
                final com.tornevo.core.model.TeacherPaidCourseModel course =
                    (com.tornevo.core.model.TeacherPaidCourseModel) payload;
                {
                    // The paid flag is compared as text through String.valueOf, so only a value
                    // that renders as exactly "1" counts as paid; paid courses go to the test
                    // series with the course id, series id and that text.
                    if ("1".equals(String.valueOf(course.getIsPaid()))) {
                        o.listener.openTestSeries(course.getId(),
                                course.getTestSeriesId(),
                                String.valueOf(course.getIsPaid()));
                    } else {
                        // For unpaid courses the callback receives the course before
                        // openCourseDetails is called.
                        o.callback.onCourseSelected(course);
                        o.listener.openCourseDetails();
                    }
                }
                break;
            }
            case 19: {
                final app.databinding.FragmentCourseBinding holder =
                    (app.databinding.FragmentCourseBinding) target;
                final com.tornevo.core.model.VideoDoubtUserDataModel userDoubt =
                    (com.tornevo.core.model.VideoDoubtUserDataModel) payload;
                {
                    // Passes the user's doubt model to the doubt player, launched from the binding
                    // root's context.
                    Intent intent = new Intent(holder.getRoot().getContext(), VideoDoubtPlayerActivity.class);
                    intent.putExtra("userDoubt", userDoubt);
                    holder.getRoot().getContext().startActivity(intent);
                }
                break;
            }
            case 20: {
                final app.ui.list.ActionClickListener outerObj =
                    (app.ui.list.ActionClickListener) target;
                final com.tornevo.core.model.ZoomRecordModel m =
                    (com.tornevo.core.model.ZoomRecordModel) payload;
                // Opens the zoom link with ACTION_VIEW from the clicked view's context; if no
                // installed app handles the parsed uri, startActivity throws
                // ActivityNotFoundException.
                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(m.getZoomlink()));
                view.getContext().startActivity(myIntent);
                break;
            }
            case 21: {
                final app.ui.CourseInstallmentFragment fragment =
                    (app.ui.CourseInstallmentFragment) target;
                final com.tornevo.core.model.CourseModel courseModel =
                    (com.tornevo.core.model.CourseModel) payload;
                // Saves the course as JSON under COURSE_INSTALLMENT_MODEL, then starts the
                // installment screen through the fragment itself.
                fragment.preferences.edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(courseModel)).apply();
                Intent intent = new Intent(fragment.context, CourseInstallmentActivity.class);
                fragment.startActivity(intent);
                break;
            }
            case 22: {
                final app.ui.CourseInstallmentFragment fragment =
                    (app.ui.CourseInstallmentFragment) target;
                final com.google.android.material.bottomsheet.BottomSheetDialog holder =
                    (com.google.android.material.bottomsheet.BottomSheetDialog) payload;
                // Dismisses the sheet, resets the fragment to step 1 and then rebuilds its plans,
                // in that order.
                holder.dismiss();
                fragment.currentStep = 1;
                fragment.updatePlans();
                break;
            }
            case 23: {
                final android.app.Dialog dialog =
                    (android.app.Dialog) target;
                final app.ui.CustomDoubtFragment fragment =
                    (app.ui.CustomDoubtFragment) payload;
                {
                    // The dialog closes first in both branches; without storage permission only
                    // the permission request runs and no picker opens, so the user has to click
                    // again after granting it.
                    dialog.dismiss();
                    if (!AppUtils.hasStoragePermission(fragment.requireActivity())) {
                        AppUtils.requestStoragePermission(fragment.storagePermissionLauncher);
                    } else {
                        Intent intent = new Intent();
                        // Uses an image-only pick intent wrapped in a chooser titled with the
                        // select_image string, and its result goes to the fragment's
                        // documentPickerLauncher.
                        intent.setType("image/*");
                        intent.setAction(Intent.ACTION_PICK);
                        fragment.documentPickerLauncher.launch(Intent.createChooser(intent, AppUtils.getString(R.string.select_image)));
                    }
                }
                break;
            }
            case 24: {
                final android.app.Dialog dialog =
                    (android.app.Dialog) target;
                final app.ui.DoubtsFragment fragment =
                    (app.ui.DoubtsFragment) payload;
                {
                    // Same flow as case 23, but the picked image goes to the doubts fragment's
                    // pickFileLauncher.
                    dialog.dismiss();
                    if (!AppUtils.hasStoragePermission(fragment.requireActivity())) {
                        AppUtils.requestStoragePermission(fragment.storagePermissionLauncher);
                    } else {
                        Intent intent = new Intent();
                        intent.setType("image/*");
                        intent.setAction(Intent.ACTION_PICK);
                        fragment.pickFileLauncher.launch(Intent.createChooser(intent, AppUtils.getString(R.string.select_image)));
                    }
                }
                break;
            }
            case 25: {
                final app.ui.FolderCoursesFragment fragment =
                    (app.ui.FolderCoursesFragment) target;
                final com.tornevo.core.model.CourseModel courseModel =
                    (com.tornevo.core.model.CourseModel) payload;
                {
                    // Dismisses the upsell dialog only if it is showing, saves the fragment's
                    // selected upsell items as JSON under COURSE_UPSELL_ITEMS, and then starts
                    // payment for the course.
                    if (fragment.upSellDialog.isShowing()) {
                        fragment.upSellDialog.dismiss();
                    }
                    fragment.preferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(fragment.upSellSelectedItems)).apply();
                    fragment.startPayment(courseModel);
                }
                break;
            }
            case 26: {
                final app.ui.FolderCourseDetailFragment fragment =
                    (app.ui.FolderCourseDetailFragment) target;
                final com.tornevo.core.model.CourseModel courseModel =
                    (com.tornevo.core.model.CourseModel) payload;
                {
                    // Same steps as case 25 for the detail fragment, which keeps its choices in
                    // upSellSelections and pays through proceedToPayment.
                    if (fragment.upSellDialog.isShowing()) {
                        fragment.upSellDialog.dismiss();
                    }
                    fragment.preferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(fragment.upSellSelections)).apply();
                    fragment.proceedToPayment(courseModel);
                }
                break;
            }
            case 27: {
                final app.ui.SearchFragment o =
                    (app.ui.SearchFragment) target;
                final View view2 =
                    (View) payload;
                // With no results the click does nothing; otherwise the search is cleared and the
                // keyboard hidden with the payload view's window token, "input_method" being the
                // input method service name.
                if (!o.results.isEmpty()) {
                    o.clearSearch();
                    ((InputMethodManager) o.context.getSystemService("input_method"))
                            .hideSoftInputFromWindow(view2.getWindowToken(), 0);
                }
                break;
            }
            case 28: {
                final app.ui.QuizFragment o =
                    (app.ui.QuizFragment) target;
                final android.graphics.drawable.Drawable img =
                    (android.graphics.drawable.Drawable) payload;
                // Builds a new report dialog on every click, cancelable with back, rather than
                // reusing one.
                final android.app.Dialog dialog = new Dialog(o.getContext());
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.report_dialog);
                final Button buttonSubmit = (Button) dialog.findViewById(R.id.test_report_submit_btn);
                final TextView textViewWQ =
                        (TextView) dialog.findViewById(R.id.test_report_wrong_ques);
                final TextView textViewFormat =
                        (TextView) dialog.findViewById(R.id.test_report_format);
                final TextView textViewOther =
                        (TextView) dialog.findViewById(R.id.test_report_other);
                final EditText infoText =
                        (EditText) dialog.findViewById(R.id.report_info);
                // Places the payload drawable at the end of all three option labels.
                textViewWQ.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,img, null);
                textViewFormat.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, img, null);
                textViewOther.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, img, null);
                // The one-element array gives all four listeners one shared, mutable flag that
                // starts as false, so the option listeners and the submit listener read and write
                // the same value.
                Boolean[] value = {Boolean.FALSE};
                textViewWQ.setOnClickListener(new ReportOptionClickListener(o, textViewWQ, textViewFormat, textViewOther, infoText, value, 0));
                textViewFormat.setOnClickListener(new ReportFormatClickListener(o, textViewWQ, textViewFormat, textViewOther, infoText, value, 0));
                textViewOther.setOnClickListener(new ReportOtherClickListener(o, textViewWQ, textViewFormat, textViewOther, infoText, value, 0));
                // The submit listener gets the shared flag, the info text field and the dialog,
                // with 1 as its last argument.
                buttonSubmit.setOnClickListener(new SubmitReportClickListener(o, value, infoText, dialog, 1));
                dialog.show();
                break;
            }
            default: {
                // Reached for every action code that no case matches; it dismisses the payload
                // dialog first and then submits the quiz through the fragment's quizController.
                final app.ui.QuizFragment o =
                    (app.ui.QuizFragment) target;
                final android.app.Dialog dialog2  =
                    (android.app.Dialog) payload;
                {
                    dialog2.dismiss();
                    o.quizController.submitQuiz();
                }
                break;
            }
        }
    }
}
