package com.tornevo.core.model;

public class TestAttemptServerResponseModel {
    private TestResultResponseModel testResultResponseModel;

    public TestResultResponseModel getTestResultResponseModel() {
        return testResultResponseModel;
    }

    public static class TestResultResponseModel {
        private TestAttemptModel testAttempt;

        public TestAttemptModel getTestAttempt() {
            return testAttempt;
        }
    }
}
