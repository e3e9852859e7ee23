package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.BharatXWebViewActivity;
import com.tornevo.core.model.BharatXResponseModel;

/** The BharatX instalment payment: the server opens a transaction, the gateway page takes it. */
public class BharatXViewModel extends CustomViewModel {

    public BharatXViewModel(Application application) {
        super(application);
    }

    /** Opens a BharatX transaction for an item and shows the gateway's page for it. */
    public void initiatePayment(final Object screen, long amount, int itemType, int itemId, String couponCode) {
        if (!isOnline()) {
            handleError(screen, 1001);
            return;
        }
        enqueue(getApi().createTransaction(amount, getLoginManager().getEmail(), getLoginManager().getName(), null,
                itemType, itemId, "", couponCode, "android"), screen, new Result<BharatXResponseModel>() {
            @Override
            public void onSuccess(BharatXResponseModel body) {
                Activity activity = screen instanceof Fragment ? ((Fragment) screen).getActivity()
                        : screen instanceof Activity ? (Activity) screen : null;
                if (activity == null || body.getUrl() == null) {
                    handleError(screen, 500);
                    return;
                }
                Intent intent = new Intent(activity, BharatXWebViewActivity.class);
                intent.putExtra("url", body.getUrl());
                intent.putExtra("redirectUrl", body.getRedirectUrl());
                activity.startActivity(intent);
            }

            @Override
            public void onError(int code) {
                handleError(screen, code);
            }
        });
    }
}
