package com.tornevo.core.model;

public class NewTestQuestionCombinedModel {
    private AttemptType type;

    public NewTestQuestionCombinedModel() {
    }

    public NewTestQuestionCombinedModel(AttemptType type) {
        this.type = type;
    }

    public AttemptType getType() {
        return type;
    }
}
