package com.tornevo.core.model;

public class Checksum {
    private String checksumHash;

    public String getChecksumHash() {
        return checksumHash;
    }
}
