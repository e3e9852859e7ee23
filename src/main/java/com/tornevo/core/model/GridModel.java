package com.tornevo.core.model;

public class GridModel {
    private String name;
    private int image;
    private int background;
    private int count;
    private int itemID;

    public GridModel(String name, int image, int background, int count, int itemID) {
        this.name = name;
        this.image = image;
        this.background = background;
        this.count = count;
        this.itemID = itemID;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }

    public int getBackground() {
        return background;
    }

    public int getCount() {
        return count;
    }

    public int getItemID() {
        return itemID;
    }
}
