package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class TestQuestionModel implements Serializable {
    private String answer;
    private String directive;
    private String imageLink1;
    private String imageLink2;
    private String imageLink3;
    private String question;
    private String questionHeading;
    private String questionId;
    private String questionNumber;
    private int state;
    private List<TestOptionModel> testOptionModelArrayList;

    public String getAnswer() {
        return answer;
    }

    public String getDirective() {
        return directive;
    }

    public String getImageLink1() {
        return imageLink1;
    }

    public String getImageLink2() {
        return imageLink2;
    }

    public String getImageLink3() {
        return imageLink3;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionHeading() {
        return questionHeading;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestionNumber() {
        return questionNumber;
    }

    public int getState() {
        return state;
    }

    /** 2 once an option is picked (attempted), 3 marked for review. */
    public void setState(int state) {
        this.state = state;
    }

    public List<TestOptionModel> getTestOptionModelArrayList() {
        return testOptionModelArrayList;
    }
}
