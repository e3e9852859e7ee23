package com.tornevo.core.model;

import java.io.Serializable;
import java.util.Objects;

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

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SocialHelpModel)) {
            return false;
        }
        SocialHelpModel that = (SocialHelpModel) o;
        return icon == that.icon
                && Objects.equals(text, that.text)
                && Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(icon, text, type);
    }
}
