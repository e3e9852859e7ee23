package com.tornevo.core.model;

public class DoubtCommentDataModel {
    private String id;
    private String comment;
    private String userId;
    private String userName;
    private String datetime;
    private String image;
    private String audio;

    public String getId() {
        return id;
    }

    public String getComment() {
        return comment;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getImage() {
        return image;
    }

    public String getAudio() {
        return audio;
    }
}
