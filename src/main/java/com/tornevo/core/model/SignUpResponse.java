package com.tornevo.core.model;

public class SignUpResponse {
    private com.google.gson.JsonElement data;
    private String message;
    private int status;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public com.google.gson.JsonElement getData() {
        return data;
    }
}
