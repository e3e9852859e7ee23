package com.tornevo.core.model;

public class TestTermsResponse {
    private TestTermsData data;

    public TestTermsData getData() {
        return data;
    }

    public static class TestTermsData {
        private String termsUrl;

        public String getTermsUrl() {
            return termsUrl;
        }
    }
}
