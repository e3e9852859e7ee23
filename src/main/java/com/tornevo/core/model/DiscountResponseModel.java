package com.tornevo.core.model;

public class DiscountResponseModel {
    private String message;
    private DiscountModel data;

    public String getMessage() {
        return message;
    }

    public DiscountModel getData() {
        return data;
    }
}
