package com.tornevo.core.listener;

import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import java.util.List;

/**
 * Results of the test series content requests and the test row actions of the quiz test PDF
 * screen.
 */
public interface QuizTestPdfView extends CourseSelectionListener {
    void loadTestTitles(QuizTestSeriesDataModel testSeriesModel);
    void handleTestClick(TestTitleModel testTitleModel, boolean isReattempt);
    void startTest(TestTitleModel testTitleModel);
    void openSubjective(TestSubjectiveModel testSubjectiveModel);
    void showDetailDialog(TestTitleModel testTitleModel);
    void showTestPdfs(List<TestTitleModel> testTitleModelList, List<TestPdfModel> testPdfModelList, List<TestSubjectiveModel> testSubjectiveModelList);
    void onSeriesUpdated(TestSeriesModel testSeriesModel);
    void onDiscountLoaded(DiscountModel discountModel);
    void fetchAttemptsCount(TestTitleModel testTitleModel, boolean isQuizTestSeries);
    boolean isTestAttempted(TestTitleModel testTitleModel);
    void onEmpty();
}
