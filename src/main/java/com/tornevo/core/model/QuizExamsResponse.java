package com.tornevo.core.model;

import java.util.List;

public class QuizExamsResponse {
    private List<QuizExam> data;

    public List<QuizExam> getData() {
        return data;
    }
}
