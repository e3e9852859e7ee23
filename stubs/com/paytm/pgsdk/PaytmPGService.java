// Stand-in for the Paytm All-in-One/PG SDK's PaytmPGService (com.paytm.pgsdk, not served): a plain payment stand-in; no transaction is ever made, so every payment it starts ends unpaid (cancelled).
package com.paytm.pgsdk;

import android.content.Context;

public class PaytmPGService {

    private PaytmOrder order;

    public static PaytmPGService getProductionService() {
        return new PaytmPGService();
    }

    public void initialize(PaytmOrder order, PaytmClientCertificate certificate) {
        this.order = order;
    }

    /** Reports the transaction as cancelled: nothing is paid. */
    public void startPaymentTransaction(Context context, boolean hideHeader, boolean sendAllChecksumResponseParametersToPGServer,
                                        PaytmPaymentTransactionCallback callback) {
        callback.onTransactionCancel("Payment gateway unavailable", null);
    }
}
