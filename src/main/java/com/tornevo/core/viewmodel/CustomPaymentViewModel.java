package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.gson.Gson;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.PaymentDetailsModel;

/** The order the payment form pays for and the details it shows, kept until the form opens. */
public class CustomPaymentViewModel extends CustomViewModel {

    public CustomPaymentViewModel(Application application) {
        super(application);
    }

    public void setCurrentOrderModel(CustomOrderModel orderModel) {
        getSharedPreferences().edit().putString("CURRENT_ORDER_MODEL", new Gson().toJson(orderModel)).apply();
    }

    public CustomOrderModel getCurrentOrderModel() {
        return new Gson().fromJson(getSharedPreferences().getString("CURRENT_ORDER_MODEL", null), CustomOrderModel.class);
    }

    /**
     * Keeps the order, creates it on the server and opens the gateway's checkout for its price
     * less the held coupon's discount; the activity hears the payment's outcome.
     */
    public void initiatePayment(android.app.Activity activity, CustomOrderModel orderModel) {
        setCurrentOrderModel(orderModel);
        callPaymentApi(activity, orderModel.getItemId(), orderModel.getItemType(), orderModel.getItemName(), getTransactionPrice(orderModel.getPrice()),
                activity, Integer.parseInt(orderModel.isStudyMaterialSelected()), Integer.parseInt(orderModel.isBookSelected()),
                Integer.parseInt(orderModel.getInstallmentNo()));
    }

    public void setPaymentDetailsModel(PaymentDetailsModel paymentDetailsModel) {
        getSharedPreferences().edit().putString("PAYMENT_DETAILS_MODEL", new Gson().toJson(paymentDetailsModel)).apply();
    }

    public PaymentDetailsModel getPaymentDetailsModel() {
        return new Gson().fromJson(getSharedPreferences().getString("PAYMENT_DETAILS_MODEL", null), PaymentDetailsModel.class);
    }
}
