package com.tornevo.core.model;

import java.io.Serializable;

public class QuizTestSeriesDataModel implements Serializable {
    private String feature1;
    private String feature2;
    private String feature3;
    private String id;
    private String installmentAmount;
    private String isPaid;
    private String logo;
    private String offerPrice;
    private String price;
    private String priceKicker;
    private String priceWithoutGst;
    private String title;
    private String totaltesttitle;

    public String getFeature1() {
        return feature1;
    }

    public String getFeature2() {
        return feature2;
    }

    public String getFeature3() {
        return feature3;
    }

    public String getId() {
        return id;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public String isPaid() {
        return isPaid;
    }

    public String getLogo() {
        return logo;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getTitle() {
        return title;
    }

    public String getTotaltesttitle() {
        return totaltesttitle;
    }
}
