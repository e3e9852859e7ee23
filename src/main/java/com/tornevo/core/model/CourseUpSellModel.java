package com.tornevo.core.model;

import java.io.Serializable;
import java.util.Objects;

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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CourseUpSellModel that = (CourseUpSellModel) o;
        return Objects.equals(id, that.id) &&
                Objects.equals(title, that.title) &&
                Objects.equals(image, that.image) &&
                Objects.equals(price, that.price) &&
                Objects.equals(discountPrice, that.discountPrice);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, image, price, discountPrice);
    }
}
