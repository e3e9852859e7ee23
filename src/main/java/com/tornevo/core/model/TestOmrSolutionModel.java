package com.tornevo.core.model;

import java.io.Serializable;

public class TestOmrSolutionModel implements Serializable {
    private String question_no;
    private String solution;

    public String getQuestion_no() {
        return question_no;
    }

    public String getSolution() {
        return solution;
    }
}
