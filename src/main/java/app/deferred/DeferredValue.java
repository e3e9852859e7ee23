package app.deferred;

/**
 * A value that may become available later. A Handler is called with the provider once the value
 * is there.
 */
public interface DeferredValue {

    interface Handler {
        void handle(ValueProvider provider);
    }
}
