package com.tornevo.core.model;

import java.util.List;

public class NewBlogsResponseModel {
    private List<NewBlogsDataModel> data;

    public List<NewBlogsDataModel> getData() {
        return data;
    }
}
