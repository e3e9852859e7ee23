package com.tornevo.core.model;

public enum SocialTypes {
    EMAIL,
    PHONE;
}
