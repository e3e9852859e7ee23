package com.tornevo.core.model;

import java.io.Serializable;

public class AppCategoryDataModel implements Serializable {
    private String id;
    private String name;
    private String description;
    private String image;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getId() {
        return id;
    }
}
