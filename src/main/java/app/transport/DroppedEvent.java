package app.transport;

/**
 * An event dropped before upload, counted by reason.
 */
public final class DroppedEvent {

    public enum Reason {
        INVALID_PAYLOD
    }
}
