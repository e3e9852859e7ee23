package com.tornevo.core.model;

import java.util.List;

public class CourseSubCategoryResponse {
    @com.google.gson.annotations.SerializedName("data")
    private List<SubCategoryType> types;

    public List<SubCategoryType> getTypes() {
        return types;
    }
}
