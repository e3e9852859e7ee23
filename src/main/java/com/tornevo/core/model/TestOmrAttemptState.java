package com.tornevo.core.model;

public enum TestOmrAttemptState {
    ATTEMPTED,
    UNATTEMPTED;
}
