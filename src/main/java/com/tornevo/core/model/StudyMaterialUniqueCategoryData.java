package com.tornevo.core.model;

import java.io.Serializable;

public class StudyMaterialUniqueCategoryData implements Serializable {
    private String category;

    public String getCategory() {
        return category;
    }
}
