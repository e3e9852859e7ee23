package com.tornevo.core.model;

public class CounsellingDataModel {
    private String cId;
    private String cTitle;
    private String cPrice;
    private String cLink;
    private String installmentAmount;

    public String getCId() {
        return cId;
    }

    public String getCTitle() {
        return cTitle;
    }

    public String getCPrice() {
        return cPrice;
    }

    public String getCLink() {
        return cLink;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }
}
