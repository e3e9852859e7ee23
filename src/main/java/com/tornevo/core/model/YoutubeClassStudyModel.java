package com.tornevo.core.model;

import java.io.Serializable;

public class YoutubeClassStudyModel implements Serializable {
    private String subject_logo;
    private String subject_name;
    private String subjectid;

    public String getSubject_logo() {
        return subject_logo;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public String getSubjectid() {
        return subjectid;
    }
}
