package com.tornevo.core.model;

import java.util.List;

public class TestSeriesSubjectResponseModel {
    private List<TestSeriesSubjectDataModel> data;

    public List<TestSeriesSubjectDataModel> getData() {
        return data;
    }
}
