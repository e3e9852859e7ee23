package com.tornevo.core.model;

public class HlsQualityModel {
    private String url;
    private String quality;

    public String getUrl() {
        return url;
    }

    public String getQuality() {
        return quality;
    }
}
