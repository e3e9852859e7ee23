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
        Tile tile = (Tile) o;
        return Objects.equals(title, tile.title) && Objects.equals(type, tile.type)
                && Objects.equals(textColor, tile.textColor);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, type, textColor);
    }
}
