package com.tornevo.core.model;

import com.google.gson.JsonElement;

public class CustomResponse {
    private int status;
    private String message;
    private JsonElement data;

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
