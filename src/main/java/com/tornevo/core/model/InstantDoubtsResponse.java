package com.tornevo.core.model;

/** The answer of post/doubtnut_ask: the server wraps the asked doubt in "data". */
public class InstantDoubtsResponse {
    private Data data;

    public String getAnswerUrl() {
        return data == null ? null : data.answerUrl;
    }

    public static class Data {
        private String answerUrl;
    }
}
