package com.tornevo.core.model;

import java.io.Serializable;

public class Progressive implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
