package com.tornevo.core.model;

import java.io.Serializable;
import java.util.Map;

public class TestPaperModel implements Serializable {
    private boolean completed;
    /** The option picked for each question, by question id. */
    private Map<String, String> responses;

    public boolean isCompleted() {
        return completed;
    }

    public Map<String, String> getResponses() {
        return responses;
    }
}
