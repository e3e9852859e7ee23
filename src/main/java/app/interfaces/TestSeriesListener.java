package app.interfaces;

import com.tornevo.core.model.OMRTestStatus;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestPdfModel;

/**
 * OMR test PDF actions of the test PDF screen.
 */
public interface TestSeriesListener {
    void startTestPdf(TestPdfModel testPdfModel);
    void openOmrResult(TestPdfModel testPdfModel);
    void updateTestStatus(OMRTestStatus status);
    void launchOmrScreen(boolean isReattempt);
    boolean isOmrInList(TestPdfModel testPdfModel);
    void checkTestAttempts(TestPdfModel testPdfModel, boolean openInstructions);
    void onTestClicked(TestPdfModel testPdfModel, boolean openInstructions, boolean isReattemptClicked);
    TestOmrModel getOmrForTest(TestPdfModel testPdfModel);
    void onOmrUpdated(TestOmrModel testOmrModel);
}
