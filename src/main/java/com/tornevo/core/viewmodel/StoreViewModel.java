package com.tornevo.core.viewmodel;

import android.app.Application;

import com.app.sankalpclasses.R;
import com.google.gson.Gson;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.StoreOrderModel;

import app.callbacks.CheckoutCallback;
import app.utils.AppUtils;

/** The store's checkout: the buyer's details and whether the server delivers to a pincode. */
public class StoreViewModel extends CustomViewModel {

    public StoreViewModel(Application application) {
        super(application);
    }

    /** The buyer's delivery details for the book order being checked out. */
    public void setSelectedBookUserModel(StoreOrderModel order) {
        getSharedPreferences().edit().putString("SELECTED_BOOK_USER_MODEL", new Gson().toJson(order)).apply();
    }

    public void verifyPincode(String pincode, final CheckoutCallback listener) {
        if (!isOnline()) {
            listener.onPincodeChecked(false, AppUtils.getString(R.string.no_internet_connection));
            return;
        }
        listener.onLoading(true);
        enqueue(getApi().verifyPincode(pincode), listener, new Result<CustomResponse>() {
            @Override
            public void onSuccess(CustomResponse body) {
                listener.onLoading(false);
                listener.onPincodeChecked(body.getStatus() == 200, body.getMessage());
            }

            @Override
            public void onError(int code) {
                listener.onLoading(false);
                listener.onPincodeChecked(false, AppUtils.getString(R.string.something_went_wrong_));
            }
        });
    }

    /** Searches the store's products from the given offset; the screen lists what is found. */
    public void searchProducts(final com.tornevo.core.activity.StoreSearchActivity activity, String text, int start) {
        if (!isOnline()) {
            handleError(activity, 1001);
            return;
        }
        enqueue(getApi().searchStore(new com.tornevo.core.model.SearchRequestModel(text, "product", start, "0")), activity,
                new Result<com.tornevo.core.model.StoreSearchResponseModel>() {
                    @Override
                    public void onSuccess(com.tornevo.core.model.StoreSearchResponseModel body) {
                        activity.showSearchResults(body.getData() != null ? body.getData()
                                : new java.util.ArrayList<com.tornevo.core.model.ProductDataItem>());
                    }

                    @Override
                    public void onError(int code) {
                        handleError(activity, code);
                    }
                });
    }
}
