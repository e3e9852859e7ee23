package com.tornevo.core.model;

import java.io.Serializable;

public class TestOMRResultModel implements Serializable {
    private double accuracy;
    private int correct;
    private int incorrect;
    private int maxScore;
    private int score;
    private int unattempted;

    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }

    public void setCorrect(int correct) {
        this.correct = correct;
    }

    public void setIncorrect(int incorrect) {
        this.incorrect = incorrect;
    }

    public void setMaxScore(int maxScore) {
        this.maxScore = maxScore;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setUnattempted(int unattempted) {
        this.unattempted = unattempted;
    }
}
