package app.callbacks;

/**
 * Screens whose payment sheet offers the BharatX instalment payment. No code present yet calls it;
 * the BharatX view model is not written yet.
 */
public interface BharatXPaymentListener {
}
