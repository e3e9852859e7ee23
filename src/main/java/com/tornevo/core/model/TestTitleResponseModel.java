package com.tornevo.core.model;

import java.util.List;

public class TestTitleResponseModel {
    private List<TestTitleModel> data;
    private List<TestPdfModel> testPdfs;
    private List<TestSubjectiveModel> testSubjectives;

    public List<TestTitleModel> getData() {
        return data;
    }

    public List<TestPdfModel> getTestPdfs() {
        return testPdfs;
    }

    public List<TestSubjectiveModel> getTestSubjectives() {
        return testSubjectives;
    }
}
