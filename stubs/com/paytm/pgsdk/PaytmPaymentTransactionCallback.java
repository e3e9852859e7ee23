// Stand-in for the Paytm PG SDK's PaytmPaymentTransactionCallback (com.paytm.pgsdk, not served): only the outcome the stand-in service reports.
package com.paytm.pgsdk;

import android.os.Bundle;

public interface PaytmPaymentTransactionCallback {

    void onTransactionCancel(String inErrorMessage, Bundle inResponse);
}
