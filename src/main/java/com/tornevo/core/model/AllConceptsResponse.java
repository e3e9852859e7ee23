package com.tornevo.core.model;

import java.util.List;

public class AllConceptsResponse {
    private List<AllConceptModel> data;

    public List<AllConceptModel> getData() {
        return data;
    }
}
