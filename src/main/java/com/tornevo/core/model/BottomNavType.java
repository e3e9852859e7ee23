package com.tornevo.core.model;

public enum BottomNavType {
    HOME("home"),
    SHORTS("shorts"),
    FEED("feed"),
    SPECIAL_CLASS("special_class"),
    MY_COURSES("my_courses"),
    MY_PURCHASES("my_purchases"),
    DOWNLOADS("downloads"),
    FREE_COURSE("free_course"),
    HELP("help"),
    WHATSAPP_HELP("whatsapp_help"),
    PROFILE("profile"),
    MY_ZONE("my_zone"),
    NOTIFICATIONS("notifications"),
    SUBSCRIPTIONS("subscriptions"),
    FOLDER_SUBSCRIPTIONS("folder_subscriptions"),
    HELP_CHAT("help_chat"),
    TIMETABLE("timetable"),
    MY_DOUBTS("my_doubts"),
    CODE_LAB_LINK("code_lab_link"),
    CODE_LAB_HELP("code_lab_help");

    private final String value;

    BottomNavType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
