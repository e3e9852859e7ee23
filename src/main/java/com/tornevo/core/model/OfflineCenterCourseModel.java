package com.tornevo.core.model;

public class OfflineCenterCourseModel {
    private String id;
    private String courseName;
    private String courseThumbnail;
    private String price;
    private int isPaid;
    private String installmentAmount;
    private String testSeriesId;
    private String bookId;
    private CourseModel book;

    public String getId() {
        return id;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public String getPrice() {
        return price;
    }

    public int getIsPaid() {
        return isPaid;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }

    public String getBookId() {
        return bookId;
    }

    public CourseModel getBook() {
        return book;
    }
}
