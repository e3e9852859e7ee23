package com.tornevo.core.model;

import java.util.List;

public class AppCategoryResponseModel {
    private int status;
    private String message;
    private List<AppCategoryDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<AppCategoryDataModel> getData() {
        return data;
    }
}
