package app.common;

/**
 * The spinners of the offline test form. Each ordinal indexes that spinner's item list and
 * adapter.
 */
public enum FormSpinnerType {
    EXAM,
    LANGUAGE_1,
    LANGUAGE_2,
    EXAM_CENTER,
    DISTRICT,
    TEHSIL,
    OPTION
}
