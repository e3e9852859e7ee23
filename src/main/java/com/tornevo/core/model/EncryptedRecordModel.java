package com.tornevo.core.model;

public class EncryptedRecordModel {
    private String path;
    private String quality;

    public String getPath() {
        return path;
    }

    public String getQuality() {
        return quality;
    }
}
