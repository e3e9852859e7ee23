package com.tornevo.core.model;

import java.io.Serializable;

public class ReportQuizQuestionBodyModel implements Serializable {
    private String comment;
    private String questionId;
    private String reason;
    private String userId;

    public ReportQuizQuestionBodyModel(String userId, String questionId, String reason, String comment) {
        this.userId = userId;
        this.questionId = questionId;
        this.reason = reason;
        this.comment = comment;
    }
}
