package com.tornevo.core.model;

import java.util.List;

public class VideoDoubtUserResponseModel {
    private List<VideoDoubtUserDataModel> data;

    public List<VideoDoubtUserDataModel> getData() {
        return data;
    }
}
