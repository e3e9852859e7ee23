package com.tornevo.core.model;

public class MyCourseStudyModel {
    private String subjectid;

    public String getSubjectid() {
        return subjectid;
    }
}
