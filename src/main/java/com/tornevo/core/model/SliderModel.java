package com.tornevo.core.model;

import java.io.Serializable;

public class SliderModel implements Serializable {
    private String itemid;
    private LiveVideoModel specialClass;
    private String tileType;
    private String title;
    private String typeflag;
    private String url;

    public String getItemid() {
        return itemid;
    }

    public LiveVideoModel getSpecialClass() {
        return specialClass;
    }

    public String getTileType() {
        return tileType;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeflag() {
        return typeflag;
    }

    public String getUrl() {
        return url;
    }
}
