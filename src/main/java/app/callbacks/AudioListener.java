package app.callbacks;

/**
 * The activity that hosts the audio list. No code present yet calls it; its click handlers are not written yet.
 */
public interface AudioListener {
}
