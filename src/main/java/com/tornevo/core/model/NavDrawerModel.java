package com.tornevo.core.model;

public class NavDrawerModel {
    private int position;
    private String title;
    private String type;
    private String url;

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
