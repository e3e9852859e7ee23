package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class RecordedCommentModel implements Serializable {
    private Object postedAt;
    private List<RecordedCommentModel> replies;
    private String userComment;
    private String userId;
    private String userName;

    public RecordedCommentModel() {
    }

    public RecordedCommentModel(String userId, String userName, String userComment, Object postedAt, List<RecordedCommentModel> replies) {
        this.userId = userId;
        this.userName = userName;
        this.userComment = userComment;
        this.postedAt = postedAt;
        this.replies = replies;
    }

    public Object getPostedAt() {
        return postedAt;
    }

    public void setPostedAt(Object postedAt) {
        this.postedAt = postedAt;
    }

    public List<RecordedCommentModel> getReplies() {
        return replies;
    }

    public String getUserComment() {
        return userComment;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
