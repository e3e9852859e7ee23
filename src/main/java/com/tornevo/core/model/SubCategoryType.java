package com.tornevo.core.model;

import java.io.Serializable;

public class SubCategoryType implements Serializable {
    private String type;

    public SubCategoryType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
