package com.tornevo.core.model;

public class NewDownloadModel {
    private String id;
    private String name;
    private String key;
    private String downloadLink;
    private String savedPath;
    private String type;
    private String encryption;
    private String saveFlag;
    private String timestamp;
    private String courseId;
    private String downloadId;

    public NewDownloadModel(String id, String name, String key, String downloadLink, String savedPath, String type, String encryption, String saveFlag, String timestamp, String courseId, String downloadId) {
        this.id = id;
        this.name = name;
        this.key = key;
        this.downloadLink = downloadLink;
        this.savedPath = savedPath;
        this.type = type;
        this.encryption = encryption;
        this.saveFlag = saveFlag;
        this.timestamp = timestamp;
        this.courseId = courseId;
        this.downloadId = downloadId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getSavedPath() {
        return savedPath;
    }

    public String getType() {
        return type;
    }

    public String getEncryption() {
        return encryption;
    }

    public void setEncryption(String encryption) {
        this.encryption = encryption;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getDownloadId() {
        return downloadId;
    }
}
