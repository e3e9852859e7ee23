package com.tornevo.core.model;

import java.util.List;

public class AudioResponseModel {
    private List<AudioModel> data;

    public List<AudioModel> getData() {
        return data;
    }
}
