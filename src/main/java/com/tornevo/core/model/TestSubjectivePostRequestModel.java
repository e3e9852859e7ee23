package com.tornevo.core.model;

import java.io.Serializable;

/** A user's answer sheet for a subjective test: the address it was uploaded to. */
public class TestSubjectivePostRequestModel implements Serializable {
    private String testId;
    private String userId;
    private String responsePdfLink;

    public TestSubjectivePostRequestModel(String testId, String userId, String responsePdfLink) {
        this.testId = testId;
        this.userId = userId;
        this.responsePdfLink = responsePdfLink;
    }
}
