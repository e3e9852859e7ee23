package com.tornevo.core.model;

import java.util.List;

public class MyPurchaseResponse {
    private List<PurchasedCourseModel> data;

    public List<PurchasedCourseModel> getData() {
        return data;
    }
}
