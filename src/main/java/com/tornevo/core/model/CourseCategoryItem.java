package com.tornevo.core.model;

public class CourseCategoryItem {
    private String examCategory;
    private String logo;

    public String getExamCategory() {
        return examCategory;
    }

    public String getLogo() {
        return logo;
    }
}
