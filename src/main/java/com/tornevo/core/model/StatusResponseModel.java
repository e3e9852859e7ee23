package com.tornevo.core.model;

public class StatusResponseModel {
    private String message;
    private int status;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
