package com.tornevo.core.model;

public class NewOrderModel {
    private String itemId;
    private String title;
    private String image;
    private String offerPrice;
    private String price;
    private String priceKicker;
    private String priceWithoutGst;
    private PurchaseType purchaseType;
    private int studyMaterialSelected;
    private int bookSelected;

    public NewOrderModel(String itemId, String title, String image, String offerPrice, String price, String priceKicker, String priceWithoutGst, PurchaseType purchaseType, int studyMaterialSelected, int bookSelected) {
        this.itemId = itemId;
        this.title = title;
        this.image = image;
        this.offerPrice = offerPrice;
        this.price = price;
        this.priceKicker = priceKicker;
        this.priceWithoutGst = priceWithoutGst;
        this.purchaseType = purchaseType;
        this.studyMaterialSelected = studyMaterialSelected;
        this.bookSelected = bookSelected;
    }

    public String getItemId() {
        return itemId;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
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

    public PurchaseType getPurchaseType() {
        return purchaseType;
    }

    public int getStudyMaterialSelected() {
        return studyMaterialSelected;
    }

    public int getBookSelected() {
        return bookSelected;
    }

    /** The item's id, the same as {@link #getItemId()}. */
    public String getId() {
        return itemId;
    }

    /** What kind of item the order buys, the same as {@link #getPurchaseType()}. */
    public PurchaseType getItemType() {
        return purchaseType;
    }

    /** The price to pay: the offer price. */
    public String getDiscountPrice() {
        return offerPrice;
    }

    public int isStudyMaterialSelected() {
        return studyMaterialSelected;
    }

    public int isBookSelected() {
        return bookSelected;
    }
}
