package com.tornevo.core.model;

import java.io.Serializable;

public class TestOMROptionModel implements Serializable {
    private String option;
    private boolean selected;

    public String getOption() {
        return option;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
