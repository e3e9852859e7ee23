package app.callbacks;

/**
 * The downloads screen. It receives no callbacks in the present code.
 */
public interface DownloadsListener {
}
