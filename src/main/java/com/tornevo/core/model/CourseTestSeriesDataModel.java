package com.tornevo.core.model;

public class CourseTestSeriesDataModel {
    private String id;
    private String title;
    private String logo;
    private String freetest;
    private String freetestpdf;
    private String paidtestpdf;
    private String totaltesttitle;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public String getFreetest() {
        return freetest;
    }

    public String getFreetestpdf() {
        return freetestpdf;
    }

    public String getPaidtestpdf() {
        return paidtestpdf;
    }

    public String getTotaltesttitle() {
        return totaltesttitle;
    }
}
