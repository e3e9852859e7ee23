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
}
