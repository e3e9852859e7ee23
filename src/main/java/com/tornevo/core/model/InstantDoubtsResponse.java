package com.tornevo.core.model;

public class InstantDoubtsResponse {
    private String answerUrl;

    public String getAnswerUrl() {
        return answerUrl;
    }
}
