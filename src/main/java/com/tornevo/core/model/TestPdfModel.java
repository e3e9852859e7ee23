package com.tornevo.core.model;

import java.io.Serializable;

public class TestPdfModel implements Serializable {
    private String freeFlag;
    private String id;
    private String negativeMark;
    private String optionCount;
    private String pdfUrl;
    private String positiveMark;
    private String questions;
    private String saveFlag;
    private String showResult;
    private String solutionUrl;
    private String testSeriesId;
    private String time;
    private String title;
    private String type;

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getId() {
        return id;
    }

    public String getNegativeMark() {
        return negativeMark;
    }

    public String getOptionCount() {
        return optionCount;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getPositiveMark() {
        return positiveMark;
    }

    public String getQuestions() {
        return questions;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getShowResult() {
        return showResult;
    }

    public String getSolutionUrl() {
        return solutionUrl;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
