package com.tornevo.core.model;

import java.io.Serializable;

public class PopUpModel implements Serializable {
    private String id;
    private String imageLink;
    private String itemId;
    private String title;
    private String typeFlag;
    private String url;

    public String getId() {
        return id;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getItemId() {
        return itemId;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeFlag() {
        return typeFlag;
    }

    public String getUrl() {
        return url;
    }
}
