package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;

import com.app.sankalpclasses.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.razorpay.Checkout;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.core.model.TestAttemptModel;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.api.ApiService;
import app.api.SessionApiClient;
import app.listeners.CustomAppCompatActivity;
import app.ui.BaseFragment;
import app.utils.AppUtils;
import app.utils.UserSession;
import q3.BaseListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base of the app's view models: the API service, the login state, the app's shared preferences,
 * the shared error handling, the selections that several screens share, the user's test attempts
 * and the start of a payment.
 */
public class CustomViewModel extends AndroidViewModel {

    public CustomViewModel(Application application) {
        super(application);
    }

    public ApiService getApi() {
        return SessionApiClient.getInstance(getApplication()).getService();
    }

    public UserSession getLoginManager() {
        return UserSession.getInstance();
    }

    public SharedPreferences getSharedPreferences() {
        return AppUtils.getSharedPreferences(getApplication());
    }

    public boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    /** A 401 ends the session: the user is told and the screen logs out. */
    public void handleErrorAuth(Object listener, int code) {
        if (code == 401) {
            Toast.makeText(getApplication(), R.string.session_timeout, Toast.LENGTH_SHORT).show();
            if (listener instanceof BaseFragment) {
                ((BaseFragment) listener).logout();
            }
        }
    }

    /** Any other failure stops the screen's loading and tells the user what went wrong. */
    public void handleError(Object listener, int code) {
        if (code == 401) {
            return;
        }
        if (listener instanceof BaseListener) {
            ((BaseListener) listener).hideLoading();
        }
        int message;
        if (code == 1001) {
            message = R.string.no_internet_connection;
        } else if (code == 404) {
            message = R.string.no_data_available;
        } else if (code >= 500) {
            message = R.string.server_error;
        } else {
            message = R.string.something_went_wrong_;
        }
        Toast.makeText(getApplication(), message, Toast.LENGTH_SHORT).show();
    }

    /** The discount the last valid coupon gave, or null. */
    public DiscountModel getDiscount() {
        return new Gson().fromJson(getSharedPreferences().getString("DISCOUNT_MODEL", null), DiscountModel.class);
    }

    public String getDiscountCode() {
        DiscountModel discount = getDiscount();
        return discount != null ? discount.getCouponCode() : "";
    }

    /** The price left to pay once the held discount is taken off, never below zero. */
    public String getTransactionPrice(String price) {
        DiscountModel discount = getDiscount();
        if (discount == null || AppUtils.isEmpty(discount.getDiscountAmount())) {
            return price;
        }
        double left = Math.max(0, Double.parseDouble(price) - Double.parseDouble(discount.getDiscountAmount()));
        return left == Math.rint(left) ? String.valueOf((long) left) : String.valueOf(left);
    }

    /** The recorded video the player opens next. */
    public void setSelectedRecordVideo(AllRecordModel allRecordModel) {
        getSharedPreferences().edit().putString("SELECTED_RECORD_VIDEO", new Gson().toJson(allRecordModel)).apply();
    }

    /** The live class the player opens next. */
    public void setSelectedLiveVideoModel(LiveVideoModel liveVideoModel) {
        getSharedPreferences().edit().putString("SELECTED_LIVE_VIDEO", new Gson().toJson(liveVideoModel)).apply();
    }

    /** The user's attempt papers, kept by test id. */
    protected Map<String, TestPaperModel> getTestPapers() {
        Map<String, TestPaperModel> papers = new Gson().fromJson(getSharedPreferences().getString("TEST_PAPER_LIST", null),
                new TypeToken<Map<String, TestPaperModel>>() {
                }.getType());
        return papers != null ? papers : new HashMap<>();
    }

    protected void saveTestPaper(String testId, TestPaperModel paper) {
        Map<String, TestPaperModel> papers = getTestPapers();
        papers.put(testId, paper);
        getSharedPreferences().edit().putString("TEST_PAPER_LIST", new Gson().toJson(papers)).apply();
    }

    /** What a request hands back: the parsed body, or the failing code (500 when unreachable). */
    protected interface Result<T> {
        void onSuccess(T body);

        void onError(int code);
    }

    /** Sends a request; a 401 ends the session before the result hears of the failure. */
    protected <T> void enqueue(Call<T> request, final Object listener, final Result<T> result) {
        request.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.isSuccessful() && response.body() != null) {
                    result.onSuccess(response.body());
                } else {
                    handleErrorAuth(listener, response.code());
                    result.onError(response.code());
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                result.onError(500);
            }
        });
    }

    /**
     * Opens the gateway's checkout for an order the server created; the activity hears the
     * payment's outcome (see CustomAppCompatActivity), and what the order buys is kept for the
     * purchase that a payment records.
     */
    protected void openCheckout(Activity activity, String orderId, String title, String price, int itemId, int itemType,
                                String studyMaterialSelected, String bookSelected, String pricingPlanId) {
        keepOrder(getSharedPreferences(), itemId, itemType, price, studyMaterialSelected, bookSelected, pricingPlanId);
        try {
            JSONObject options = new JSONObject();
            options.put("name", title);
            options.put("order_id", orderId);
            options.put("currency", "INR");
            options.put("amount", Math.round(Double.parseDouble(price) * 100));
            JSONObject prefill = new JSONObject();
            prefill.put("email", getLoginManager().getEmail());
            options.put("prefill", prefill);
            Checkout checkout = new Checkout();
            checkout.setKeyID(AppUtils.getString(R.string.razorpay_api));
            checkout.open(activity, options);
        } catch (JSONException e) {
            handleError(activity, 500);
        }
    }

    /** Keeps what the checkout opened next sells: item, type, amount, study material, book, plan. */
    public static void keepOrder(SharedPreferences preferences, int itemId, int itemType, String amount,
                                 String studyMaterialSelected, String bookSelected, String pricingPlanId) {
        preferences.edit().putString("CHECKOUT_ORDER", new Gson().toJson(new String[]{String.valueOf(itemId),
                String.valueOf(itemType), amount, studyMaterialSelected, bookSelected, pricingPlanId})).apply();
    }

    /**
     * The gateway took the payment of the order whose checkout opened last: its purchase is
     * recorded with the payment id, and the start screen opens, from where My Courses lists it.
     */
    public void purchase(final CustomAppCompatActivity activity, String paymentId) {
        String[] order = new Gson().fromJson(getSharedPreferences().getString("CHECKOUT_ORDER", null), String[].class);
        enqueue(getApi().purchase(Integer.valueOf(getLoginManager().getUserId()), Integer.valueOf(order[0]), paymentId,
                Integer.valueOf(order[1]), order[2], order[3], order[4], order[5]), activity, new Result<PaymentResponse>() {
            @Override
            public void onSuccess(PaymentResponse body) {
                Toast.makeText(activity, R.string.transaction_successful, Toast.LENGTH_LONG).show();
                activity.navigateTo(AppUtils.getStartDestination(activity));
                activity.finish();
            }

            @Override
            public void onError(int code) {
                handleError(activity, code);
            }
        });
    }

    /**
     * Creates the order of an item on the server and opens the gateway's checkout for it; the
     * activity hears the payment's outcome.
     */
    public void callPaymentApi(final Object listener, int itemId, int itemType, final String title, final String price,
                               final Activity activity, int studyMaterialSelected, int bookSelected, int installmentNo) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }
        // A course or folder course is ordered on the pricing plan and upsells its screen stored.
        boolean course = itemType == PurchaseType.Course.getKey() || itemType == PurchaseType.FolderCourse.getKey();
        Map<String, String> upsells = course ? new Gson().<Map<String, String>>fromJson(getSharedPreferences()
                .getString("COURSE_UPSELL_ITEMS", null), new TypeToken<Map<String, String>>() {
        }.getType()) : null;
        final String plan = course ? getSharedPreferences().getString("COURSE_SELECTED_PRICE_PLAN_ID", "") : "";
        enqueue(getApi().createOrder(getLoginManager().getUserId(), itemId, itemType, getDiscountCode(), "0",
                String.valueOf(studyMaterialSelected), String.valueOf(bookSelected),
                AppUtils.isEmpty(upsells) ? "" : AppUtils.getKeys(upsells), AppUtils.isEmpty(upsells) ? "" : new Gson().toJson(upsells),
                String.valueOf(installmentNo), plan, ""),
                listener, new Result<RazorPayOrderModel>() {
            @Override
            public void onSuccess(RazorPayOrderModel order) {
                openCheckout(activity, order.getOrderId(), title, price, itemId, itemType, String.valueOf(studyMaterialSelected),
                        String.valueOf(bookSelected), plan);
            }

            @Override
            public void onError(int code) {
                handleError(listener, code);
            }
        });
    }

    /** Fetches the user's attempt at a test and its answer paper, and keeps the paper. */
    /** The same with the title left out, for a product whose price and installment are given. */
    public void callPaymentApi(Object listener, int itemId, int itemType, String title, String price, Activity activity,
                               int installmentNo) {
        callPaymentApi(listener, itemId, itemType, title, price, activity, 0, 0, installmentNo);
    }

    /** The same for a combo of courses (item type 4), bought at the price given. */
    public void callPaymentApi(Object listener, int comboId, String price, Activity activity, int installmentNo,
                               int studyMaterialSelected, int bookSelected) {
        callPaymentApi(listener, comboId, 4, "", price, activity, studyMaterialSelected, bookSelected, installmentNo);
    }

    protected void fetchAttempt(final TestTitleModel testTitle, final Object listener, final Result<TestPaperModel> result) {
        if (!isOnline()) {
            result.onError(1001);
            return;
        }
        enqueue(getApi().getTestAttemptWithUrls(testTitle.getId(), getLoginManager().getUserId()), listener,
                new Result<TestAttemptServerResponseModel>() {
                    @Override
                    public void onSuccess(TestAttemptServerResponseModel body) {
                        if (body.getTestResultResponseModel() == null || body.getTestResultResponseModel().getTestAttempt() == null) {
                            result.onError(404);
                            return;
                        }
                        TestAttemptModel attempt = body.getTestResultResponseModel().getTestAttempt();
                        enqueue(getApi().getTestPaper(attempt.getAnswerUrl()), listener, new Result<TestPaperModel>() {
                            @Override
                            public void onSuccess(TestPaperModel paper) {
                                saveTestPaper(testTitle.getId(), paper);
                                result.onSuccess(paper);
                            }

                            @Override
                            public void onError(int code) {
                                result.onError(code);
                            }
                        });
                    }

                    @Override
                    public void onError(int code) {
                        result.onError(code);
                    }
                });
    }

    /** Opens the result of the user's attempt at a test, with or without its solutions. */
    protected void openTestResult(final Context context, final TestTitleModel testTitle, final boolean showSolutions) {
        fetchAttempt(testTitle, context, new Result<TestPaperModel>() {
            @Override
            public void onSuccess(TestPaperModel paper) {
                getSharedPreferences().edit()
                        .putString("SELECTED_TEST_TITLE", new Gson().toJson(testTitle))
                        .putInt("TEST_MODE", 3)
                        .putBoolean("HIDE_SOLUTION", !showSolutions)
                        .apply();
                context.startActivity(new Intent(context, TestActivity.class));
            }

            @Override
            public void onError(int code) {
                handleError(context, code);
            }
        });
    }
}
