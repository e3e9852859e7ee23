package com.tornevo.core.model;

import java.io.Serializable;

public class UpdateTestAttemptRequestModel implements Serializable {
    private String testId;
    private String userId;
    private String response;

    public UpdateTestAttemptRequestModel(String testId, String userId, String response) {
        this.testId = testId;
        this.userId = userId;
        this.response = response;
    }
}
