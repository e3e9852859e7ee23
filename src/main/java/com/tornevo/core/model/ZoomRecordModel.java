package com.tornevo.core.model;

import java.io.Serializable;

public class ZoomRecordModel implements Serializable {
    private String zoomlink;

    public String getZoomlink() {
        return zoomlink;
    }
}
