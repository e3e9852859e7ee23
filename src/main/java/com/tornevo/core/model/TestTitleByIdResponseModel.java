package com.tornevo.core.model;

public class TestTitleByIdResponseModel {
    private TestTitleModel data;

    public TestTitleModel getData() {
        return data;
    }
}
