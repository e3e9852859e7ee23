package com.tornevo.core.model;

import java.io.Serializable;

public class QuizTitleModel implements Serializable {
    private String checkattempt;
    private String dateTimeEnd;
    private String dateTimeStart;
    private String id;
    private String quizSolutionsVideo;
    private String showSolutionsVideo;
    private String title;
    private String totalquestion;

    public String getCheckattempt() {
        return checkattempt;
    }

    public String getDateTimeEnd() {
        return dateTimeEnd;
    }

    public String getDateTimeStart() {
        return dateTimeStart;
    }

    public String getId() {
        return id;
    }

    public String getQuizSolutionsVideo() {
        return quizSolutionsVideo;
    }

    public String getShowSolutionsVideo() {
        return showSolutionsVideo;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalquestion() {
        return totalquestion;
    }
}
