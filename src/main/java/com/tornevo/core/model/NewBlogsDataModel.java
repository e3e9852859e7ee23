package com.tornevo.core.model;

public class NewBlogsDataModel {
    private String title;
    private String thumbnail;
    private String contentUrl;

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getContentUrl() {
        return contentUrl;
    }
}
