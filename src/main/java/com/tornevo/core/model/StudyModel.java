package com.tornevo.core.model;

import java.io.Serializable;

public class StudyModel implements Serializable {
    private String demoPdf;
    private String freeStatus;
    private String id;
    private String image;
    private String installmentAmount;
    private String mrp;
    private String pdfLink;
    private String price;
    private String purchasedStatus;
    private String saveFlag;
    private String title;

    public String getDemoPdf() {
        return demoPdf;
    }

    public String getFreeStatus() {
        return freeStatus;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public String getMrp() {
        return mrp;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getPrice() {
        return price;
    }

    public String getPurchasedStatus() {
        return purchasedStatus;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getTitle() {
        return title;
    }
}
