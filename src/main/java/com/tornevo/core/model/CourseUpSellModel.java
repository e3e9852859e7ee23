package com.tornevo.core.model;

import java.io.Serializable;

public class CourseUpSellModel implements Serializable {
    private String id;
    private String title;
    private String image;
    private String price;
    private String discountPrice;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }
}
