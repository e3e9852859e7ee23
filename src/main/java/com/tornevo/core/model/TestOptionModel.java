package com.tornevo.core.model;

import java.io.Serializable;

public class TestOptionModel implements Serializable {
    private String option;
    private String optionImage;
    private String optionNumber;
    private boolean selected;

    public String getOption() {
        return option;
    }

    public String getOptionImage() {
        return optionImage;
    }

    public String getOptionNumber() {
        return optionNumber;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
