package com.tornevo.core.model;

import java.io.Serializable;

public class YoutubeChannelVideoSnippetModel implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }
}
