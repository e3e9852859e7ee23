package com.tornevo.core.model;

import com.google.gson.JsonElement;

public class SocialSignInResponse {
    private int status;
    private String message;
    private JsonElement data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /** The signed-in user's fields (userid, token, name, email, ...). */
    public JsonElement getData() {
        return data;
    }
}
