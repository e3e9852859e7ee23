package com.tornevo.core.model;

import java.io.Serializable;

public class TestAttemptModel implements Serializable {
    private String answerUrl;
    private String completed;

    public String getAnswerUrl() {
        return answerUrl;
    }

    public String isCompleted() {
        return completed;
    }
}
