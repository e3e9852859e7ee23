package com.tornevo.core.model;

public class AskCourseLiveDoubtModel {
    private String image;
    private String courseId;
    private String doubt;
    private String liveId;
    private String userId;
    private String baseUrl;
    private String appName;
    private String userName;

    public AskCourseLiveDoubtModel(String image, String courseId, String doubt, String liveId, String userId, String baseUrl, String appName, String userName) {
        this.image = image;
        this.courseId = courseId;
        this.doubt = doubt;
        this.liveId = liveId;
        this.userId = userId;
        this.baseUrl = baseUrl;
        this.appName = appName;
        this.userName = userName;
    }

    public String getImage() {
        return image;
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

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getAppName() {
        return appName;
    }

    public String getUserName() {
        return userName;
    }
}
