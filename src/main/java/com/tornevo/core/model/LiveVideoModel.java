package com.tornevo.core.model;

public class LiveVideoModel {
    private String id;
    private String title;
    private String pdfLink;
    private String saveFlag;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getSaveFlag() {
        return saveFlag;
    }
}
