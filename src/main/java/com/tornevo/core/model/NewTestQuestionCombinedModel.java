package com.tornevo.core.model;

public class NewTestQuestionCombinedModel {
    private AttemptType type;
    private TestQuestionModel question;

    public NewTestQuestionCombinedModel() {
    }

    public NewTestQuestionCombinedModel(AttemptType type, TestQuestionModel question) {
        this.type = type;
        this.question = question;
    }

    public AttemptType getType() {
        return type;
    }

    public TestQuestionModel getQuestion() {
        return question;
    }
}
