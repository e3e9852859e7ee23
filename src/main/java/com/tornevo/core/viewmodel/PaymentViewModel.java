package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.app.sankalpclasses.R;
import com.google.gson.Gson;
import com.tornevo.core.activity.PaytmActivity;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.DiscountResponseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.Paytm;
import com.tornevo.core.model.RazorPayOrderModel;

import app.callbacks.ChecksumListener;
import app.callbacks.PaymentDiscountListener;
import app.listeners.PaytmChecksumCallback;
import app.ui.DiscountHelper;
import app.utils.AppUtils;

/** A purchase's coupon discount, the price it leaves to pay, and the start of the payment. */
public class PaymentViewModel extends CustomViewModel {

    public PaymentViewModel(Application application) {
        super(application);
    }

    // ---- discount ----

    public boolean isDiscountEnabled() {
        return DiscountHelper.isDiscountEnabled();
    }

    /** The featured discount the user picked, or null. */
    public com.tornevo.core.model.FeaturedDiscountDataModel getSelectedDiscountModel() {
        return new Gson().fromJson(getSharedPreferences().getString("SELECTED_DISCOUNT_MODEL", null),
                com.tornevo.core.model.FeaturedDiscountDataModel.class);
    }

    public void resetDiscountModel() {
        getSharedPreferences().edit().remove("DISCOUNT_MODEL").remove("SELECTED_DISCOUNT_MODEL").apply();
    }

    /** Checks a coupon for an item; a valid one is kept and shown on the screen that asked. */
    public void discount(final PaymentDiscountListener listener, DiscountRequestModel request) {
        requestDiscount(listener, request);
    }

    /** Checks a coupon for an item, as discount does; the test series screens also pass the payable price, which the check doesn't need. */
    public void getDiscount(Object listener, String couponCode, String price, String userId, String itemId, int itemType) {
        requestDiscount(listener, new DiscountRequestModel(couponCode, userId, String.valueOf(itemType), itemId));
    }

    private void requestDiscount(final Object listener, DiscountRequestModel request) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }
        String userId = AppUtils.isEmpty(request.getUserId()) ? getLoginManager().getUserId() : request.getUserId();
        enqueue(getApi().getDiscountCoupon(request.getCouponCode(), userId, request.getItemType(), request.getItemId(), null, null),
                listener, new Result<DiscountResponseModel>() {
                    @Override
                    public void onSuccess(DiscountResponseModel body) {
                        DiscountModel discount = body.getData();
                        if (discount == null) {
                            Toast.makeText(getApplication(), AppUtils.isEmpty(body.getMessage()) ? AppUtils.getString(R.string.something_went_wrong_) : body.getMessage(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        getSharedPreferences().edit().putString("DISCOUNT_MODEL", new Gson().toJson(discount)).apply();
                        showDiscount(listener, discount);
                    }

                    @Override
                    public void onError(int code) {
                        handleError(listener, code);
                    }
                });
    }

    /** Each screen hears a discount through the result method of its own interface. */
    private static void showDiscount(Object listener, DiscountModel discount) {
        if (listener instanceof app.callbacks.FolderCourseDetailView) {
            ((app.callbacks.FolderCourseDetailView) listener).showDiscount(discount);
        } else if (listener instanceof app.callbacks.CourseActionListener) {
            ((app.callbacks.CourseActionListener) listener).onDiscountValidated(discount);
        } else if (listener instanceof app.callbacks.DiscountSelectListener) {
            ((app.callbacks.DiscountSelectListener) listener).onDiscountApplied(discount);
        } else if (listener instanceof app.interfaces.CourseSelectionListener) {
            ((app.interfaces.CourseSelectionListener) listener).applyDiscount(discount);
        } else if (listener instanceof callbacks.DiscountsListener) {
            ((callbacks.DiscountsListener) listener).onDiscountApplied(discount);
        } else if (listener instanceof listener.DiscountsListener) {
            ((listener.DiscountsListener) listener).showDiscount(discount);
        } else if (listener instanceof app.contracts.DiscountsListener) {
            ((app.contracts.DiscountsListener) listener).onDiscountApplied(discount);
        } else if (listener instanceof app.callbacks.MyTestSeriesView) {
            ((app.callbacks.MyTestSeriesView) listener).showDiscount(discount);
        } else if (listener instanceof app.callbacks.FreeTestSeriesView) {
            ((app.callbacks.FreeTestSeriesView) listener).showDiscountApplied(discount);
        } else if (listener instanceof app.callbacks.QuizTestSeriesListener2) {
            ((app.callbacks.QuizTestSeriesListener2) listener).onCouponApplied(discount);
        } else if (listener instanceof com.tornevo.core.listener.QuizTestTitleView) {
            ((com.tornevo.core.listener.QuizTestTitleView) listener).onCouponApplied(discount);
        } else if (listener instanceof com.tornevo.core.listener.QuizTestPdfView) {
            ((com.tornevo.core.listener.QuizTestPdfView) listener).onDiscountLoaded(discount);
        } else if (listener instanceof app.listener.QuizSubjectiveView) {
            ((app.listener.QuizSubjectiveView) listener).onDiscountLoaded(discount);
        } else if (listener instanceof app.listeners.TestSeriesListener2) {
            ((app.listeners.TestSeriesListener2) listener).onDiscountFetched(discount);
        } else if (listener instanceof app.listener.DiscountListener) {
            ((app.listener.DiscountListener) listener).onDiscountSelected(discount);
        }
    }

    // ---- the order the payment form pays for ----

    public void setCurrentOrderModel(CustomOrderModel orderModel) {
        getSharedPreferences().edit().putString("CURRENT_ORDER_MODEL", new Gson().toJson(orderModel)).apply();
    }

    public void setPaymentDetailsModel(PaymentDetailsModel paymentDetailsModel) {
        getSharedPreferences().edit().putString("PAYMENT_DETAILS_MODEL", new Gson().toJson(paymentDetailsModel)).apply();
    }

    // ---- payment ----

    /** The BharatX instalment payment of an item, as its own view model runs it. */
    public void initiatePayment(Object screen, long amount, int itemType, int itemId, String couponCode) {
        new BharatXViewModel(getApplication()).initiatePayment(screen, amount, itemType, itemId, couponCode);
    }

    /**
     * Creates the server order of the cart's item with the held coupon and opens the gateway's
     * checkout for the price left to pay.
     */
    public void initiatePayment(final Activity activity, com.tornevo.core.activity.CartActivity.OrderModel orderModel) {
        if (!isOnline()) {
            handleError(activity, 1001);
            return;
        }
        final com.tornevo.core.model.CourseModel course = (com.tornevo.core.model.CourseModel) orderModel.getItem();
        final String price = getTransactionPrice(course.getPrice().replace("EMI - ", ""));
        enqueue(getApi().createOrder(getLoginManager().getUserId(), orderModel.getItemId(), orderModel.getItemType(), getDiscountCode(),
                "0", "0", "0", "", "", "", "", ""), activity, new Result<RazorPayOrderModel>() {
            @Override
            public void onSuccess(RazorPayOrderModel order) {
                openCheckout(activity, order.getOrderId(), course.getCourseName(), price, orderModel.getItemId(),
                        orderModel.getItemType(), "0", "0", "");
            }

            @Override
            public void onError(int code) {
                handleError(activity, code);
            }
        });
    }

    /**
     * Creates the server order that extends a bought item's validity, with the held coupon, and
     * opens the gateway's checkout for the given price.
     */
    public void createExtendedOrder(final Activity activity, int itemId, int itemType, final String title, final String price) {
        if (!isOnline()) {
            handleError(activity, 1001);
            return;
        }
        enqueue(getApi().createExtendedOrder(getLoginManager().getUserId(), itemId, itemType, getDiscountCode(), "0", "0", "0", "1", ""),
                activity, new Result<RazorPayOrderModel>() {
                    @Override
                    public void onSuccess(RazorPayOrderModel order) {
                        openCheckout(activity, order.getOrderId(), title, price, itemId, itemType, "0", "0", "");
                    }

                    @Override
                    public void onError(int code) {
                        handleError(activity, code);
                    }
                });
    }

    /**
     * Orders an item under a plan (the slider courses): the plan's type is the order's item type,
     * its pricing the pricing plan sent, the coupon the one applied; the gateway's checkout opens
     * for the price in the payment details.
     */
    public void callPaymentApi(final Object listener, int itemId, int installmentNo, int planId, int planType, int pricingId,
                               int discountId, final PaymentDetailsModel details) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }
        enqueue(getApi().createOrder(getLoginManager().getUserId(), itemId, planType, getDiscountCode(), "0", "0", "0", "", "",
                String.valueOf(installmentNo), String.valueOf(pricingId), ""), listener, new Result<RazorPayOrderModel>() {
            @Override
            public void onSuccess(RazorPayOrderModel order) {
                openCheckout((Activity) listener, order.getOrderId(), "", details.getPriceWithoutGst(), itemId, planType, "0", "0",
                        String.valueOf(pricingId));
            }

            @Override
            public void onError(int code) {
                handleError(listener, code);
            }
        });
    }

    /** Creates the order of an item on the server and opens the gateway's checkout for it. */
    public void getOrderId(final Fragment screen, String couponCode, String userId, int itemType, String itemId, final String price) {
        if (!isOnline()) {
            handleError(screen, 1001);
            return;
        }
        enqueue(getApi().createOrder(userId, Integer.parseInt(itemId), itemType, couponCode, "0", "0", "0", "", "", "", "", ""),
                screen, new Result<RazorPayOrderModel>() {
                    @Override
                    public void onSuccess(RazorPayOrderModel order) {
                        if (screen.getActivity() != null) {
                            openCheckout(screen.getActivity(), order.getOrderId(), AppUtils.getString(R.string.app_name), price,
                                    Integer.parseInt(itemId), itemType, "0", "0", "");
                        }
                    }

                    @Override
                    public void onError(int code) {
                        handleError(screen, code);
                    }
                });
    }

    /**
     * Creates the order of an item on the server and has the Paytm gateway sign it; the Paytm
     * screen then starts the transaction.
     */
    public void generateChecksum(final Activity activity, final ChecksumListener listener, final String price, int itemId, int itemType,
                                 int installmentNo, int studyMaterialSelected, int bookSelected) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }
        enqueue(getApi().createOrder(getLoginManager().getUserId(), itemId, itemType, getDiscountCode(), "0",
                String.valueOf(studyMaterialSelected), String.valueOf(bookSelected), "", "", String.valueOf(installmentNo), "", ""),
                listener, new Result<RazorPayOrderModel>() {
                    @Override
                    public void onSuccess(RazorPayOrderModel order) {
                        if (!(activity instanceof PaytmActivity)) {
                            handleError(listener, 500);
                            return;
                        }
                        Paytm paytm = new Paytm(order.getOrderId(), getLoginManager().getUserId(), price);
                        getApi().generateChecksum("YOUR_PAYTM_MID", paytm.getOrderId(), paytm.getCustId(), paytm.getChannelId(),
                                paytm.getTxnAmount(), paytm.getWebsite(), paytm.getCallBackUrl(), paytm.getIndustryTypeId())
                                .enqueue(new PaytmChecksumCallback((PaytmActivity) activity, paytm));
                    }

                    @Override
                    public void onError(int code) {
                        handleError(listener, code);
                    }
                });
    }
}
