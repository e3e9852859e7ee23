package com.tornevo.core.model;

public class QuestionResponseModel {
    private String questionNumber;

    public String getQuestionNumber() {
        return questionNumber;
    }
}
