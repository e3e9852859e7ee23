package com.tornevo.core.model;

import java.io.Serializable;

/** One video of a YouTube channel listing: its id and its snippet. */
public class YoutubeChannelVideoModel implements Serializable {
    private YoutubeVideoIdModel id;
    private YoutubeChannelVideoSnippetModel snippet;

    public YoutubeVideoIdModel getId() {
        return id;
    }

    public YoutubeChannelVideoSnippetModel getYoutubeChannelVideoSnippetModel() {
        return snippet;
    }
}
