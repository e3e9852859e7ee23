package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** The user's attempt at a test, with the addresses of its answers and solutions. */
public class TestAttemptServerResponseModel {
    @SerializedName("data")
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
