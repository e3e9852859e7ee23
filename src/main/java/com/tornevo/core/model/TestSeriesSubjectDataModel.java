package com.tornevo.core.model;

import java.io.Serializable;
import java.util.Objects;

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

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TestSeriesSubjectDataModel)) {
            return false;
        }
        TestSeriesSubjectDataModel that = (TestSeriesSubjectDataModel) o;
        return Objects.equals(subjectLogo, that.subjectLogo)
                && Objects.equals(subjectName, that.subjectName)
                && Objects.equals(subjectid, that.subjectid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(subjectLogo, subjectName, subjectid);
    }
}
