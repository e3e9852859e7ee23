package com.tornevo.core.model;

public class UpdateNameResponse {
    private int status;
    private Object data;
    private String message;

    public Object getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
