package com.tornevo.core.model;

public enum OMRTestStatus {
    START,
    RESUME,
    ENDED
}
