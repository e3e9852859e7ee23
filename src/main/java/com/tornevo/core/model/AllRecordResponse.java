package com.tornevo.core.model;

import java.util.List;

public class AllRecordResponse {
    private List<AllRecordModel> data;

    public List<AllRecordModel> getData() {
        return data;
    }
}
