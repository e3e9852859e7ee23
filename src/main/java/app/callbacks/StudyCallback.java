package app.callbacks;

/**
 * The activity that hosts the study material pager. No code present yet calls it.
 */
public interface StudyCallback {
}
