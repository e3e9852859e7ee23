package com.tornevo.core.model;

public class LiveChatModel {
    private String userId;
    private String userName;
    private String userComment;
    private String postedAt;

    public LiveChatModel() {
    }

    public LiveChatModel(String userId, String userName, String userComment, String postedAt) {
        this.userId = userId;
        this.userName = userName;
        this.userComment = userComment;
        this.postedAt = postedAt;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserComment() {
        return userComment;
    }

    public String getPostedAt() {
        return postedAt;
    }
}
