package com.tornevo.core.model;

import java.io.Serializable;

public class SearchRequestModel implements Serializable {
    private final String search;
    private final String type;
    private final String start;
    private final String folder_wise_course;

    /** A search for the given text among items of the type ("course", "product"), from the given offset. */
    public SearchRequestModel(String search, String type, int start, String folderWiseCourse) {
        this.search = search;
        this.type = type;
        this.start = String.valueOf(start);
        this.folder_wise_course = folderWiseCourse;
    }

    public String getSearch() {
        return search;
    }

    public String getType() {
        return type;
    }

    public String getStart() {
        return start;
    }

    public String getFolderWiseCourse() {
        return folder_wise_course;
    }
}
