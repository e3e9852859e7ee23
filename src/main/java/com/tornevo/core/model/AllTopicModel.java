package com.tornevo.core.model;

public class AllTopicModel {
    private String topicid;

    public String getTopicid() {
        return topicid;
    }
}
