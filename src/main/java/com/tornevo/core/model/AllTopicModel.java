package com.tornevo.core.model;

public class AllTopicModel {
    private String topicid;
    private String topic_name;

    public String getTopicid() {
        return topicid;
    }

    public String getTopic_name() {
        return topic_name;
    }
}
