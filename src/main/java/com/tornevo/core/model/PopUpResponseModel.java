package com.tornevo.core.model;

import java.util.ArrayList;

public class PopUpResponseModel {
    private ArrayList<PopUpModel> popUpModelArrayList;

    public ArrayList<PopUpModel> getPopUpModelArrayList() {
        return popUpModelArrayList;
    }
}
