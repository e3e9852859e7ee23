package com.tornevo.core.model;

import java.util.List;

public class LiveUpcomingRecordedModel {
    private List<LiveVideoModel> live;
    private List<LiveVideoModel> upcoming;
    private List<LiveVideoModel> recorded;

    public List<LiveVideoModel> getLive() {
        return live;
    }

    public List<LiveVideoModel> getUpcoming() {
        return upcoming;
    }

    public List<LiveVideoModel> getRecorded() {
        return recorded;
    }
}
