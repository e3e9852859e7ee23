package app.ui;

/**
 * A quality picker that answers a pending request with the response kept for it, then shows the
 * chosen quality as selected again.
 */
public abstract class QualityAdapter {

    /** Receives the answer to the pending request. */
    public interface ResponseHandler {
        void submitResponse(int responseCode, String responseBody);
    }

    public ResponseHandler responseHandler;
    /** The response kept for the pending request. */
    public String responseBody;
    /** The quality chosen last. */
    public Object selectedQuality;

    /** Shows the given quality as the selected one. */
    public abstract void updateSelection(Object quality);
}
