/*
 * Takes the server's checksum for a Paytm order and, on a successful response, starts the payment.
 * The order fields captured at construction are copied into a parameter map along with the
 * returned checksum. The production Paytm service is initialized with that order, and the
 * transaction is started with the activity as its first and last argument.
 */
package app.listeners;

import com.tornevo.core.activity.PaytmActivity;
import com.tornevo.core.model.Checksum;
import com.tornevo.core.model.Paytm;

import java.util.HashMap;

public final class PaytmChecksumCallback implements retrofit2.Callback<Checksum> {
    public final PaytmActivity activity;
    public final Paytm paytm;

    public PaytmChecksumCallback(
            final PaytmActivity activity,
            final Paytm paytm
    ) {
        this.activity = activity;
        this.paytm = paytm;
    }

    @Override
    public void onFailure(
            retrofit2.Call<Checksum> apiCall,
            Throwable throwable
    ) {

    }

    @Override
    public void onResponse(
            retrofit2.Call<Checksum> call,
            retrofit2.Response<Checksum> response
    ) {
        // A response that is not successful returns without building an order or starting a
        // transaction.
        if (!response.isSuccessful()) return;
        String checksumHash = response.body().getChecksumHash();
        com.paytm.pgsdk.PaytmPGService paytmService = com.paytm.pgsdk.PaytmPGService.getProductionService();
        // The map starts with the MID entry. The remaining keys come from the Paytm model, and
        // CHECKSUMHASH carries the value from the response body.
        HashMap<String, String> params = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("MID", "YOUR_PAYTM_MID"));
        params.put("ORDER_ID", paytm.getOrderId());
        params.put("CUST_ID", paytm.getCustId());
        params.put("CHANNEL_ID", paytm.getChannelId());
        params.put("TXN_AMOUNT", paytm.getTxnAmount());
        params.put("WEBSITE", paytm.getWebsite());
        params.put("CALLBACK_URL", paytm.getCallBackUrl());
        params.put("CHECKSUMHASH", checksumHash);
        params.put("INDUSTRY_TYPE_ID", paytm.getIndustryTypeId());
        paytmService.initialize(new com.paytm.pgsdk.PaytmOrder(params), null);
        paytmService.startPaymentTransaction(activity, true, true, activity);
    }
}
