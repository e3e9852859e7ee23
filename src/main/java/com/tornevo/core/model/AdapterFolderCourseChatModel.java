package com.tornevo.core.model;

public class AdapterFolderCourseChatModel {
    private String userComment;
    private String type;
    private String url;

    public String getUserComment() {
        return userComment;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
