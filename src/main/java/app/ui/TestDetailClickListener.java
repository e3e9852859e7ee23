package app.ui;

import android.view.View;

import com.tornevo.core.model.TestTitleModel;

/**
 * Confirm button of a test's detail dialog on QuizTestPdfFragment: any mode starts the test shown.
 */
public final class TestDetailClickListener implements View.OnClickListener {

    public final TestTitleModel testTitleModel;
    public final QuizTestPdfFragment fragment;
    public final int mode;

    public TestDetailClickListener(TestTitleModel testTitleModel, QuizTestPdfFragment fragment, int mode) {
        this.testTitleModel = testTitleModel;
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        fragment.startTest(testTitleModel);
    }
}
