package com.tornevo.core.model;

import java.io.Serializable;
import java.util.Objects;

public class StockTrackerDataModel implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StockTrackerDataModel)) {
            return false;
        }
        StockTrackerDataModel that = (StockTrackerDataModel) o;
        return Objects.equals(url, that.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url);
    }
}
