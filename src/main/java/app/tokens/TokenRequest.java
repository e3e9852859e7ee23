package app.tokens;

/**
 * A token request. Its Callback receives the requested token.
 */
public final class TokenRequest {

    public interface Callback {
    }
}
