package com.tornevo.core.model;

import java.util.List;

public class EPSpecialResponse {
    private int status;
    private String message;
    private String total;
    private List<ExamSpecialModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getTotal() {
        return total;
    }

    public List<ExamSpecialModel> getData() {
        return data;
    }
}
