package com.tornevo.core.model;

public class DoubtListDataModel implements java.io.Serializable {
    private String id;
    private String doubt;
    private String examId;
    private String userId;
    private String userName;
    private String datetime;
    private String image;
    private String audio;

    public String getId() {
        return id;
    }

    public String getDoubt() {
        return doubt;
    }

    public String getExamId() {
        return examId;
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
