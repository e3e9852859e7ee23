package com.tornevo.core.model;

import java.io.Serializable;

public class ReattemptTestModel implements Serializable {
    private String testId;
    private String userId;

    public ReattemptTestModel(String testId, String userId) {
        this.testId = testId;
        this.userId = userId;
    }
}
