package app.callbacks;

/**
 * Asked before a class opens: whether screenshots may be taken.
 */
public interface LiveUpcomingListener {
    boolean canTakeScreenshot();
}
