package com.tornevo.core.model;

import java.util.List;

public class NavigationLiveClassModel {
    private List<NavigationLiveClassDataModel> data;

    public List<NavigationLiveClassDataModel> getData() {
        return data;
    }
}
