package com.tornevo.core.model;

import java.util.List;

public class ShortsResponseModel {
    private List<ShortsDataModel> data;

    public List<ShortsDataModel> getData() {
        return data;
    }
}
