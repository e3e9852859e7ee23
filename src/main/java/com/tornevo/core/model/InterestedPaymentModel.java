package com.tornevo.core.model;

public class InterestedPaymentModel {
    private String userId;
    private String itemName;
    private String itemId;
    private String itemType;
    private String submittedPhoneNo;
    private String amount;
    private String referCredits;
    private String rzpKey;
    private String baseUrl;
    private String couponCode;
    private String isStudyMaterialSelected;
    private String isBookSelected;
    private String upsellItems;
    private String upsellPrice;
    private String installmentNo;
    private String pricingPlanId;
    private String bharatStudyTeacherId;
    private String isAddressPresent;
    private String address;
    private String city;
    private String pincode;
    private String state;
    private String landmark;
    private String quantity;
    private String phoneNumber2;
    private String postOffice;
    private String careOf;

    public InterestedPaymentModel() {
    }

    public InterestedPaymentModel(String itemName, String itemId, String itemType, String amount,
                                  String isStudyMaterialSelected, String isBookSelected, String upsellItems,
                                  String upsellPrice, String pricingPlanId) {
        this.itemName = itemName;
        this.itemId = itemId;
        this.itemType = itemType;
        this.amount = amount;
        this.isStudyMaterialSelected = isStudyMaterialSelected;
        this.isBookSelected = isBookSelected;
        this.upsellItems = upsellItems;
        this.upsellPrice = upsellPrice;
        this.pricingPlanId = pricingPlanId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getSubmittedPhoneNo() {
        return submittedPhoneNo;
    }

    public void setSubmittedPhoneNo(String submittedPhoneNo) {
        this.submittedPhoneNo = submittedPhoneNo;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getReferCredits() {
        return referCredits;
    }

    public void setReferCredits(String referCredits) {
        this.referCredits = referCredits;
    }

    public String getRzpKey() {
        return rzpKey;
    }

    public void setRzpKey(String rzpKey) {
        this.rzpKey = rzpKey;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getUpsellItems() {
        return upsellItems;
    }

    public void setUpsellItems(String upsellItems) {
        this.upsellItems = upsellItems;
    }

    public String getUpsellPrice() {
        return upsellPrice;
    }

    public void setUpsellPrice(String upsellPrice) {
        this.upsellPrice = upsellPrice;
    }

    public String getInstallmentNo() {
        return installmentNo;
    }

    public void setInstallmentNo(String installmentNo) {
        this.installmentNo = installmentNo;
    }

    public String getPricingPlanId() {
        return pricingPlanId;
    }

    public void setPricingPlanId(String pricingPlanId) {
        this.pricingPlanId = pricingPlanId;
    }

    public String getBharatStudyTeacherId() {
        return bharatStudyTeacherId;
    }

    public void setBharatStudyTeacherId(String bharatStudyTeacherId) {
        this.bharatStudyTeacherId = bharatStudyTeacherId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getPhoneNumber2() {
        return phoneNumber2;
    }

    public void setPhoneNumber2(String phoneNumber2) {
        this.phoneNumber2 = phoneNumber2;
    }

    public String getPostOffice() {
        return postOffice;
    }

    public void setPostOffice(String postOffice) {
        this.postOffice = postOffice;
    }

    public String getCareOf() {
        return careOf;
    }

    public void setCareOf(String careOf) {
        this.careOf = careOf;
    }

    public String getStudyMaterialSelected() {
        return isStudyMaterialSelected;
    }

    public String isStudyMaterialSelected() {
        return isStudyMaterialSelected;
    }

    public void setStudyMaterialSelected(String studyMaterialSelected) {
        this.isStudyMaterialSelected = studyMaterialSelected;
    }

    public String getBookSelected() {
        return isBookSelected;
    }

    public String isBookSelected() {
        return isBookSelected;
    }

    public void setBookSelected(String bookSelected) {
        this.isBookSelected = bookSelected;
    }

    public String getAddressPresent() {
        return isAddressPresent;
    }

    public String isAddressPresent() {
        return isAddressPresent;
    }

    public void setAddressPresent(String addressPresent) {
        this.isAddressPresent = addressPresent;
    }
}
