package com.tornevo.core.model;

import java.io.Serializable;

public class TestQuestionCombinedModel implements Serializable {
    private TestQuestionModel questionModel;

    public TestQuestionModel getQuestionModel() {
        return questionModel;
    }
}
