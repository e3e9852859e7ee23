package com.tornevo.core.model;

import java.io.Serializable;
import java.util.Objects;

public class CourseInstallationModel implements Serializable {
    private String insAmount;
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CourseInstallationModel that = (CourseInstallationModel) o;
        return insNo == that.insNo &&
                insIspaid == that.insIspaid &&
                insCanselect == that.insCanselect;
    }

    @Override
    public int hashCode() {
        return Objects.hash(insNo, insIspaid, insCanselect);
    }

    public String getInsAmount() {
        return insAmount;
    }
}
