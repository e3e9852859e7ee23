package com.tornevo.core.model;

public class CustomOrderModel {
    private int itemId;
    private String installmentNo;
    private int itemType;
    private String price;
    private String studyMaterialSelected;
    private String bookSelected;
    private String itemName;

    public CustomOrderModel(int itemId, String installmentNo, int itemType, String price, String studyMaterialSelected, String bookSelected, String itemName) {
        this.itemId = itemId;
        this.installmentNo = installmentNo;
        this.itemType = itemType;
        this.price = price;
        this.studyMaterialSelected = studyMaterialSelected;
        this.bookSelected = bookSelected;
        this.itemName = itemName;
    }

    public int getItemId() {
        return itemId;
    }

    public String getInstallmentNo() {
        return installmentNo;
    }

    public int getItemType() {
        return itemType;
    }

    public String getPrice() {
        return price;
    }

    public String isStudyMaterialSelected() {
        return studyMaterialSelected;
    }

    public String isBookSelected() {
        return bookSelected;
    }

    public String getItemName() {
        return itemName;
    }
}
