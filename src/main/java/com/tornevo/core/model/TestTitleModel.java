package com.tornevo.core.model;

import java.io.Serializable;

public class TestTitleModel implements Serializable {
    private String attemptMandatory;
    private boolean attempted;
    private boolean completed;
    private String dateTime;
    private String endDateTime;
    private String freeFlag;
    private String id;
    private String marks;
    private String password;
    private String pdfUrl;
    private String saveFlag;
    private String showResult;
    private String showSectionSelector;
    private String telegramLink;
    private String testQuestionUrl;
    private String testSeriesId;
    private String testSolutionsVideo;
    private String time;
    private String title;
    private String uiType;

    public String getAttemptMandatory() {
        return attemptMandatory;
    }

    public boolean isAttempted() {
        return attempted;
    }

    public boolean isCompleted() {
        return completed;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getId() {
        return id;
    }

    public String getMarks() {
        return marks;
    }

    public String getPassword() {
        return password;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getShowResult() {
        return showResult;
    }

    public String getShowSectionSelector() {
        return showSectionSelector;
    }

    public String getTelegramLink() {
        return telegramLink;
    }

    public String getTestQuestionUrl() {
        return testQuestionUrl;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }

    public String getTestSolutionsVideo() {
        return testSolutionsVideo;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getUiType() {
        return uiType;
    }
}
