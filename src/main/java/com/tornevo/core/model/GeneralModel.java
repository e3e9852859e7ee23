package com.tornevo.core.model;

public class GeneralModel {
    private String aadharImage;
    private Integer aadharStatus;
    private boolean isBlank;

    public String getAadharImage() {
        return aadharImage;
    }

    public Integer getAadharStatus() {
        return aadharStatus;
    }

    public boolean isBlank() {
        return isBlank;
    }
}
