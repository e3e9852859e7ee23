package com.tornevo.core.model;

public class AddDoubtCommentModel {
    private String doubtId;
    private String comment;
    private String userId;
    private String userName;
    private String image;
    private String audio;

    public AddDoubtCommentModel(String doubtId, String comment, String userId, String userName, String image, String audio) {
        this.doubtId = doubtId;
        this.comment = comment;
        this.userId = userId;
        this.userName = userName;
        this.image = image;
        this.audio = audio;
    }

    public String getDoubtId() {
        return doubtId;
    }

    public String getComment() {
        return comment;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getImage() {
        return image;
    }

    public String getAudio() {
        return audio;
    }
}
