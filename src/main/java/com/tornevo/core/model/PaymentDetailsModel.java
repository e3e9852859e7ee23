package com.tornevo.core.model;

import java.io.Serializable;

public class PaymentDetailsModel implements Serializable {
    private String image;
    private String priceKicker;
    private String priceWithoutGst;

    public PaymentDetailsModel(String priceKicker, String priceWithoutGst, String image) {
        this.priceKicker = priceKicker;
        this.priceWithoutGst = priceWithoutGst;
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }
}
