package com.tornevo.core.model;

import java.io.Serializable;

public class ShortsDataModel implements Serializable {
    private String imageUrl;
    private String videoUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
