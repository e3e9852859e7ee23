package com.tornevo.core.model;

import java.io.Serializable;

public class FacultyDataModel implements Serializable {
    private String name;
    private String image;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
