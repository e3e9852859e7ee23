package com.tornevo.core.model;

import java.io.Serializable;

public class QuizExam implements Serializable {
    private String exam;

    public String getExam() {
        return exam;
    }
}
