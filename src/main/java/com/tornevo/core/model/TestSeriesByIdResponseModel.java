package com.tornevo.core.model;

public class TestSeriesByIdResponseModel {
    private TestSeriesModel data;

    public TestSeriesModel getData() {
        return data;
    }
}
