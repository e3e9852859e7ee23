package com.tornevo.core.model;

import java.util.Objects;

public class NavDrawerModel {
    private int position;
    private String title;
    private String type;
    private String url;

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NavDrawerModel that = (NavDrawerModel) o;
        return position == that.position &&
                Objects.equals(title, that.title) &&
                Objects.equals(type, that.type) &&
                Objects.equals(url, that.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(position, title, type, url);
    }
}
