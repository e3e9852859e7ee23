package com.tornevo.core.model;

public class InstructorDataItem {
    private String id;

    public String getId() {
        return id;
    }
}
