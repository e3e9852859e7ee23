package com.tornevo.core.model;

import java.io.Serializable;

public class TestSubjectiveModel implements Serializable {
    private String id;
    private String dateTime;
    private String endDateTime;
    private String freeFlag;
    private String marks;
    private String pdfUrl;
    private String questions;
    private String showSectionSelector;
    private String time;
    private String title;
    private String upcomingDateTime;

    public String getId() {
        return id;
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

    public String getMarks() {
        return marks;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getQuestions() {
        return questions;
    }

    public String getShowSectionSelector() {
        return showSectionSelector;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getUpcomingDateTime() {
        return upcomingDateTime;
    }
}
