package com.tornevo.core.model;

import java.io.Serializable;

public class TestAttemptModel implements Serializable {
    private String answerUrl;
    private String completed;
    private String solutionUrl;

    public String getAnswerUrl() {
        return answerUrl;
    }

    public String getSolutionUrl() {
        return solutionUrl;
    }

    public String isCompleted() {
        return completed;
    }
}
