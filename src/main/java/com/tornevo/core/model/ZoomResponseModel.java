package com.tornevo.core.model;

import java.util.List;

public class ZoomResponseModel {
    private List<ZoomRecordModel> data;

    public List<ZoomRecordModel> getData() {
        return data;
    }
}
