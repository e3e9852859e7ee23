package com.tornevo.core.model;

import java.util.List;

public class YoutubeClassStudyResponse {
    private List<YoutubeClassStudyModel> data;

    public List<YoutubeClassStudyModel> getData() {
        return data;
    }
}
