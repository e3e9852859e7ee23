package com.tornevo.core.model;

import java.io.Serializable;

public class TestSectionServerModel implements Serializable {
    private String isOptional;

    public String getIsOptional() {
        return isOptional;
    }
}
