package com.tornevo.core.model;

import java.io.Serializable;

public class TestNavModel implements Serializable {
    private String question;
    private String questionId;
    private String sectionId;
    private int state;

    public TestNavModel(String sectionId, String questionId, String question, int state) {
        this.sectionId = sectionId;
        this.questionId = questionId;
        this.question = question;
        this.state = state;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public int getState() {
        return state;
    }
}
