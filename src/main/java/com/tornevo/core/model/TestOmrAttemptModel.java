package com.tornevo.core.model;

import java.io.Serializable;

public class TestOmrAttemptModel implements Serializable {
    private String optionSelected;
    private String questionNo;
    private TestOmrAttemptState state;
    private long timeConsumed;

    public String getOptionSelected() {
        return optionSelected;
    }

    public void setOptionSelected(String optionSelected) {
        this.optionSelected = optionSelected;
    }

    public String getQuestionNo() {
        return questionNo;
    }

    public TestOmrAttemptState getState() {
        return state;
    }

    public void setState(TestOmrAttemptState state) {
        this.state = state;
    }

    public void setTimeConsumed(long timeConsumed) {
        this.timeConsumed = timeConsumed;
    }

    public TestOmrAttemptModel(String questionNo) {
        this.questionNo = questionNo;
        this.state = TestOmrAttemptState.UNATTEMPTED;
        this.optionSelected = "";
        this.timeConsumed = 0;
    }
}
