package com.tornevo.core.model;

import java.io.Serializable;

public class PollLeaderboardModel implements Serializable {
    private String name;
    private int score;

    public String getName() {
        return name;
    }

    public int getScore() {
        return score;
    }
}
