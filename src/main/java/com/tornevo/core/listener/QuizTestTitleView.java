package com.tornevo.core.listener;

import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import java.util.List;

/**
 * Results of the test series content requests and the test row actions of the quiz test title
 * screen.
 */
public interface QuizTestTitleView extends CourseSelectionListener, app.callbacks.PaymentDiscountListener {
    void onQuizTestSeriesLoaded(QuizTestSeriesDataModel data);
    void onTestSelected(TestTitleModel testTitle, boolean reattempt);
    void showTestTitles(List<TestTitleModel> testTitles, List<TestPdfModel> testPdfs, List<TestSubjectiveModel> testSubjectives);
    void onLoadingStarted();
    void onLoadingFinished();
    void onCouponApplied(DiscountModel discountModel);
    void onTestSeriesUpdated(TestSeriesModel testSeries);
    void showNoData();
    void fetchTestAttemptsCount(TestTitleModel testTitle, boolean showLoading);
    void openTest(TestTitleModel testTitle);
    void openSubjectiveTest(TestSubjectiveModel testSubjective);
    boolean isTestAttemptPresent(TestTitleModel testTitle);
    void showTestInfoDialog(TestTitleModel testTitleModel);
    void markForRefresh();
}
