package callbacks;

/**
 * Base of the row listeners of the course adapters.
 */
public interface BaseListener {
}
