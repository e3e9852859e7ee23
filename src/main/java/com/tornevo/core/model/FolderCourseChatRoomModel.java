package com.tornevo.core.model;

public class FolderCourseChatRoomModel {
    private String room_id;
    private String room_name;
    private String room_image;
    private String created_at;

    public String getRoom_id() {
        return room_id;
    }

    public String getRoom_name() {
        return room_name;
    }

    public String getRoom_image() {
        return room_image;
    }

    public String getCreated_at() {
        return created_at;
    }
}
