package com.tornevo.core.model;

import java.io.Serializable;

public class YoutubeVideoIdModel implements Serializable {
    private String videoId;

    public String getVideoId() {
        return videoId;
    }
}
