package com.tornevo.core.model;

import java.io.Serializable;

public class SocialLinksModel implements Serializable {
    private int position;
    private String type;
    private String url;

    public int getPosition() {
        return position;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
