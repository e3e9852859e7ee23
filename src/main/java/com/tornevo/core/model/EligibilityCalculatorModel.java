package com.tornevo.core.model;

public class EligibilityCalculatorModel {
    private String state;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
