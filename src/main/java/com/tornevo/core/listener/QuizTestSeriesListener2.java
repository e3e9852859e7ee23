package com.tornevo.core.listener;

import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;

/**
 * Test series screens: the stored attempt of a test and the test mode.
 */
public interface QuizTestSeriesListener2 {
    TestPaperModel getTestAttempt(TestTitleModel testTitleModel);
    void setTestMode(int testMode);
}
