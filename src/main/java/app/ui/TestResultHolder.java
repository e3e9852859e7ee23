package app.ui;

import com.tornevo.core.viewmodel.TestSeriesViewModel;

/** Holds the test result screen whose retry button loads the selected test's attempt again. */
public class TestResultHolder {

    /** Keeps and fetches the attempts shown on the result screen. */
    public interface ResultViewModel {
        void removeTestAttempt(String testId);

        /** Fetches the attempt again; the screen hears it. */
        void fetchTestAttemptWithUrl(Object screen, boolean refresh);
    }

    /** The result screen. */
    public abstract static class ResultScreen {
        /** Holds the selected test. */
        public TestSeriesViewModel testViewModel;
        public ResultViewModel testResultViewModel;
        /** The screen that hears the fetched attempt. */
        public Object testResultActivity;

        public abstract void initViews();
    }

    public ResultScreen resultActivity;
}
