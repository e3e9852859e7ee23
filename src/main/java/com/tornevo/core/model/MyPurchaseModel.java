package com.tornevo.core.model;

public class MyPurchaseModel {
    private String downloadLink;

    public String getDownloadLink() {
        return downloadLink;
    }
}
