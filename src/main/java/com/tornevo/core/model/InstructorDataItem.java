package com.tornevo.core.model;

public class InstructorDataItem {
    private String name;
    private String id;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
