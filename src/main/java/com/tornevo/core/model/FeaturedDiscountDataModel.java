package com.tornevo.core.model;

public class FeaturedDiscountDataModel {
    private String couponCode;

    public String getCouponCode() {
        return couponCode;
    }
}
