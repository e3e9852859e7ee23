package com.tornevo.core.model;

/** An exam, subject or topic of live doubts; a spinner shows its name. */
public class CourseLiveDoubtOptionModel {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return name;
    }
}
