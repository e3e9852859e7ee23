package com.tornevo.core.model;

import java.util.List;

public class FolderCourseResponseModel {
    private List<CourseModel> data;

    public List<CourseModel> getData() {
        return data;
    }
}
