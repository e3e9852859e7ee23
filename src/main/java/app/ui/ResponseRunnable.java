/*
 * Delivers a stored response code, together with the host adapter's current responseBody, to the
 * host's responseHandler. Afterwards it reapplies the host's selectedQuality through
 * updateSelection, unless AppSettings.W1() returns true. The body is read when the task runs, not
 * when it is created.
 */
package app.ui;

public final class ResponseRunnable implements Runnable {

    public final QualityAdapter host;
    public final int responseCode;

    @Override
    public void run() {
        host.responseHandler.submitResponse(responseCode,host.responseBody);
        if (!com.paytm.pgsdk.AppSettings.W1() )
        {
            host.updateSelection(host.selectedQuality);
        }

    }

    public ResponseRunnable(QualityAdapter host, int responseCode)
    {
        this.host = host;
        this.responseCode = responseCode;
    }
}
