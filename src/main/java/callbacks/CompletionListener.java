package callbacks;

/**
 * Told when a task finished.
 */
public interface CompletionListener {
    void onComplete();
}
