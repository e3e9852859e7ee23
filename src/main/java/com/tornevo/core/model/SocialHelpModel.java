package com.tornevo.core.model;

import java.io.Serializable;

public class SocialHelpModel implements Serializable {
    private int icon;
    private String text;
    private SocialTypes type;

    public int getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }

    public SocialTypes getType() {
        return type;
    }
}
