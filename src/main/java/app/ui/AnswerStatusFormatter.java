package app.ui;

import v6.c_2;

/**
 * Labels chart values: 0 is Correct, 1 Incorrect, 2 Unattempted, and any other value an empty
 * string.
 */
public final class AnswerStatusFormatter extends c_2 {
    @Override
    public final String a(float value) {
        if (value == 0f) return "Correct";
        if (value == 1f) return "Incorrect";
        if (value == 2f) return "Unattempted";
        return "";
    }
}
