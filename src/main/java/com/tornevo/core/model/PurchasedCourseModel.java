package com.tornevo.core.model;

import java.io.Serializable;

public class PurchasedCourseModel implements Serializable {
    private String courseName;
    private String courseThumbnail;
    private String extendedValidity;
    private String extendedValidityPrice;
    private String id;
    private String testid;

    public String getCourseName() {
        return courseName;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public String getExtendedValidity() {
        return extendedValidity;
    }

    public String getExtendedValidityPrice() {
        return extendedValidityPrice;
    }

    public String getId() {
        return id;
    }

    public String getTestid() {
        return testid;
    }
}
