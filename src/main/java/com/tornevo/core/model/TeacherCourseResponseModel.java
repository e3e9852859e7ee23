package com.tornevo.core.model;

import java.util.List;

public class TeacherCourseResponseModel {
    private List<TeacherModel> data;

    public List<TeacherModel> getData() {
        return data;
    }
}
