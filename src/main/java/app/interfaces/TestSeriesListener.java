package app.interfaces;

import com.tornevo.core.model.OMRTestStatus;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestPdfModel;

/**
 * OMR test PDF actions of the test PDF screen.
 */
public interface TestSeriesListener extends q3.TestSeriesListener {
    void startTestPdf(TestPdfModel testPdfModel);
    void openOmrResult(TestPdfModel testPdfModel);
    void updateTestStatus(OMRTestStatus status);
    void launchOmrScreen(boolean isReattempt);
    boolean isOmrInList(TestPdfModel testPdfModel);
    void checkTestAttempts(TestPdfModel testPdfModel, boolean openInstructions);
    void onTestClicked(TestPdfModel testPdfModel, boolean openInstructions, boolean isReattemptClicked);
    TestOmrModel getOmrForTest(TestPdfModel testPdfModel);
    void onOmrUpdated(TestOmrModel testOmrModel);

    /** The OMR check of the view model: a completed attempt opens the result, else the test. */
    @Override
    default void onOmrChecked(boolean isCompleted) {
        launchOmrScreen(isCompleted);
    }

    /** The OMR fetched by the view model. */
    @Override
    default void onOmrFetched(TestOmrModel testOmrModel) {
        onOmrUpdated(testOmrModel);
    }
}
