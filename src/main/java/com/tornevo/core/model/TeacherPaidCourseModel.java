package com.tornevo.core.model;

import java.io.Serializable;

public class TeacherPaidCourseModel implements Serializable {
    private String courseName;
    private String id;
    private String isPaid;
    private String mrp;
    private String price;
    private String testSeriesId;

    public String getCourseName() {
        return courseName;
    }

    public String getId() {
        return id;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public String getMrp() {
        return mrp;
    }

    public String getPrice() {
        return price;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }
}
