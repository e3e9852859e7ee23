package com.tornevo.core.model;

public class CustomQualityModel {
    private String pathSecured;

    public String getPathSecured() {
        return pathSecured;
    }
}
