package com.tornevo.core.model;

import com.google.gson.JsonElement;

public class OTPSignInResponse {
    private int status;
    private String message;
    private JsonElement data;

    public OTPSignInResponse(int status, String message, JsonElement data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public JsonElement getData() {
        return data;
    }
}
