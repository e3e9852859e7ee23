package com.tornevo.core.model;

import java.io.Serializable;

public class PurchasedTabOrderingClass implements Serializable {
    private boolean allDoubts;
    private boolean demoAsFirst;
    private boolean feed;
    private boolean liveAndUpcoming;
    private boolean liveDoubts;
    private boolean myDoubts;
    private boolean onlyUpcoming;
    private boolean quiz;
    private boolean recordedAsFirst;
    private boolean recordedUpcoming;
    private boolean telegram;
    private boolean test;
    private boolean videoDoubts;
    private boolean vodAsFirst;

    public PurchasedTabOrderingClass() {
    }

    public PurchasedTabOrderingClass(boolean demoAsFirst, boolean liveAndUpcoming, boolean test, boolean recordedUpcoming,
                                     boolean onlyUpcoming, boolean telegram, boolean allDoubts, boolean myDoubts,
                                     boolean feed, boolean liveDoubts, boolean videoDoubts, boolean quiz) {
        this.demoAsFirst = demoAsFirst;
        this.liveAndUpcoming = liveAndUpcoming;
        this.test = test;
        this.recordedUpcoming = recordedUpcoming;
        this.onlyUpcoming = onlyUpcoming;
        this.telegram = telegram;
        this.allDoubts = allDoubts;
        this.myDoubts = myDoubts;
        this.feed = feed;
        this.liveDoubts = liveDoubts;
        this.videoDoubts = videoDoubts;
        this.quiz = quiz;
    }

    public boolean getAllDoubts() {
        return allDoubts;
    }

    public boolean getDemoAsFirst() {
        return demoAsFirst;
    }

    public boolean getFeed() {
        return feed;
    }

    public boolean getLiveAndUpcoming() {
        return liveAndUpcoming;
    }

    public boolean getLiveDoubts() {
        return liveDoubts;
    }

    public boolean getMyDoubts() {
        return myDoubts;
    }

    public boolean getOnlyUpcoming() {
        return onlyUpcoming;
    }

    public boolean getQuiz() {
        return quiz;
    }

    public boolean getRecordedAsFirst() {
        return recordedAsFirst;
    }

    public void setRecordedAsFirst(boolean recordedAsFirst) {
        this.recordedAsFirst = recordedAsFirst;
    }

    public boolean getRecordedUpcoming() {
        return recordedUpcoming;
    }

    public boolean getTelegram() {
        return telegram;
    }

    public boolean getTest() {
        return test;
    }

    public boolean getVideoDoubts() {
        return videoDoubts;
    }

    public boolean getVodAsFirst() {
        return vodAsFirst;
    }
}
