package app.dispatch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.sankalpclasses.R;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.paytm.pgsdk.AppSettings;
import com.theartofdev.edmodo.cropper.CropImage;
import com.tornevo.core.activity.OMRMainActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.ui.AllCourseFragment;
import app.ui.BlogFragment2;
import app.ui.DoubtImageFragment;
import app.ui.FolderCoursesFragment;
import app.ui.FreeTestSeriesFragment;
import app.ui.InstantDoubtFragment;
import app.ui.LiveUpcomingFragment;
import app.ui.MyTestSeriesFragment;

/**
 * The app's (target, kind) refresh listener. A pull-to-refresh loads the target's list again: 9
 * AllCourseFragment's courses, 19 FolderCoursesFragment, 20 FreeTestSeriesFragment, 23 LiveUpcomingFragment's live and
 * upcoming classes, 24 MyTestSeriesFragment, 25 BlogFragment2's blogs. A click of kind 25 on
 * InstantDoubtFragment's retry drops the picked image: the preview hides and the pick options
 * show again. Kind 6: OMRMainActivity's question PDF failed to load; the progress bar hides and a
 * toast tells it.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, ActivityResultCallback, OnErrorListener {
    public final Object target;
    public final int kind;

    public RefreshListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onError(Throwable t) {
        OMRMainActivity activity = (OMRMainActivity) this.target;
        activity.binding.progressBar.setVisibility(View.GONE);
        Toast.makeText(activity, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onRefresh() {
        switch (this.kind) {
            case 9: {
                AllCourseFragment fragment = (AllCourseFragment) this.target;
                fragment.viewModel.fetchAllCourses(fragment);
                return;
            }
            case 19: {
                // The folder courses load again from the start, as when the screen resumes.
                FolderCoursesFragment fragment = (FolderCoursesFragment) this.target;
                if (AppSettings.d1()) {
                    fragment.getNewUICourseAdapter().courses.clear();
                    fragment.getNewUICourseAdapter().notifyDataSetChanged();
                } else {
                    fragment.getCourseAdapter().courses.clear();
                    fragment.getCourseAdapter().notifyDataSetChanged();
                }
                fragment.setPageNumber(FolderCoursesFragment.INITIAL_VALUE);
                fragment.getFolderCourseViewModel().getFolderCourses(fragment, 0);
                return;
            }
            case 20: {
                FreeTestSeriesFragment fragment = (FreeTestSeriesFragment) this.target;
                fragment.viewModel.fetchFreeTestSeries(fragment.self);
                return;
            }
            case 23: {
                LiveUpcomingFragment fragment = (LiveUpcomingFragment) this.target;
                if (fragment.isFolderCourse) {
                    fragment.liveUpcomingViewModel.getNewCourseLive(fragment.courseId, fragment);
                } else {
                    fragment.liveUpcomingViewModel.getLiveUpcomingClass(fragment.courseId, fragment);
                }
                return;
            }
            case 24: {
                MyTestSeriesFragment fragment = (MyTestSeriesFragment) this.target;
                fragment.viewModel.fetchMyTestSeries(fragment.fragment);
                return;
            }
            default: {
                BlogFragment2 fragment = (BlogFragment2) this.target;
                fragment.viewModel.getNewBlogs(fragment);
            }
        }
    }

    @Override
    public final void onClick(View view) {
        InstantDoubtFragment fragment = (InstantDoubtFragment) this.target;
        fragment.binding.preview.setVisibility(View.GONE);
        fragment.binding.optionsLayout.setVisibility(View.VISIBLE);
    }

    /** Kind 22: DoubtImageFragment's camera has written the photo to photoUri; it goes to the cropper. */
    @Override
    public final void onActivityResult(Object result) {
        DoubtImageFragment fragment = (DoubtImageFragment) this.target;
        if (!(Boolean) result) {
            Toast.makeText(fragment.requireContext(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
            return;
        }
        CropImageOptions options = new CropImageOptions();
        options.autoZoomEnabled = true;
        options.guidelines = CropImageView.Guidelines.ON;
        options.validate();
        Intent intent = new Intent(fragment.requireContext(), CropImageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE, fragment.photoUri);
        bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS, options);
        intent.putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE, bundle);
        fragment.startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
    }
}
