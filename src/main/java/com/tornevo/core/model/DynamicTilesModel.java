package com.tornevo.core.model;

/** The server's answer to get/appsettingsurlv2: the home tiles' layout that TILES_CONFIG keeps. */
public class DynamicTilesModel {
    private TilesModel data;

    public TilesModel getData() {
        return data;
    }
}
