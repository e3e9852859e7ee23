package com.tornevo.core.model;

import java.util.Objects;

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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FolderCourseChatRoomModel that = (FolderCourseChatRoomModel) o;
        return Objects.equals(room_id, that.room_id) &&
                Objects.equals(room_name, that.room_name) &&
                Objects.equals(room_image, that.room_image) &&
                Objects.equals(created_at, that.created_at);
    }

    @Override
    public int hashCode() {
        return Objects.hash(room_id, room_name, room_image, created_at);
    }
}
