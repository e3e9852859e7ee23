/*
 * Routes many screens' framework callbacks through one class. Each instance pairs a host object
 * with an integer kind, and whichever callback fires switches on that kind to pick which host
 * fields and methods to use. Boolean activity results either start the image cropper, start
 * dynamic link generation or show a toast. Spinner picks change stream quality, and
 * pull-to-refresh reloads a screen's data through its view model or reload method. Instances share
 * no state: every value is read from the host's fields when the callback runs, so those fields
 * must be set before it fires.
 */
package app.listeners;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.AadharActivity;
import com.tornevo.core.activity.AudioActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FreeCourseTopicActivity;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SignUpWithExtraFieldsActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.firebase.encoders.EncodingException;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.ui.AllCoursesFragment;
import app.ui.BlogFragment;
import app.ui.BlogListFragment;
import app.ui.BlogPageFragment;
import app.ui.DanceLiveClassFragment;
import app.ui.HomeFragment;
import app.ui.MyCourseFragment;
import app.ui.QuizSubjectiveFragment;
import app.ui.StudyMaterialFragment;
import app.ui.TestSubjectiveFragment;
import app.ui.TestTitleFragment;
import app.ui.VideoDoubtFragment;
import app.ui.YoutubeClassFragment;
import app.utils.AppUtils;

/**
 * One class implements several callbacks. In methods that switch on kind, kind picks the branch
 * and target must be the type that branch casts to, or the call fails with ClassCastException.
 * a() and onAcknowledgePurchaseResponse() ignore kind.
 */
public final class ActionDispatcher implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener,
        MaterialSpinner.OnItemSelectedListener, com.android.billingclient.api.AcknowledgePurchaseResponseListener {
    // Selects which of the merged callbacks this instance performs
    public final int kind;
    /**
     * Host whose fields and methods each callback reads. The final reference keeps the host
     * reachable for as long as this listener is registered somewhere.
     */
    public final Object target;

    /**
     * Nothing is checked here, so a mismatched kind and target pair only fails later, when the
     * framework invokes the callback.
     */
    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * First hides the three loading views, then decides which floating buttons the loaded document
     * gets from pdfType, downloadLink and a static settings check.
     */
    public final void a() {
        PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) this.target;
        pdfViewerActivity.binding.loadingLayout.setVisibility(View.GONE);
        pdfViewerActivity.binding.loadingText.setVisibility(View.GONE);
        pdfViewerActivity.binding.progressBar.setVisibility(View.GONE);
        // The share button shows only when pdfType is "1" or "0" and e2() returns false. For
        // example, "1" with e2() false shows it, "2" hides it, and "0" with e2() true hides it.
        if (!"1".equals(pdfViewerActivity.pdfType) && !"0".equals(pdfViewerActivity.pdfType) || com.paytm.pgsdk.AppSettings.e2()) {
            pdfViewerActivity.binding.shareFab.setVisibility(View.GONE);
        } else {
            pdfViewerActivity.binding.shareFab.setVisibility(View.VISIBLE);
        }
        // Full-screen is offered for every document type once loading ends.
        pdfViewerActivity.binding.fullScreenFab.setVisibility(View.VISIBLE);
        // Download shows for type "3" regardless of link, or for type "1" only with a non-empty
        // downloadLink. So "1" with an empty link hides the button.
        if ("1".equals(pdfViewerActivity.pdfType) && !AppUtils.isEmpty(pdfViewerActivity.downloadLink) || "3".equals(pdfViewerActivity.pdfType)) {
            pdfViewerActivity.binding.downloadFab.setVisibility(View.VISIBLE);
        } else {
            pdfViewerActivity.binding.downloadFab.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The Boolean result is unboxed directly, so a null result would throw
        // NullPointerException before any branch logic runs.
        switch (this.kind) {
            case 0:
                AadharActivity aadharActivity = (AadharActivity) this.target;
                Boolean bool = (Boolean) obj;
                if (bool) {
                    String str = aadharActivity.takePhotoPath;
                    // takePhotoPath must already hold the file the camera wrote to; a null path
                    // makes new File throw NullPointerException.
                    Uri fromFile = Uri.fromFile(new File(str));
                    com.theartofdev.edmodo.cropper.CropImageOptions options = new com.theartofdev.edmodo.cropper.CropImageOptions();
                    options.autoZoomEnabled = true;
                    options.guidelines = CropImageView.Guidelines.ON;
                    options.validate();
                    options.validate();
                    Intent intent = new Intent();
                    intent.setClass(aadharActivity, CropImageActivity.class);
                    Bundle bundle = new Bundle();
                    // Source and options travel inside a nested bundle stored under
                    // CROP_IMAGE_EXTRA_BUNDLE, which is where the cropper activity looks for them.
                    bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", fromFile);
                    bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                    intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                    // The cropped image comes back to the activity's own onActivityResult with
                    // request code 203, so that handler must check the same code.
                    aadharActivity.startActivityForResult(intent, 203);
                } else {
                    Toast.makeText(aadharActivity, "Failed to take a photo", Toast.LENGTH_SHORT).show();
                }
                return;
            case 2:
                BaseCourseActivity baseCourseActivity = (BaseCourseActivity) this.target;
                Boolean bool2 = (Boolean) obj;
                if (bool2) {
                    DynamicLinkModel model = baseCourseActivity.dynamicLinkModel;
                    // When permission is granted but no dynamicLinkModel has been set yet, the
                    // callback returns without any feedback.
                    if (model != null) {
                        baseCourseActivity.viewModel.generateDynamicLink(baseCourseActivity, model);
                        return;
                    }
                    return;
                }
                // A denied permission only produces a toast; no retry or new request happens here.
                Toast.makeText(baseCourseActivity, AppUtils.getString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
                return;
            // Mirrors case 0 step for step with the sign-up screen as host, so a change to the
            // crop setup in one branch should be copied to the other.
            case 7:
                SignUpWithExtraFieldsActivity signUpActivity = (SignUpWithExtraFieldsActivity) this.target;
                Boolean bool3 = (Boolean) obj;
                if (bool3) {
                    String path = signUpActivity.takePhotoPath;
                    Uri photoUri = Uri.fromFile(new File(path));
                    com.theartofdev.edmodo.cropper.CropImageOptions cropOptions = new com.theartofdev.edmodo.cropper.CropImageOptions();
                    cropOptions.autoZoomEnabled = true;
                    cropOptions.guidelines = CropImageView.Guidelines.ON;
                    cropOptions.validate();
                    cropOptions.validate();
                    Intent cropIntent = new Intent();
                    cropIntent.setClass(signUpActivity, CropImageActivity.class);
                    Bundle cropBundle = new Bundle();
                    cropBundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", photoUri);
                    cropBundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropOptions);
                    cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", cropBundle);
                    signUpActivity.startActivityForResult(cropIntent, 203);
                } else {
                    Toast.makeText(signUpActivity, "Failed to take a photo", Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                // Every kind other than 0, 2 and 7 lands here. requireContext throws
                // IllegalStateException if the fragment is no longer attached when the result
                // arrives.
                Fragment fragment = (VideoDoubtFragment) this.target;
                Boolean granted = (Boolean) obj;
                if (!granted) {
                    Toast.makeText(fragment.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }

    /**
     * The logged code and message come from target cast to BillingResult, so an instance used as
     * this listener must be built with a BillingResult as its target.
     */
    public final void onAcknowledgePurchaseResponse(com.android.billingclient.api.BillingResult result) {
        com.android.billingclient.api.BillingResult billingResult = (com.android.billingclient.api.BillingResult) this.target;
        timber.log.Timber.d("Acknowledge " + billingResult.getResponseCode() + " | " + billingResult.getDebugMessage());
    }

    @Override
    public final void onItemSelected(MaterialSpinner materialSpinner, int position, long id, Object item) {
        switch (this.kind) {
            case 3:
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity) this.target;
                // Kind 3 turns the spinner position into a quality value through the activity's
                // getQuality and applies it.
                exoLiveActivity.setQuality(exoLiveActivity.getQuality(position));
                return;
            default:
                StreamingActivity streamingActivity = (StreamingActivity) this.target;
                // Only an exact match of "Low Quality" plays the low URL; any other label plays
                // the high one. With a list of "Low Quality" then "High Quality", position 0 plays
                // lowQualityUrl and position 1 plays highQualityUrl. The position must be within
                // qualityList, or get throws IndexOutOfBoundsException.
                if (((String) streamingActivity.qualityList.get(position)).equals("Low Quality")) {
                    streamingActivity.playVideo(streamingActivity.lowQualityUrl, true);
                } else {
                    streamingActivity.playVideo(streamingActivity.highQualityUrl, true);
                }
                return;
        }
    }

    @Override
    public final void onRefresh() {
        // Each branch reloads its host's list, passing the host's current ids, filters or owner to
        // the matching view model call or reload method.
        switch (this.kind) {
            case 1:
                AudioActivity activity = (AudioActivity) this.target;
                activity.viewModel.fetchAudioList(activity.courseId);
                return;
            case 4:
                FreeCourseTopicActivity freeCourseTopicActivity = (FreeCourseTopicActivity) this.target;
                freeCourseTopicActivity.refreshTopics();
                return;
            case 5:
                PaidCourseRecordActivity paidCourseRecordActivity = (PaidCourseRecordActivity) this.target;
                paidCourseRecordActivity.viewModel.getAllRecorded(paidCourseRecordActivity.courseId, paidCourseRecordActivity.subjectId, paidCourseRecordActivity.topicId, paidCourseRecordActivity.conceptId, paidCourseRecordActivity);
                return;
            case 9:
                AllCoursesFragment allCoursesFragment = (AllCoursesFragment) this.target;
                allCoursesFragment.viewModel.fetchAllCoursesByClass(allCoursesFragment.classNumber, allCoursesFragment.owner);
                return;
            case 10:
                BlogFragment blogFragment = (BlogFragment) this.target;
                blogFragment.loadBlogs();
                return;
            case 11:
                BlogListFragment blogListFragment = (BlogListFragment) this.target;
                blogListFragment.loadInitialBlogs();
                return;
            case 12:
                DanceLiveClassFragment danceLiveClassFragment = (DanceLiveClassFragment) this.target;
                // The fixed 0 is always passed as the second argument, together with the
                // fragment's classId.
                danceLiveClassFragment.viewModel.fetchDanceLiveClasses(danceLiveClassFragment, 0, danceLiveClassFragment.classId);
                return;
            case 14:
                HomeFragment homeFragment = (HomeFragment) this.target;
                homeFragment.refresh();
                return;
            case 15:
                BlogPageFragment blogPageFragment = (BlogPageFragment) this.target;
                blogPageFragment.loadInitialBlogs();
                return;
            case 16:
                MyCourseFragment myCourseFragment = (MyCourseFragment) this.target;
                myCourseFragment.viewModel.fetchMyCoursesByClass(myCourseFragment.classNumber, myCourseFragment.owner);
                return;
            case 17:
                TestSubjectiveFragment testSubjectiveFragment = (TestSubjectiveFragment) this.target;
                TestSeriesViewModel subjectiveViewModel = testSubjectiveFragment.testSeriesViewModel;
                TestSeriesModel subjectiveSeriesModel = testSubjectiveFragment.testSeriesModel;
                String selectedTag = testSubjectiveFragment.selectedTag;
                // A null selectedTag becomes -1, and any other value must be a decimal integer or
                // parseInt throws NumberFormatException. For example, "12" is sent as 12.
                subjectiveViewModel.fetchTestTitle(testSubjectiveFragment, subjectiveSeriesModel, true, selectedTag != null ? Integer.parseInt(selectedTag) : -1);
                return;
            case 18:
                TestTitleFragment testTitleFragment = (TestTitleFragment) this.target;
                int pendingSeriesId = testTitleFragment.pendingSeriesId;
                // -1 means there is no pending quiz series, so the plain test title list is
                // fetched with the parsed quizTestSeriesId. Otherwise quiz titles are fetched for
                // the pending id.
                if (pendingSeriesId == -1) {
                    TestSeriesViewModel titleViewModel = testTitleFragment.testSeriesViewModel;
                    TestSeriesModel titleSeriesModel = testTitleFragment.testSeriesModel;
                    String titleSeriesId = testTitleFragment.quizTestSeriesId;
                    titleViewModel.fetchTestTitle(testTitleFragment, titleSeriesModel, true, titleSeriesId != null ? Integer.parseInt(titleSeriesId) : -1);
                } else {
                    TestSeriesViewModel quizTitleViewModel = testTitleFragment.testSeriesViewModel;
                    String quizSeriesId = testTitleFragment.quizTestSeriesId;
                    // For example, pendingSeriesId 7 with a null quizTestSeriesId calls
                    // fetchQuizTestTitles with "7" and "-1".
                    quizTitleViewModel.fetchQuizTestTitles(testTitleFragment, String.valueOf(pendingSeriesId), quizSeriesId != null ? quizSeriesId : "-1");
                }
                return;
            case 19:
                QuizSubjectiveFragment quizSubjectiveFragment = (QuizSubjectiveFragment) this.target;
                TestSeriesViewModel quizViewModel = quizSubjectiveFragment.testSeriesViewModel;
                QuizTestSeriesDataModel quizSeriesModel = quizSubjectiveFragment.testSeriesModel;
                String quizTag = quizSubjectiveFragment.getSubjectId();
                // testSeriesModel must be non-null, because its id is read directly. A null
                // subject id is sent as "-1".
                quizViewModel.fetchQuizTestTitles(quizSubjectiveFragment, quizSeriesModel.getId(), quizTag != null ? quizTag : "-1");
                return;
            case 20:
                StudyMaterialFragment studyMaterialFragment = (StudyMaterialFragment) this.target;
                // The type argument is always the string "5".
                studyMaterialFragment.viewModel.getStudyMaterialsByType(String.valueOf(5), studyMaterialFragment);
                return;
            default:
                // Kinds not listed above, such as 6, 8, 13 or 21, fall through to this branch and
                // its cast.
                YoutubeClassFragment youtubeClassFragment = (YoutubeClassFragment) this.target;
                // The loading state is shown before the request starts, so the fragment's result
                // handler is responsible for hiding it again.
                youtubeClassFragment.showLoading();
                youtubeClassFragment.viewModel.getYoutubeClassStudy(youtubeClassFragment.studyId, youtubeClassFragment);
                return;
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. When
        // T is inferred as RuntimeException, callers need no throws clause.
        throw (T) thrown;
    }
}
