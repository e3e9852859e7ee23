package com.tornevo.core.model;

public class GoogleDriveCourseModel {
    private String id;
    private String title;
    private String thumbnail;
    private String examLogo;
    private String subExamCategory;
    private String teacherName;
    private String teacherImage;
    private String price;
    private String isPaid;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getExamLogo() {
        return examLogo;
    }

    public String getSubExamCategory() {
        return subExamCategory;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherImage() {
        return teacherImage;
    }

    public String getPrice() {
        return price;
    }

    public String getIsPaid() {
        return isPaid;
    }
}
