package com.tornevo.core.model;

import java.io.Serializable;

public class CourseInstallationModel implements Serializable {
    private int insNo;
    private int insIspaid;
    private int insCanselect;

    public int getInsNo() {
        return insNo;
    }

    public int getInsIspaid() {
        return insIspaid;
    }

    public int getInsCanselect() {
        return insCanselect;
    }
}
