package com.tornevo.core.model;

import java.io.Serializable;
import java.util.Objects;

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

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SocialLinksModel)) {
            return false;
        }
        SocialLinksModel that = (SocialLinksModel) o;
        return position == that.position
                && Objects.equals(type, that.type)
                && Objects.equals(url, that.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(position, type, url);
    }
}
