package com.tornevo.core.model;

import java.io.Serializable;

public class UserHelpDataModel implements Serializable {
    private String dateTime;
    private String issue;
    private String photo;
    private String reasonSelect;
    private String response;
    private String userName;

    public String getDateTime() {
        return dateTime;
    }

    public String getIssue() {
        return issue;
    }

    public String getPhoto() {
        return photo;
    }

    public String getReasonSelect() {
        return reasonSelect;
    }

    public String getResponse() {
        return response;
    }

    public String getUserName() {
        return userName;
    }
}
