package app.ui;

/**
 * Screen that hosts the result section list. No code present yet calls it.
 */
public interface ResultsHost {
}
