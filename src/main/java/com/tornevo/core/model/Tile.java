package com.tornevo.core.model;

import java.io.Serializable;
import java.util.Objects;

public class Tile implements Serializable {
    private String textColor;
    private String title;
    private String type;

    public String getTextColor() {
        return textColor;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Tile)) {
            return false;
        }
        Tile that = (Tile) o;
        return Objects.equals(textColor, that.textColor)
                && Objects.equals(title, that.title)
                && Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(textColor, title, type);
    }
}
