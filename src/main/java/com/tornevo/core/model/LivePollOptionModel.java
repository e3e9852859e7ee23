package com.tornevo.core.model;

import java.util.List;

public class LivePollOptionModel {
    private String option;
    private List<Long> correctAnswer;
    private long voted;

    public String getOption() {
        return option;
    }

    public List<Long> getCorrectAnswer() {
        return correctAnswer;
    }

    public long getVoted() {
        return voted;
    }

    public void setVoted(long voted) {
        this.voted = voted;
    }
}
