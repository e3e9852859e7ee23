package com.tornevo.core.model;

import java.io.Serializable;

public class RandomNotificationModel implements Serializable {
    private String id;
    private long notifyWhen;
    private PurchaseType purchaseType;
    private String thumbnail;
    private String title;

    public RandomNotificationModel(String title, String id, String thumbnail, PurchaseType purchaseType, long notifyWhen) {
        this.title = title;
        this.id = id;
        this.thumbnail = thumbnail;
        this.purchaseType = purchaseType;
        this.notifyWhen = notifyWhen;
    }

    public long getNotifyWhen() {
        return notifyWhen;
    }

    public void setNotifyWhen(long notifyWhen) {
        this.notifyWhen = notifyWhen;
    }

    public String getTitle() {
        return title;
    }
}
