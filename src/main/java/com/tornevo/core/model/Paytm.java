package com.tornevo.core.model;

import java.io.Serializable;

public class Paytm implements Serializable {
    private String callBackUrl;
    private String channelId;
    private String custId;
    private String industryTypeId;
    private String orderId;
    private String txnAmount;
    private String website;

    public String getCallBackUrl() {
        return callBackUrl;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getCustId() {
        return custId;
    }

    public String getIndustryTypeId() {
        return industryTypeId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getTxnAmount() {
        return txnAmount;
    }

    public String getWebsite() {
        return website;
    }

    /**
     * A Paytm transaction for the given order, customer and amount, with the mobile-app channel,
     * the default website, the retail industry type and Paytm's callback URL for this order.
     */
    public Paytm(String orderId, String custId, String txnAmount) {
        this.orderId = orderId;
        this.custId = custId;
        this.txnAmount = txnAmount;
        this.channelId = "WAP";
        this.website = "DEFAULT";
        this.industryTypeId = "Retail";
        this.callBackUrl = "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + orderId;
    }
}
