package com.tornevo.core.model;

import java.util.List;

public class TestSectionResponseModel {
    private List<TestSectionModel> data;

    public List<TestSectionModel> getData() {
        return data;
    }
}
