package com.tornevo.core.model;

import java.util.List;

public class TimeTableResponse {
    private List<LiveVideoModel> data;

    public List<LiveVideoModel> getData() {
        return data;
    }
}
