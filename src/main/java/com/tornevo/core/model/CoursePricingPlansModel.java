package com.tornevo.core.model;

import java.io.Serializable;

public class CoursePricingPlansModel implements Serializable {
    private String id;
    private String price;
    private String mrp;
    private String validity;

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getMrp() {
        return mrp;
    }

    public String getValidity() {
        return validity;
    }
}
