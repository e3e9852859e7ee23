package com.tornevo.core.model;

import java.io.Serializable;

public class PurchaseNotificationModel implements Serializable {
    private String id;
    private String logo;
    private String offerPrice;
    private String price;
    private String testSeriesId;
    private String title;
    private PurchaseType type;

    public PurchaseNotificationModel(String title, String id, String logo, String offerPrice, String price, String testSeriesId, PurchaseType type) {
        this.title = title;
        this.id = id;
        this.logo = logo;
        this.offerPrice = offerPrice;
        this.price = price;
        this.testSeriesId = testSeriesId;
        this.type = type;
    }

    public String getId() {
        return id;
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

    public String getTitle() {
        return title;
    }

    public PurchaseType getType() {
        return type;
    }
}
