package com.tornevo.core.model;

public enum BottomNavType {
}
