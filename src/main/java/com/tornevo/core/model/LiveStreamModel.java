package com.tornevo.core.model;

public class LiveStreamModel {
    private String quality;

    public String getQuality() {
        return quality;
    }
}
