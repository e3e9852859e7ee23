package com.tornevo.core.model;

import java.io.Serializable;

public class RazorPayOrderModel implements Serializable {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
