package app.listeners;

/**
 * Marks the home screens that show the institute's feed. The feed's callbacks are declared by the
 * screens' other listener interfaces, so this one adds none.
 */
public interface FeedFragment {
}
