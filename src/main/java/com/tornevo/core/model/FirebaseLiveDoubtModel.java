package com.tornevo.core.model;

public class FirebaseLiveDoubtModel {
    private String courseId;
    private String doubt;
    private String liveId;
    private String userId;
    private String userName;
    private String image;
    private Long timestamp;

    public FirebaseLiveDoubtModel(String courseId, String doubt, String liveId, String userId, String userName, String image, Long timestamp) {
        this.courseId = courseId;
        this.doubt = doubt;
        this.liveId = liveId;
        this.userId = userId;
        this.userName = userName;
        this.image = image;
        this.timestamp = timestamp;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getDoubt() {
        return doubt;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getImage() {
        return image;
    }

    public Long getTimestamp() {
        return timestamp;
    }
}
