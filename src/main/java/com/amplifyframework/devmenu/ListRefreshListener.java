package com.amplifyframework.devmenu;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.tornevo.core.activity.OMRMainActivity;

import app.ui.AllCourseFragment;
import app.ui.CourseTestSeriesFragment;
import app.ui.DoubtImageFragment;
import app.ui.EbookFragment2;
import app.ui.FreeCourseListFragment;
import app.ui.InstantDoubtFragment;
import app.ui.LiveFragment;
import app.ui.MyCourseFragment;
import app.ui.QuizTestSeriesFragment;
import app.ui.TestPdfFragment;
import app.ui.TestSeriesFragment;

/**
 * The app's (target, kind) refresh listener and permission callback. A refresh (pull-to-refresh,
 * or the next page of a list) loads the target's list again: 9 AllCourseFragment's subscription
 * courses, 10 TestSeriesFragment, 13 FreeCourseListFragment, 15 CourseTestSeriesFragment, 16
 * LiveFragment's next page, 18 EbookFragment2, 25 MyCourseFragment, 27 TestPdfFragment, any other
 * QuizTestSeriesFragment. A permission result answers for 14 InstantDoubtFragment (storage) and
 * any other kind DoubtImageFragment (camera): a refusal is told in a toast. Kind 3: OMRMainActivity's
 * question PDF has loaded, so its progress bar hides.
 */
public final class ListRefreshListener implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback, OnLoadCompleteListener {
    public final Object target;
    public final int kind;

    public ListRefreshListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void loadComplete(int nbPages) {
        ((OMRMainActivity) this.target).binding.progressBar.setVisibility(android.view.View.GONE);
    }

    @Override
    public final void onRefresh() {
        switch (this.kind) {
            case 9: {
                AllCourseFragment fragment = (AllCourseFragment) this.target;
                fragment.viewModel.fetchSubscriptionCourses(fragment, false);
                return;
            }
            case 10: {
                TestSeriesFragment fragment = (TestSeriesFragment) this.target;
                fragment.testSeriesViewModel.fetchAllTestSeries(fragment);
                return;
            }
            case 13: {
                FreeCourseListFragment fragment = (FreeCourseListFragment) this.target;
                fragment.viewModel.fetchFreeCourseList(fragment.self);
                return;
            }
            case 15: {
                CourseTestSeriesFragment fragment = (CourseTestSeriesFragment) this.target;
                fragment.viewModel.fetchTestSeriesByCourseID(fragment, fragment.courseId, fragment.isFolderCourse);
                return;
            }
            case 16: {
                // The list reached its end: the next page is asked for while the server has more.
                LiveFragment fragment = (LiveFragment) this.target;
                if (fragment.adapter.items.size() < fragment.totalItems) {
                    fragment.page++;
                    fragment.loadPage(fragment.page);
                } else {
                    fragment.adapter.loading = false;
                }
                return;
            }
            case 18: {
                ((EbookFragment2) this.target).loadEbooks();
                return;
            }
            case 25: {
                MyCourseFragment fragment = (MyCourseFragment) this.target;
                fragment.viewModel.fetchMyCourses(fragment.owner);
                return;
            }
            case 27: {
                TestPdfFragment fragment = (TestPdfFragment) this.target;
                fragment.testSeriesViewModel.fetchTestTitle(fragment, fragment.testSeriesModel, true, -1);
                return;
            }
            default: {
                QuizTestSeriesFragment fragment = (QuizTestSeriesFragment) this.target;
                fragment.viewModel.fetchQuizTestSeries(fragment);
                return;
            }
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        boolean granted = (Boolean) result;
        switch (this.kind) {
            case 14: {
                InstantDoubtFragment fragment = (InstantDoubtFragment) this.target;
                if (!granted) {
                    Toast.makeText(fragment.requireContext(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                DoubtImageFragment fragment = (DoubtImageFragment) this.target;
                if (!granted) {
                    Toast.makeText(fragment.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
