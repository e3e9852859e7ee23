package com.tornevo.core.model;

import java.util.List;

public class OfflineCentersResponse {
    private List<OfflineCenterModel> data;

    public List<OfflineCenterModel> getData() {
        return data;
    }
}
