package com.tornevo.core.model;

import java.util.List;

public class JobNotificationResponse {
    private List<JobNotification> data;

    public List<JobNotification> getData() {
        return data;
    }
}
