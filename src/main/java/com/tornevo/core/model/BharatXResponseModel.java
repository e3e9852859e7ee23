package com.tornevo.core.model;

public class BharatXResponseModel {
    private String url;
    private String redirectUrl;

    public String getUrl() {
        return url;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }
}
