package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TestOmrModel implements Serializable {
    private boolean completed;
    private String id;
    private String questions;
    private List<TestOmrAttemptModel> testAttempt;
    private String testSeriesId;
    private String time;
    private String timeRemaining;

    public boolean getCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public String getId() {
        return id;
    }

    public String getQuestions() {
        return questions;
    }

    public List<TestOmrAttemptModel> getTestAttempt() {
        return testAttempt;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }

    public String getTime() {
        return time;
    }

    public void setTimeRemaining(String timeRemaining) {
        this.timeRemaining = timeRemaining;
    }

    public TestOmrModel(TestPdfModel testPdfModel) {
        this.id = testPdfModel.getId();
        this.testSeriesId = testPdfModel.getTestSeriesId();
        this.questions = testPdfModel.getQuestions();
        this.time = testPdfModel.getTime();
        this.completed = false;
        this.testAttempt = new ArrayList<>();
        int count = Integer.parseInt(testPdfModel.getQuestions());
        for (int i = 1; i <= count; i++) {
            testAttempt.add(new TestOmrAttemptModel(String.valueOf(i)));
        }
    }
}
