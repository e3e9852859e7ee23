package app.notifications;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.InterestedPaymentModel;

import app.databinding.OptionItemBinding;
import app.ui.list.ActionClickListener;
import app.utils.AppUtils;
import app.utils.UserSession;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Takes the user's interest in buying an item instead of a payment: the user leaves a phone
 * number, and the item, the number and the user's credits and coupon go to the server.
 */
public final class PaymentHelper {

    public final Context context;
    public final UserSession userSession;
    public final SharedPreferences prefs;
    /** The referral credits the user holds, or null when none are stored. */
    public final String referCredits;

    public PaymentHelper(Context context) {
        this.context = context;
        this.userSession = UserSession.getInstance();
        this.prefs = AppUtils.getSharedPreferences(context);
        this.referCredits = prefs.getString("CURRENT_REFERRAL_CREDITS", null);
    }

    /**
     * Asks for the phone number in a dialog; its button checks the number and sends the interest
     * in the item (see ActionClickListener, mode 2).
     */
    public void startPayment(InterestedPaymentModel model) {
        OptionItemBinding binding = OptionItemBinding.inflatePhoneDialog(LayoutInflater.from(context));
        Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        binding.button.setOnClickListener(new ActionClickListener(binding, model, this, dialog, 2));
        dialog.show();
    }

    /**
     * Pays for an order: the server creates it (with the held coupon and the user's referral
     * credits), then the gateway's checkout opens in the activity for the price left after the
     * coupon, and the activity hears the outcome.
     */
    public void initiatePayment(final android.app.Activity activity, final com.tornevo.core.model.CustomOrderModel order) {
        com.tornevo.core.model.DiscountModel discount = new com.google.gson.Gson().fromJson(
                prefs.getString("DISCOUNT_MODEL", null), com.tornevo.core.model.DiscountModel.class);
        String couponCode = discount != null ? discount.getCouponCode() : "";
        // The checkout asks for what is left once the held coupon's discount is taken off.
        final double amount = Math.max(0, Double.parseDouble(order.getPrice())
                - (discount != null && !AppUtils.isEmpty(discount.getDiscountAmount()) ? Double.parseDouble(discount.getDiscountAmount()) : 0));
        app.api.SessionApiClient.getInstance(context).getService()
                .createOrder(userSession.getUserId(), order.getItemId(), order.getItemType(), couponCode,
                        referCredits != null ? referCredits : "0", order.isStudyMaterialSelected(), order.isBookSelected(),
                        "", "", order.getInstallmentNo(), "", "")
                .enqueue(new Callback<com.tornevo.core.model.RazorPayOrderModel>() {
                    @Override
                    public void onResponse(Call<com.tornevo.core.model.RazorPayOrderModel> call,
                                           Response<com.tornevo.core.model.RazorPayOrderModel> response) {
                        if (!response.isSuccessful() || response.body() == null) {
                            Toast.makeText(context, R.string.something_went_wrong_, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        com.tornevo.core.viewmodel.CustomViewModel.keepOrder(prefs, order.getItemId(), order.getItemType(),
                                String.valueOf(amount), order.isStudyMaterialSelected(), order.isBookSelected(), "");
                        try {
                            org.json.JSONObject options = new org.json.JSONObject();
                            options.put("name", order.getItemName());
                            options.put("order_id", response.body().getOrderId());
                            options.put("currency", "INR");
                            options.put("amount", Math.round(amount * 100));
                            org.json.JSONObject prefill = new org.json.JSONObject();
                            prefill.put("email", userSession.getEmail());
                            options.put("prefill", prefill);
                            com.razorpay.Checkout checkout = new com.razorpay.Checkout();
                            checkout.setKeyID(context.getString(R.string.razorpay_api));
                            checkout.open(activity, options);
                        } catch (org.json.JSONException e) {
                            Toast.makeText(context, R.string.something_went_wrong_, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<com.tornevo.core.model.RazorPayOrderModel> call, Throwable t) {
                        Toast.makeText(context, R.string.something_went_wrong_, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /** Tells the user whether the interest sent with the given phone number reached the server. */
    public final class PaymentCallback<T> implements Callback<T> {

        public final String phoneNumber;

        public PaymentCallback(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            Toast.makeText(context, response.isSuccessful() ? R.string.request_success : R.string.something_went_wrong_,
                    Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            Toast.makeText(context, R.string.something_went_wrong_, Toast.LENGTH_SHORT).show();
        }
    }
}
