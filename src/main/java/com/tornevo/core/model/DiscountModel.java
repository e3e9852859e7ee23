package com.tornevo.core.model;

public class DiscountModel {
    private String discountAmount;
    private String couponCode;
    private String couponMessage;

    public DiscountModel(String couponCode) {
        this.couponCode = couponCode;
    }

    public DiscountModel(FeaturedDiscountDataModel featuredDiscount) {
        this.couponCode = featuredDiscount.getCouponCode();
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCouponMessage() {
        return couponMessage;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }
}
