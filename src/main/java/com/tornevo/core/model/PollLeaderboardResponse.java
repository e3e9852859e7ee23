package com.tornevo.core.model;

import java.util.List;

public class PollLeaderboardResponse {
    private List<PollLeaderboardModel> data;

    public List<PollLeaderboardModel> getData() {
        return data;
    }
}
