/*
 * Shows one course's folder contents or, for a free combo course, its sub-courses, in two recycler
 * lists bound by hand in onCreateView. onViewCreated reads the selected course from
 * FolderCourseViewModel, builds both adapters and starts the first load. The view model answers
 * through callbacks such as onContentsLoaded and onSubCoursesLoaded, which fill a list or the
 * empty state. The fragment passes itself as listener to the adapters and view models, so taps on
 * records, tests and quizzes come back here and either start another activity or go to the video,
 * quiz and test view models. currentFolderId and parentId carry the folder navigation state from
 * one response to the next.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.FolderCoursesContentsActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestSectionActivity;
import com.tornevo.core.activity.VideoQuizAttemptActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderCourseContentsModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.common.EmptyStateBinding;
import app.databinding.FolderCourseContentsBinding;
import app.dialog.ConfirmDialogBinding;
import app.listeners.FolderCourseCallbacks;
import callbacks.HlsLinksListener;
import callbacks.LiveVideoListener;
import app.callbacks.RecordStreamListener;
import app.listeners.VideoRecordCallbacks;
import app.ui.list.CourseContentAdapter;
import app.ui.list.SubCourseAdapter;
import app.utils.AppUtils;
import app.utils.UserSession;
import androidx.viewbinding.ViewBindings;

public final class FolderCourseContentsFragment extends BaseFragment
    implements FolderCourseCallbacks,
        CourseContentAdapter.ContentListener,
        RecordStreamListener,
        VideoRecordCallbacks,
        SubCourseAdapter.SubCourseCallbacks {

  public static final int DEFAULT_INDEX = 0;
  public FolderCourseContentsBinding binding;
  public CourseContentAdapter contentsAdapter;
  public CourseModel currentCourse;
  /**
   * "-1" is the folder id sent with the first load, before any folder has been opened.
   */
  public String currentFolderId = "-1";
  public SubCourseAdapter subCourseAdapter;
  public FolderCourseViewModel folderCourseViewModel;
  public VideoRecordViewModel videoRecordViewModel;
  public VideoQuizViewModel videoQuizViewModel;
  public TestSeriesViewModel testSeriesViewModel;
  /**
   * Stays null until the first non-empty contents response, and onContentsLoaded uses null to
   * choose between opening the first item and listing the response.
   */
  public String parentId;

  @Override
  public void onProgressVisibilityChanged(boolean visible) {
    if (visible) showProgress();
    else hideProgress();
  }

  @Override
  public void onFolderContentsLoaded(List<FolderCourseContentsModel> contents, String folderId) {
    // Not used in this fragment
  }

  @Override
  public void showTestInfoDialog(TestTitleModel model, boolean isPaidCourse) {
    // The confirm button's listener gets the model, this fragment, the paid flag and the dialog
    // itself, so it can act on the choice with the dialog in hand.
    Dialog customDialog = new Dialog(requireActivity());
    customDialog.requestWindowFeature(1);
    customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    ConfirmDialogBinding dialogBinding = ConfirmDialogBinding.inflate(getLayoutInflater());
    customDialog.setContentView((RelativeLayout) dialogBinding.root);
    ((TextView) dialogBinding.confirmButton).setOnClickListener(
        new TestOptionsClickListener(model, this, isPaidCourse, customDialog));
    customDialog.show();
  }

  @Override
  public void onCourseSelected(CourseModel course) {
    // The course goes into this fragment's view model before the activity starts, and only the
    // folder id travels in the intent.
    folderCourseViewModel.setSelectedCourse(course);
    Intent intent = new Intent(requireActivity(), FolderCoursesContentsActivity.class);
    intent.putExtra("currentFolderId", currentFolderId);
    startActivity(intent);
  }

  @Override
  public void onRecordClick(AllRecordModel recordModel) {
    Intent intent = new Intent(requireActivity(), FolderCoursesContentsActivity.class);
    // The record's id is used both as the folder to open and as the id to go back to, with "-1" as
    // the parent folder.
    intent.putExtra("currentFolderId", recordModel.getId());
    intent.putExtra("goBackId", recordModel.getId());
    intent.putExtra("parentFolderId", "-1");
    startActivity(intent);
  }

  @Override
  public void onSubCoursesLoaded(List<? extends CourseModel> courses) {
    // When AppUtils.isEmpty reports the list empty, the sub-course recycler stays visible with the
    // empty state shown as well, and the adapter's previous list is not cleared.
    if (!AppUtils.isEmpty(courses)) {
      ((RecyclerView) binding.subCoursesRecycler).setVisibility(View.VISIBLE);
      ((EmptyStateBinding) binding.noData).getRoot().setVisibility(View.GONE);
      subCourseAdapter.differ.submitList((List<CourseModel>) courses);
    } else {
      ((RecyclerView) binding.subCoursesRecycler).setVisibility(View.VISIBLE);
      ((EmptyStateBinding) binding.noData).getRoot().setVisibility(View.VISIBLE);
      ((TextView) ((EmptyStateBinding) binding.noData).noDataText).setText("No Sub Courses");
    }
  }

  @Override
  public void onContentsLoaded(List<? extends AllRecordModel> contents, String folderId) {
    if (!AppUtils.isEmpty(contents)) {
      // On the first non-empty response parentId is still null, so the fragment opens the first
      // item instead of listing the response. For example, a first item with id "42" becomes
      // currentFolderId, and loadFolderContents then asks for folder "42" with index -1.
      if (this.parentId == null) {
        this.currentFolderId = contents.get(0).getId();
        loadFolderContents();
      } else {
        ((RecyclerView) binding.recordedRecycler).setVisibility(View.VISIBLE);
        ((EmptyStateBinding) binding.noData).getRoot().setVisibility(View.GONE);
        // The adapter's list is replaced by a copy and fully redrawn rather than diffed.
        contentsAdapter.items = new ArrayList<>(contents);
        contentsAdapter.notifyDataSetChanged();
      }
      // This is set after the branch, so the next response, for the folder just opened, takes the
      // listing path as long as this parent id is not null.
      this.parentId = contents.get(0).getParentId();
    } else {
      // On an empty response the requested folder id becomes parentId, so a later non-empty
      // response is listed rather than opened.
      this.parentId = folderId;
      ((EmptyStateBinding) binding.noData).getRoot().setVisibility(View.VISIBLE);
      ((TextView) ((EmptyStateBinding) binding.noData).noDataText).setText("No Contents");
      ((RecyclerView) binding.recordedRecycler).setVisibility(View.GONE);
    }
  }

  @Override
  public void onParentContentsLoaded(List<FolderCourseContentsModel> contents) {
    // Non-empty parent contents lead to their first entry being opened and reloaded. An empty
    // result clears parentId, so the next contents response opens its first item again.
    if (!AppUtils.isEmpty(contents)) {
      this.currentFolderId = contents.get(0).getId();
      loadFolderContents();
    } else if (this.parentId != null) {
      this.parentId = null;
    }
  }

  public void loadFolderContents() {
    // Passes -1 as the index, where the first load in onViewCreated passes 0, together with the
    // current course id and folder id.
    folderCourseViewModel.getFolderCoursesContentsV2(
        this, -1, currentCourse.getId(), currentFolderId);
  }

  @Override
  public boolean isScreenshotBlocked() {
    // The method returns true and shows a toast, blocking the action, only when the
    // ACTIVATE_SCREENSHOT preference is false or absent and bit 8192 of the window flags is clear.
    // Either condition failing lets the action go ahead.
    int flags = requireActivity().getWindow().getAttributes().flags;
    if (!this.sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false)
        && (flags & 8192) == 0) {
      Toast.makeText(getActivity(), AppUtils.getString(R.string.please_disable_screenshot), Toast.LENGTH_SHORT)
          .show();
      return true;
    }
    return false;
  }

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_folder_course_contents_layout, null, false);
    // Tracks the view looked up last, for the error message
    int missingId = R.id.no_data;
    // Views are looked up in a fixed order: no_data, recorded_recycler, sub_courses_recycler,
    // title. Each view found moves missingId on to the next one, so the exception below names the
    // first view the layout lacks.
    View noDataView = ViewBindings.findChildViewById(view, R.id.no_data);
    if (noDataView != null) {
      EmptyStateBinding noData = EmptyStateBinding.bind(noDataView);
      missingId = R.id.recorded_recycler;
      RecyclerView recordedRecycler =
          (RecyclerView) ViewBindings.findChildViewById(view, R.id.recorded_recycler);
      if (recordedRecycler != null) {
        missingId = R.id.sub_courses_recycler;
        RecyclerView subCoursesRecycler =
            (RecyclerView) ViewBindings.findChildViewById(view, R.id.sub_courses_recycler);
        if (subCoursesRecycler != null) {
          missingId = R.id.title;
          TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
          if (title != null) {
            binding =
                new FolderCourseContentsBinding(
                    (LinearLayout) view, noData, recordedRecycler, subCoursesRecycler, title);
            return binding.getRoot();
          }
        }
      }
    }
    // Reached only when a lookup returned null. If title is missing, for example, missingId is
    // R.id.title and its resource name goes into the message.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // All four view models are scoped to this fragment instance.
    folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
    videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
    videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
    testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);

    // getSelectedCourse must return a course here, because its name, id and paid and combo flags
    // drive the rest of this method.
    currentCourse = folderCourseViewModel.getSelectedCourse();
    ((TextView) binding.title).setText(currentCourse.getCourseName());

    Dialog progressDialog = new Dialog(this.context);
    // The adapter's paid flag is true only when getIsPaid parses to 1, and a non-numeric value
    // throws NumberFormatException.
    contentsAdapter =
        new CourseContentAdapter(
            this,
            progressDialog,
            this.context,
            Integer.parseInt(currentCourse.getIsPaid()) == 1,
            this,
            requireActivity());
    ((RecyclerView) binding.recordedRecycler).setLayoutManager(new LinearLayoutManager(this.context));
    ((RecyclerView) binding.recordedRecycler).setAdapter(contentsAdapter);

    subCourseAdapter = new SubCourseAdapter(this);
    ((RecyclerView) binding.subCoursesRecycler).setLayoutManager(new LinearLayoutManager(this.context));
    ((RecyclerView) binding.subCoursesRecycler).setAdapter(subCourseAdapter);

    // Free combo courses list their sub-courses instead of contents. Every other course loads
    // folder contents with index 0 and the initial folder id "-1".
    if (currentCourse.getIsPaid().equals("0") && currentCourse.getIsCombo() == 1) {
      ((RecyclerView) binding.recordedRecycler).setVisibility(View.GONE);
      ((RecyclerView) binding.subCoursesRecycler).setVisibility(View.VISIBLE);
      folderCourseViewModel.getSubFolderCourses(currentCourse.getId(), this);
    } else {
      ((RecyclerView) binding.recordedRecycler).setVisibility(View.VISIBLE);
      ((RecyclerView) binding.subCoursesRecycler).setVisibility(View.GONE);
      folderCourseViewModel.getFolderCoursesContentsV2(this, 0, currentCourse.getId(), currentFolderId);
    }

    // Free courses also post a demo lead through dashboardViewModel each time the view is created.
    if (currentCourse.getIsPaid().equals("0")) {
      dashboardViewModel.postDemoLeads(currentCourse.getId(), "10", "2");
    }
  }

  @Override
  public void onTestTitleSelected(@Nullable TestTitleModel testTitle) {
    // The title is stored before the null check, so a null title is saved to the view model and
    // only then throws NullPointerException.
    testSeriesViewModel.setSelectedTestTitle(testTitle);
    hideProgress();
    Objects.requireNonNull(testTitle);

    Intent intent;
    // Objects.equals accepts null, so a null or non-DEFAULT uiType goes to the web view branch.
    if (Objects.equals("DEFAULT", testTitle.getUiType())) {
      // The section screen opens only when the title asks for a section selector and the test mode
      // is 1, and that intent carries no extras.
      if (Objects.equals("1", testTitle.getShowSectionSelector())
          && testSeriesViewModel.getTestMode() == 1) {
        intent = new Intent(this.getActivity(), TestSectionActivity.class);
        startActivity(intent);
        return;
      }
      intent = new Intent(this.getActivity(), TestActivity.class);
      SharedPreferences sharedPref =
          requireActivity().getSharedPreferences("IS_DEEP_LINK", Context.MODE_PRIVATE);
      // A missing preference reads as "false", so the extra is added only when "true" was stored.
      String deepLink = sharedPref.getString("isdeeplink", "false");
      if ("true".equals(deepLink)) {
        intent.putExtra("isdeeplink", true);
      }
    } else {
      intent = new Intent(this.getActivity(), WebViewActivity.class);
      // The web test page receives the test series id, test id, ui type, user id and session token
      // as query parameters.
      String url =
          "https://exams.example/test-attempt?testSeriesId="
              + testTitle.getTestSeriesId()
              + "&testId="
              + testTitle.getId()
              + "&uiType="
              + testTitle.getUiType()
              + "&userId="
              + UserSession.getInstance().getUserId()
              + "&token="
              + UserSession.getInstance().getToken()
              + "&baseUrl="
              + "https://backend.example/";
      intent.putExtra("url", url);
      intent.putExtra("is_notification", false);
      intent.putExtra("rotate", false);
      intent.putExtra("hideToolbar", true);
      intent.putExtra("goBack", true);
    }
    startActivity(intent);
  }

  @Override
  public void onQuizOrVideoTestSelected(TestTitleModel testTitle, boolean isQuizTest) {
    // The paid flag is passed on as the string "1" or "0", parsed the same way as in
    // onViewCreated.
    videoQuizViewModel.setTestTitleClick(
        this,
        testTitle,
        Integer.parseInt(currentCourse.getIsPaid()) == 1 ? "1" : "0",
        isQuizTest);
  }

  @Override
  public void onQuizSelected(QuizTitleModel quizTitle) {
    Intent intent = new Intent(requireActivity(), VideoQuizAttemptActivity.class);
    intent.putExtra("quizTitleModel", quizTitle);
    startActivity(intent);
  }

  @Override
  public boolean hasQuizAttempt(String quizId) {
    return videoQuizViewModel.isTestPaperPresent(quizId);
  }

  @Override
  public void openQuiz(String testId) {
    videoQuizViewModel.fetchQuizByTitleId(this, testId);
  }

  @Override
  public void fetchVideoDetails(
      LiveVideoListener listener, String courseId, String type, String videoId) {
    videoRecordViewModel.getVideoDetailsById(listener, courseId, type, videoId, true);
  }

  @Override
  public void updateVideoViews(String videoId, int viewCount) {
    videoRecordViewModel.updateVideoViews(this, videoId, viewCount);
  }

  @Override
  public void onUrlSelected(String testUrl, boolean isVideoFeeTest) {
    videoQuizViewModel.fetchTestByTitleId(this, testUrl, isVideoFeeTest);
  }

  @Override
  public void onRecordSelected(@NonNull AllRecordModel record) {
    // Only records the selection in the view model and starts no screen.
    videoRecordViewModel.setSelectedRecordVideo(record);
  }

  @Override
  public void fetchMediaUrl(String url, HlsLinksListener listener) {
    videoRecordViewModel.getHlsLinks(url, listener, this);
  }

  @Override
  public TestPaperModel getQuizResult(String quizId) {
    return videoQuizViewModel.getTestPaperPresent(quizId);
  }
}
