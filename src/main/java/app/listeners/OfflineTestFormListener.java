package app.listeners;

/**
 * Told when the offline test form was posted. Hosts that don't react to it keep the no-op.
 */
public interface OfflineTestFormListener {
    default void onFormPosted() {
    }
}
