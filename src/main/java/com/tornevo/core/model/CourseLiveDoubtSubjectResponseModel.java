package com.tornevo.core.model;

public class CourseLiveDoubtSubjectResponseModel extends CourseLiveDoubtExamResponseModel {
}
