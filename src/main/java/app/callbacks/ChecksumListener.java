package app.callbacks;

/**
 * The activity that receives the payment checksum. No code present yet calls it; the payment view model is not written yet.
 */
public interface ChecksumListener {
}
