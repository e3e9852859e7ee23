package app.tokens;

/**
 * The callback of a token request that receives the requested token.
 */
public interface TokenCallback extends TokenRequest.Callback {

    void onToken(String token);
}
