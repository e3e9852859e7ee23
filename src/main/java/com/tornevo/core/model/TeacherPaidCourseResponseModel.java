package com.tornevo.core.model;

import java.util.List;

public class TeacherPaidCourseResponseModel {
    private List<TeacherPaidCourseModel> data;

    public List<TeacherPaidCourseModel> getData() {
        return data;
    }
}
