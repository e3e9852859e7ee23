package com.tornevo.core.model;

public class MatchedQuestion {
    private String ocrText;
    private String chapter;
    private String subject;

    public String getOcrText() {
        return ocrText;
    }

    public String getChapter() {
        return chapter;
    }

    public String getSubject() {
        return subject;
    }
}
