package app.callbacks;

/**
 * Screens that select a course or a test series. Each screen receives its results through its
 * own interfaces.
 */
public interface CourseSelectionListener {
}
