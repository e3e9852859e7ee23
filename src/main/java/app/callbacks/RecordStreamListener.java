package app.callbacks;

/**
 * Told when a record starts to play, so its view count can be updated.
 */
public interface RecordStreamListener {
    void updateVideoViews(String videoId, int ytFlag);
}
