package com.tornevo.core.model;

public class ItemAccessRequestModel {
    private String userId;
    private String itemId;
    private String itemType;

    public ItemAccessRequestModel(String userId, String itemId, String itemType) {
        this.userId = userId;
        this.itemId = itemId;
        this.itemType = itemType;
    }
}
