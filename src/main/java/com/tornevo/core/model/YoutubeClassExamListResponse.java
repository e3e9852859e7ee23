package com.tornevo.core.model;

import java.util.ArrayList;

public class YoutubeClassExamListResponse {
    private ArrayList<YoutubeClassExamListModel> data;

    public ArrayList<YoutubeClassExamListModel> getData() {
        return data;
    }
}
