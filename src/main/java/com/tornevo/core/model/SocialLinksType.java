package com.tornevo.core.model;

public enum SocialLinksType {
    EMAIL("email"),
    PHONE("phone"),
    WHATSAPP("whatsapp"),
    TELEGRAM("telegram");

    private final String type;

    SocialLinksType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
