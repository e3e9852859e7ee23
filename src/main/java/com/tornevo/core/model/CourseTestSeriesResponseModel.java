package com.tornevo.core.model;

import java.util.List;

public class CourseTestSeriesResponseModel {
    private List<CourseTestSeriesDataModel> data;

    public List<CourseTestSeriesDataModel> getData() {
        return data;
    }
}
