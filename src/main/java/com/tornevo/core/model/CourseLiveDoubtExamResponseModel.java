package com.tornevo.core.model;

import java.util.List;

/** The exams a live doubt is asked under; the subjects and topics lists come in the same shape. */
public class CourseLiveDoubtExamResponseModel {
    private List<CourseLiveDoubtOptionModel> data;

    public List<CourseLiveDoubtOptionModel> getData() {
        return data;
    }
}
