package app.callbacks;

/**
 * Quiz screens that fill a quiz list. Each screen receives its results through its own interface.
 */
public interface QuizCallbacks {
}
