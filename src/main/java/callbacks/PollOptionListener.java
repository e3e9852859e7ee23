package callbacks;

/**
 * Host of the live poll option list. No code present yet calls it; its click handlers are not written yet.
 */
public interface PollOptionListener {
}
