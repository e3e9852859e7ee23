package app.results;

/**
 * A task result that carries one string value.
 */
public class StringResult {
    public String value;
}
