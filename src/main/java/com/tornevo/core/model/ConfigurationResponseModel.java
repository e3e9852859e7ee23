package com.tornevo.core.model;

import com.google.gson.JsonObject;

/** The server's answer to get/configuration: the app configuration as one JSON object. */
public class ConfigurationResponseModel {
    private JsonObject data;

    public JsonObject getData() {
        return data;
    }
}
