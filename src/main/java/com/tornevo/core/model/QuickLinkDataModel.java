package com.tornevo.core.model;

import java.io.Serializable;

public class QuickLinkDataModel implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
