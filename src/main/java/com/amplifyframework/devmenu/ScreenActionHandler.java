/*
 * Acts as one callback object for several Android and library listener roles. target holds the
 * screen or provider that the callback acts on, and kind picks the branch. onRefresh and
 * onActivityResult switch on kind and cast target to the matching activity or fragment.
 * onItemSelected, create, onComplete and hideDeveloperMenu ignore kind and each cast target to one
 * fixed type. A handler works only when its kind and target agree with the role it is registered
 * for.
 */
package com.amplifyframework.devmenu;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.amazonaws.regions.Region;
import com.amplifyframework.storage.s3.service.AWSS3StorageService;
import com.amplifyframework.storage.s3.CognitoAuthProvider;
import com.amplifyframework.storage.s3.service.StorageService;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.OMRMainActivity;
import com.tornevo.core.activity.PaidCourseConceptActivity;
import com.tornevo.core.activity.PaidCourseTopicActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.TestSectionActivity;
import com.tornevo.core.activity.UploadImageActivity;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.jaredrummler.materialspinner.MaterialSpinner;

import callbacks.CompletionListener;

import app.ui.list.QuickLinksAdapter;

import java.util.Objects;
import java.util.concurrent.Executor;

import app.databinding.OmrBinding;

import agent.AgentInfo;

import app.ui.AllCourseFragment;
import app.ui.CourseDemoFragment;
import app.ui.CourseSubCategoryFragment3;
import app.ui.CourseTestSeriesFragment;
import app.ui.DeveloperFragment;
import app.ui.DoubtImageFragment;
import app.ui.EbookFragment2;
import app.ui.FreeCourseListFragment;
import app.ui.InstantDoubtFragment;
import app.ui.LiveTestSeriesFragment;
import app.ui.MonthlyCaFragment;
import app.ui.MyCourseFragment;
import app.ui.NavigationLiveFragment;
import app.ui.QuizTestSeriesFragment;
import app.ui.QuizTestTitleFragment;
import app.ui.TestPdfFragment;
import app.ui.TestSeriesFragment;
import app.ui.TrendingFragment;
import app.ui.YoutubeClassFragment;

import kotlin.jvm.internal.Intrinsics;

// One callback object for many screens; kind selects what the target is and which action runs.
public final class ScreenActionHandler implements DeveloperMenu.HideAction, StorageService.Factory, ActivityResultCallback, MaterialSpinner.OnItemSelectedListener, CompletionListener, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {

        /**
         * Read only by onRefresh and onActivityResult; a value without a case in a switch reaches
         * that switch's default branch.
         */
        public final int kind;

        /**
         * Stored as Object and cast in every callback, so a target whose type does not fit kind or
         * the role fails with ClassCastException when the callback fires, not at construction.
         */
        public final Object target;

        /**
         * Both values are stored as given; nothing checks that they fit together, so a bad pair
         * shows up only once a callback runs.
         */
        public ScreenActionHandler(Object target, int kind) {
                this.kind = kind;
                this.target = target;
        }

        @Override
        public void onRefresh() {
                // Each case reloads its screen's data through the screen's view model or its own
                // reload method. Kinds without a case, among them 8 and 14 that onActivityResult
                // uses, reach default and so must carry a QuizTestTitleFragment.
                switch (this.kind) {
                        // Arrow cases run only their own block, so no case falls through into the
                        // next.
                        case 4 -> {
                                PaidCourseConceptActivity paidCourseConceptActivity = (PaidCourseConceptActivity) target;
                                paidCourseConceptActivity.viewModel.getAllConcepts(paidCourseConceptActivity.courseId, paidCourseConceptActivity.subjectId, paidCourseConceptActivity.topicId, paidCourseConceptActivity);
                        }
                        case 5 -> {
                                PaidCourseTopicActivity paidCourseTopicActivity = (PaidCourseTopicActivity) target;
                                paidCourseTopicActivity.viewModel.getAllTopics(paidCourseTopicActivity.courseId, paidCourseTopicActivity.subjectId, paidCourseTopicActivity);
                        }
                        case 6 -> {
                                QuickLinksActivity quickLinksActivity = (QuickLinksActivity) target;
                                QuickLinksAdapter quickLinksAdapter = quickLinksActivity.adapter;
                                // Items are cleared and the adapter refreshed before getQuickLinks
                                // is called, so the request starts from an empty list, with 0 as
                                // its second argument.
                                quickLinksAdapter.items.clear();
                                quickLinksAdapter.refresh();
                                quickLinksActivity.viewModel.getQuickLinks(quickLinksActivity, 0);
                        }
                        case 7 -> {
                                TestSectionActivity testSectionActivity = (TestSectionActivity) target;
                                testSectionActivity.viewModel.fetchTestSectionList(testSectionActivity.testId);
                        }
                        case 9 -> {
                                AllCourseFragment allCourseFragment = (AllCourseFragment) target;
                                allCourseFragment.viewModel.fetchSubscriptionCourses(allCourseFragment, false);
                        }
                        case 10 -> {
                                TestSeriesFragment testSeriesFragment = (TestSeriesFragment) target;
                                testSeriesFragment.testSeriesViewModel.fetchAllTestSeries(testSeriesFragment);
                        }
                        case 11 -> {
                                TrendingFragment trendingFragment = (TrendingFragment) target;
                                // Unlike most cases, this one hands the result of getAllCourse
                                // straight to showCourses instead of passing the fragment to a
                                // view model.
                                trendingFragment.showCourses(trendingFragment.viewModel.getAllCourse());
                        }
                        case 12 -> {
                                CourseSubCategoryFragment3 courseSubCategoryFragment3 = (CourseSubCategoryFragment3) target;
                                courseSubCategoryFragment3.viewModel.fetchAllCourses(courseSubCategoryFragment3);
                        }
                        case 13 -> {
                                FreeCourseListFragment freeCourseListFragment = (FreeCourseListFragment) target;
                                freeCourseListFragment.viewModel.fetchFreeCourseList(freeCourseListFragment.self);
                        }
                        case 15 -> {
                                CourseTestSeriesFragment courseTestSeriesFragment = (CourseTestSeriesFragment) target;
                                // checkNotNullParameter throws if target is null; a null viewModel
                                // field then raises UninitializedPropertyAccessException naming
                                // viewModel rather than a NullPointerException.
                                Intrinsics.checkNotNullParameter(courseTestSeriesFragment, "this$0");
                                TestSeriesViewModel testSeriesViewModel = courseTestSeriesFragment.viewModel;
                                if (testSeriesViewModel != null) {
                                        testSeriesViewModel.fetchTestSeriesByCourseID(courseTestSeriesFragment, courseTestSeriesFragment.courseId, courseTestSeriesFragment.isFolderCourse);
                                } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                        throw null;
                                }
                        }
                        case 17 -> {
                                CourseDemoFragment courseDemoFragment = (CourseDemoFragment) target;
                                courseDemoFragment.recordedViewModel.getFreeContent(courseDemoFragment.courseId, courseDemoFragment, courseDemoFragment.isFolderCourse);
                        }
                        case 18 -> {
                                EbookFragment2 ebookFragment2 = (EbookFragment2) target;
                                ebookFragment2.loadEbooks();
                        }
                        case 19 -> {
                                YoutubeClassFragment youtubeClassFragment = (YoutubeClassFragment) target;
                                int i3 = YoutubeClassFragment.DEFAULT_ID;
                                // resetState runs first, so the fragment is reset before the live
                                // and upcoming videos are requested for courseId.
                                youtubeClassFragment.resetState();
                                youtubeClassFragment.viewModel.getLiveAndUpcomingVideos(youtubeClassFragment.courseId, youtubeClassFragment);
                        }
                        case 20 -> {
                                DeveloperFragment developerFragment = (DeveloperFragment) target;
                                int i4 = DeveloperFragment.DEFAULT_ID;
                                developerFragment.refresh();
                        }
                        case 23 -> {
                                LiveTestSeriesFragment liveTestSeriesFragment = (LiveTestSeriesFragment) target;
                                liveTestSeriesFragment.viewModel.fetchLiveTestSeries(liveTestSeriesFragment.listener);
                        }
                        case 24 -> {
                                MonthlyCaFragment monthlyCaFragment = (MonthlyCaFragment) target;
                                int i5 = MonthlyCaFragment.DEFAULT_INDEX;
                                monthlyCaFragment.loadData();
                        }
                        case 25 -> {
                                MyCourseFragment myCourseFragment = (MyCourseFragment) target;
                                myCourseFragment.viewModel.fetchMyCourses(myCourseFragment.owner);
                        }
                        case 26 -> {
                                NavigationLiveFragment navigationLiveFragment = (NavigationLiveFragment) target;
                                // requireNonNull throws NullPointerException on a null target
                                // before any field is touched.
                                Objects.requireNonNull(navigationLiveFragment);
                                // isRefreshing is set to true before the fetch starts, so it is
                                // already true when the listener receives the results.
                                navigationLiveFragment.isRefreshing = true;
                                navigationLiveFragment.viewModel.fetchNavigationLiveClasses(navigationLiveFragment.listener, 0);
                        }
                        case 27 -> {
                                TestPdfFragment testPdfFragment = (TestPdfFragment) target;
                                Intrinsics.checkNotNullParameter(testPdfFragment, "this$0");
                                TestSeriesViewModel testSeriesViewModel2 = testPdfFragment.testSeriesViewModel;
                                if (testSeriesViewModel2 != null) {
                                        TestSeriesModel testSeriesModel = testPdfFragment.testSeriesModel;
                                        if (testSeriesModel != null) {
                                                // A missing saved tag becomes -1; otherwise the tag
                                                // must be decimal text, because Integer.parseInt
                                                // throws NumberFormatException on anything else. For
                                                // example, "12" gives 12.
                                                String str = testPdfFragment.getSavedTag();
                                                // The checks above run in order, so a missing
                                                // testSeriesViewModel is reported before a missing
                                                // testSeriesModel.
                                                testSeriesViewModel2.fetchTestTitle(testPdfFragment, testSeriesModel, true, str == null ? -1 : Integer.parseInt(str));
                                        } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                                                throw null;
                                        }
                                } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                                        throw null;
                                }
                        }
                        case 28 -> {
                                QuizTestSeriesFragment quizTestSeriesFragment = (QuizTestSeriesFragment) target;
                                quizTestSeriesFragment.viewModel.fetchQuizTestSeries(quizTestSeriesFragment);
                        }
                        default -> {
                                QuizTestTitleFragment quizTestTitleFragment = (QuizTestTitleFragment) target;
                                int i7 = QuizTestTitleFragment.INITIAL_INDEX;
                                Intrinsics.checkNotNullParameter(quizTestTitleFragment, "this$0");
                                TestSeriesViewModel testSeriesViewModel3 = quizTestTitleFragment.testSeriesViewModel;
                                if (testSeriesViewModel3 != null) {
                                        QuizTestSeriesDataModel quizTestSeriesDataModel = quizTestTitleFragment.testSeriesModel;
                                        if (quizTestSeriesDataModel != null) {
                                                // The series id comes from testSeriesModel, and a
                                                // null subject id is sent as the string "-1".
                                                String id = quizTestSeriesDataModel.getId();
                                                String str2 = quizTestTitleFragment.getSubjectId();
                                                testSeriesViewModel3.fetchQuizTestTitles(quizTestTitleFragment, id, str2 == null ? "-1" : str2);
                                        } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                                                throw null;
                                        }
                                } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                                        throw null;
                                }
                        }
                }
        }

        @Override
        public void onItemSelected(MaterialSpinner materialSpinner, int i, long j, Object obj) {
                // Ignores kind and always treats target as an ExoLiveActivity. Position 0 applies
                // defaultSelection and any other position applies selectionAt of that position;
                // for example, position 3 calls applySelection(selectionAt(3)). The spinner, id
                // and item arguments are not used.
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity) target;
                int i2 = ExoLiveActivity.DEFAULT_ID;
                if (i == 0) {
                        exoLiveActivity.applySelection(exoLiveActivity.defaultSelection);
                } else {
                        exoLiveActivity.applySelection(exoLiveActivity.selectionAt(i));
                }
        }

        @Override
        public void onActivityResult(Object obj) {
                // The result must be a Boolean: another type throws ClassCastException, and null
                // throws NullPointerException on unboxing. A false value shows a short toast, and
                // true does nothing. Kind 8 expects an UploadImageActivity, kind 14 an
                // InstantDoubtFragment, and every other kind a DoubtImageFragment.
                switch (this.kind) {
                        case 8 -> {
                                UploadImageActivity uploadImageActivity = (UploadImageActivity) target;
                                int i = UploadImageActivity.DEFAULT_ID;
                                Intrinsics.checkNotNullParameter(uploadImageActivity, "this$0");
                                if (!((Boolean) obj).booleanValue()) {
                                        Toast.makeText(uploadImageActivity, "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                                }
                        }
                        case 14 -> {
                                InstantDoubtFragment instantDoubtFragment = (InstantDoubtFragment) target;
                                int i2 = InstantDoubtFragment.ZERO_VALUE;
                                Intrinsics.checkNotNullParameter(instantDoubtFragment, "this$0");
                                if (!((Boolean) obj).booleanValue()) {
                                        // requireContext throws IllegalStateException if the
                                        // fragment is no longer attached when the result arrives.
                                        Toast.makeText(instantDoubtFragment.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                                }
                        }
                        default -> {
                                DoubtImageFragment doubtImageFragment = (DoubtImageFragment) target;
                                int i3 = DoubtImageFragment.DEFAULT_STATE;
                                Intrinsics.checkNotNullParameter(doubtImageFragment, "this$0");
                                if (!((Boolean) obj).booleanValue()) {
                                        Toast.makeText(doubtImageFragment.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                                }
                        }
                }
        }

        /**
         * Ignores kind; each call builds a new AWSS3StorageService from the given context, region
         * and string.
         */
        @Override
        public StorageService create(Context context, Region region, String str) {
                // target must be the CognitoAuthProvider that is passed on to
                // the AWSS3StorageService.
                return new AWSS3StorageService(context, region, str, (CognitoAuthProvider) target);
        }

        @Override
        public void onComplete() {
                // Ignores kind; once the listener reports completion, the OMR screen's progress
                // bar is hidden with View.GONE.
                OMRMainActivity oMRMainActivity = (OMRMainActivity) target;
                int i = OMRMainActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(oMRMainActivity, "this$0");
                // binding must already be set; otherwise UninitializedPropertyAccessException
                // names binding.
                OmrBinding omrBinding = oMRMainActivity.binding;
                if (omrBinding != null) {
                        ((ProgressBar) omrBinding.progressBar).setVisibility(View.GONE);
                } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                }
        }

        /**
         * Ignores kind and closes the menu by finishing target, which must be a
         * DeveloperMenuActivity.
         */
        @Override
        public void hideDeveloperMenu() {
                ((DeveloperMenuActivity) target).finish();
        }
}
