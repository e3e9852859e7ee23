package com.tornevo.core.model;

import java.util.List;

public class AllTopicYoutubeResponse {
    private int status;
    private String message;
    private List<AllTopicYoutubeClassModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<AllTopicYoutubeClassModel> getData() {
        return data;
    }
}
