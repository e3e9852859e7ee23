package com.tornevo.core.model;

import java.io.Serializable;

public class TestQuestionSolutionModel implements Serializable {
    private String id;
    private String solutionText = "";
    private String solutionVideo;
    private String solution_image_1;
    private String solution_image_2;

    public String getId() {
        return id;
    }

    public String getSolutionText() {
        return solutionText == null ? "" : solutionText;
    }

    public String getSolutionVideo() {
        return solutionVideo;
    }

    public String getSolution_image_1() {
        return solution_image_1;
    }

    public String getSolution_image_2() {
        return solution_image_2;
    }
}
