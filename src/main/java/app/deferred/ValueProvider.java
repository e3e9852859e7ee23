package app.deferred;

/**
 * Hands out a value once it is there.
 */
public interface ValueProvider {

    Object get();
}
