package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class TilesModel implements Serializable {
    private int active;
    private String theme;
    private String tileSpan;
    private List<Tile> tiles;

    public int isActive() {
        return active;
    }

    public String getTheme() {
        return theme;
    }

    public String getTileSpan() {
        return tileSpan;
    }

    public List<Tile> getTiles() {
        return tiles;
    }
}
