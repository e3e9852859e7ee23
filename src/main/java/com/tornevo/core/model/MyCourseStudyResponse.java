package com.tornevo.core.model;

import java.util.List;

public class MyCourseStudyResponse {
    private List<MyCourseStudyModel> data;

    public List<MyCourseStudyModel> getData() {
        return data;
    }
}
