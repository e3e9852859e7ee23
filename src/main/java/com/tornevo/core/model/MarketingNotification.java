package com.tornevo.core.model;

public class MarketingNotification implements java.io.Serializable {
    private String title;
    private String id;
    private String icon;
    private String offerPrice;
    private String price;
    private Long expiryOn;
    private PurchaseType type;
    private long notifyWhen;
    private int noOfNotifications;
    private boolean isNotified;

    public MarketingNotification(String title, String id, String icon, String offerPrice, String price, Long expiryOn, PurchaseType type, long notifyWhen, int noOfNotifications, boolean isNotified) {
        this.title = title;
        this.id = id;
        this.icon = icon;
        this.offerPrice = offerPrice;
        this.price = price;
        this.expiryOn = expiryOn;
        this.type = type;
        this.notifyWhen = notifyWhen;
        this.noOfNotifications = noOfNotifications;
        this.isNotified = isNotified;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public String getPrice() {
        return price;
    }

    public Long getExpiryOn() {
        return expiryOn;
    }

    public PurchaseType getType() {
        return type;
    }

    public long getNotifyWhen() {
        return notifyWhen;
    }

    public int getNoOfNotifications() {
        return noOfNotifications;
    }

    public boolean isNotified() {
        return isNotified;
    }

    public void setNotified(boolean notified) {
        this.isNotified = notified;
    }
}
