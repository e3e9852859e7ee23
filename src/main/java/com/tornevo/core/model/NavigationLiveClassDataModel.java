package com.tornevo.core.model;

public class NavigationLiveClassDataModel {
    private String videoId;
    private String title;
    private String link;

    public String getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
