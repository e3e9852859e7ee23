package com.tornevo.core.model;

import java.util.List;

public class UserHelpResponseModel {
    private List<UserHelpDataModel> data;

    public List<UserHelpDataModel> getData() {
        return data;
    }
}
