package com.tornevo.core.model;

import java.io.Serializable;

public class TestSeriesSubjectDataModel implements Serializable {
    private String subjectLogo;
    private String subjectName;
    private String subjectid;

    public String getSubjectLogo() {
        return subjectLogo;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getSubjectid() {
        return subjectid;
    }
}
