package com.tornevo.core.model;

public class EligibilityCalculatorModel {
    private String state;
    private String dob;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /** The date of birth the eligibility is calculated for. */
    public void setDob(String dob) {
        this.dob = dob;
    }
}
