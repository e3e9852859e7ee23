package com.tornevo.core.model;

import java.io.Serializable;

public class LiveVideoModel implements Serializable {
    private String fileLink;
    private String courseId;
    private String id;
    private String title;
    private String pdfLink;
    private String saveFlag;
    private String isPremiere;
    private String recordingSchedule;
    private String thumbnail;
    private String videoId;
    private String liveRewindEnable;
    private String ytFlag;
    private String liveQuizId;
    private String specialCourse;

    public String getIsPremiere() {
        return isPremiere;
    }

    public String getRecordingSchedule() {
        return recordingSchedule;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getLiveRewindEnable() {
        return liveRewindEnable;
    }

    public String getYtFlag() {
        return ytFlag;
    }

    public String getLiveQuizId() {
        return liveQuizId;
    }

    public String getSpecialCourse() {
        return specialCourse;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getCourseID() {
        return courseId;
    }

    public String getFileLink() {
        return fileLink;
    }

    public String getCourseId() {
        return courseId;
    }
}
