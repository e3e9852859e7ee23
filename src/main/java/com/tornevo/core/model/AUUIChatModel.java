package com.tornevo.core.model;

import com.stfalcon.chatkit.commons.models.IMessage;
import java.util.Date;

public class AUUIChatModel implements IMessage {
    private String id;
    private String userName;
    private String userComment;
    private String userFlag;
    private Long postedAt;
    private ChatUser user;
    private String userEmail;
    private String userPhone;
    private String readStatus;
    private String image;
    private String type;
    private String url;

    public AUUIChatModel(String id, String userName, String userComment, String userFlag, Long postedAt, ChatUser user, String userEmail, String userPhone, String readStatus, String image, String type, String url) {
        this.id = id;
        this.userName = userName;
        this.userComment = userComment;
        this.userFlag = userFlag;
        this.postedAt = postedAt;
        this.user = user;
        this.userEmail = userEmail;
        this.userPhone = userPhone;
        this.readStatus = readStatus;
        this.image = image;
        this.type = type;
        this.url = url;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserComment() {
        return userComment;
    }

    public String getUserFlag() {
        return userFlag;
    }

    public Long getPostedAt() {
        return postedAt;
    }

    @Override
    public ChatUser getUser() {
        return user;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String getText() {
        return userComment;
    }

    @Override
    public Date getCreatedAt() {
        return new Date(postedAt);
    }
}
