package com.tornevo.core.model;

import java.util.ArrayList;

public class PopUpResponseModel {
    @com.google.gson.annotations.SerializedName("data")
    private ArrayList<PopUpModel> popUpModelArrayList;

    public ArrayList<PopUpModel> getPopUpModelArrayList() {
        return popUpModelArrayList;
    }
}
