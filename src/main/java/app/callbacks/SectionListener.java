package app.callbacks;

/**
 * Host of the result section list. No code present yet calls it; its click handlers are not written yet.
 */
public interface SectionListener {
}
