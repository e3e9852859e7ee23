package com.tornevo.core.model;

public class NavigationLiveClassDataModel {
    private String videoId;
    private String title;

    public String getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }
}
