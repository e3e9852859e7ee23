package com.tornevo.core.model;

import java.util.List;

public class FeedResponseModel {
    private List<FeedDataModel> data;

    public List<FeedDataModel> getData() {
        return data;
    }
}
