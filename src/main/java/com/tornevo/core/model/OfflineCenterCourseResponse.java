package com.tornevo.core.model;

import java.util.List;

public class OfflineCenterCourseResponse {
    private List<OfflineCenterCourseModel> data;

    public List<OfflineCenterCourseModel> getData() {
        return data;
    }
}
