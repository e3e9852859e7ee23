package com.tornevo.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SectionModel implements Serializable {
    private ArrayList<YoutubeClassExamListModel> items;
    private String title;

    public SectionModel(String title, ArrayList<YoutubeClassExamListModel> items) {
        this.title = title;
        this.items = items;
    }

    public ArrayList<YoutubeClassExamListModel> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }
}
