package com.tornevo.core.model;

import java.util.List;

public class AllTopicResponse {
    private List<AllTopicModel> data;

    public List<AllTopicModel> getData() {
        return data;
    }
}
