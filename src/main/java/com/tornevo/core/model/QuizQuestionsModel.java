package com.tornevo.core.model;

import java.io.Serializable;

public class QuizQuestionsModel implements Serializable {
    private String answer;
    private String id;
    private String option1;
    private String option2;
    private String option3;
    private String option4;
    private String question;
    /** The chosen option, 1 to 4; "0" while none is chosen (the solution shows it un-attempted). */
    private String selectedOption = "0";
    private String solutionText;
    private String solutionVideo;

    public void setSelectedOption(String selectedOption) {
        this.selectedOption = selectedOption;
    }

    public String getAnswer() {
        return answer;
    }

    public String getId() {
        return id;
    }

    public String getOption1() {
        return option1;
    }

    public String getOption2() {
        return option2;
    }

    public String getOption3() {
        return option3;
    }

    public String getOption4() {
        return option4;
    }

    public String getQuestion() {
        return question;
    }

    public String getSelectedOption() {
        return selectedOption;
    }

    public String getSolutionText() {
        return solutionText;
    }

    public String getSolutionVideo() {
        return solutionVideo;
    }
}
