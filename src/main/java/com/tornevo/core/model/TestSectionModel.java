package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class TestSectionModel implements Serializable {
    private String partTitle;
    private String sectionId;
    private String sectionTitle;
    private List<TestQuestionModel> testQuestionModelArrayList;

    public String getPartTitle() {
        return partTitle;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public List<TestQuestionModel> getTestQuestionModelArrayList() {
        return testQuestionModelArrayList;
    }
}
