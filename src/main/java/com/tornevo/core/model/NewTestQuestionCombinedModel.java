package com.tornevo.core.model;

public class NewTestQuestionCombinedModel {
    private AttemptType type;

    public AttemptType getType() {
        return type;
    }
}
