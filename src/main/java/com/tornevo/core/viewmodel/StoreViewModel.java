package com.tornevo.core.viewmodel;

import android.app.Application;

import com.app.sankalpclasses.R;
import com.google.gson.Gson;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.ProductByIdResponse;
import com.tornevo.core.model.ProductResponse;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.model.SubmitOrderResponse;

import java.util.ArrayList;
import java.util.Collections;

import app.callbacks.CheckoutCallback;
import app.utils.AppUtils;

/**
 * The store: its products, the checkout's buyer details, whether the server delivers to a pincode
 * and the order's delivery details sent to the server.
 */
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

    /** The store's products from the given offset, handed to the listener. */
    public void getProducts(int start, final CheckoutCallback listener) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }
        enqueue(getApi().getProductList(start), listener, new Result<ProductResponse>() {
            @Override
            public void onSuccess(ProductResponse body) {
                listener.onProductsLoaded(body.getData() != null ? body.getData() : new ArrayList<>());
            }

            @Override
            public void onError(int code) {
                handleError(listener, code);
            }
        });
    }

    /** The product of the given id, handed to the listener as a list of one. */
    public void getProductById(String id, final CheckoutCallback listener) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }
        enqueue(getApi().getProductById(id), listener, new Result<ProductByIdResponse>() {
            @Override
            public void onSuccess(ProductByIdResponse body) {
                if (body.getData() != null) {
                    listener.onProductsLoaded(Collections.singletonList(body.getData()));
                }
            }

            @Override
            public void onError(int code) {
                handleError(listener, code);
            }
        });
    }

    /** Sends the order's delivery details for the product being bought (purchaseId). */
    public void submitOrder(int purchaseId, StoreOrderModel order, final Object listener) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }
        enqueue(getApi().submitOrder(purchaseId, order.getUserId(), order.getProductId(), order.getEmail(), order.getPhone(),
                order.getCity(), order.getLandmark(), order.getState(), order.getAddress(), order.getPinCode(), order.getColor(),
                order.getSize(), order.getQuantity(), order.getPhone2(), order.getCareOf(), order.getPost()), listener,
                new Result<SubmitOrderResponse>() {
                    @Override
                    public void onSuccess(SubmitOrderResponse body) {
                    }

                    @Override
                    public void onError(int code) {
                        handleError(listener, code);
                    }
                });
    }
}
