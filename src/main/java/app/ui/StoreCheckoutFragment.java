/*
 * Collects a delivery address for a store product and hands the finished order to one of three
 * payment routes in the hosting StoreActivity. onCreateView checks each view of the layout before
 * building the binding. onViewCreated reads the ordered and original product from the arguments,
 * fills the state spinner and wires the buttons. A pincode check reports back through
 * onPincodeChecked, which switches the checkout button's look and a status line. proceedToPayment
 * copies the address fields into the order model and stores it on the activity, then a settings
 * flag picks the route: a payment helper, a payment form screen, or a bottom sheet of payment
 * options.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.InterestedPaymentModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.StoreViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.callbacks.CheckoutCallback;
import app.ui.list.ClickDispatcher2;
import app.databinding.FragmentStoreCheckoutBinding;
import app.listeners.PaymentClickListener3;
import app.listeners.PaymentClickListener5;
import app.notifications.PaymentHelper;
import app.utils.AppUtils;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as the CheckoutCallback passed to submitOrder in proceedToPayment, so order results from
 * the store view model arrive in the callback methods below.
 */
public class StoreCheckoutFragment extends BaseFragment implements CheckoutCallback {

    public FragmentStoreCheckoutBinding binding;
    /**
     * order supplies the product id, the quantity (taken from its status) and the price for the
     * order model. originalProduct supplies the title, price, image and price kicker for the
     * payment routes. Both are replaced from the arguments in onViewCreated.
     */
    public ProductDataItem order = new ProductDataItem(), originalProduct;
    public StoreViewModel viewModel;
    public StoreOrderModel orderModel;
    public Context context;
    /**
     * Spinner entries: a "State" hint at index 0, followed by the india_states array.
     */
    public final ArrayList<String> states = new ArrayList<>();
    /**
     * Delivery details that proceedToPayment copies into the order model; state follows the
     * spinner selection.
     */
    public String name, address, landmark, phone, phone2, careOf, post, city, state, pinCode;
    /**
     * Holds the result of the latest pincode check and starts as false.
     */
    public boolean checkoutEnabled = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Kept so that view work can be skipped once the fragment is detached; see onDetach and
        // onPincodeChecked.
        this.context = context;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Cleared so that a late onPincodeChecked returns before it touches any views.
        this.context = null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent. The root is later cast to RelativeLayout, so the layout's top
        // view must be one.
        View view = inflater.inflate(R.layout.fragment_product_checkout, null, false);
        int missingId;
        // Every view of the layout has to be present before the binding is built
        missing:
        {
            // missingId is set before each lookup so the exception below names the first absent
            // view. For example, a layout without city fails with the resource name of R.id.city.
            missingId = R.id.address;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = R.id.addressIcon;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = R.id.care_of_layout;
            RelativeLayout careOfLayout = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
            if (careOfLayout == null) break missing;
            missingId = R.id.checkOutBtn;
            Button checkOutBtn = (Button) ViewBindings.findChildViewById(view, missingId);
            if (checkOutBtn == null) break missing;
            missingId = R.id.city;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = R.id.cityIcon;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = R.id.coIcon;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = R.id.formCo;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = R.id.formPh;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = R.id.formPh2;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = R.id.formState;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = R.id.formUser;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = R.id.landMark;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = R.id.landMarkEt;
            EditText landMarkEt = (EditText) ViewBindings.findChildViewById(view, missingId);
            if (landMarkEt == null) break missing;
            missingId = R.id.landMarkIcon;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = R.id.phIcon;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = R.id.phIcon2;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = R.id.pinCode;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = R.id.pinCodeIcon;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = R.id.pincode_status;
            TextView pincodeStatus = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (pincodeStatus == null) break missing;
            missingId = R.id.post;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = R.id.postIcon;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = R.id.stateIcon;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = R.id.userAddress;
            EditText userAddress = (EditText) ViewBindings.findChildViewById(view, missingId);
            if (userAddress == null) break missing;
            missingId = R.id.userCareOf;
            EditText userCareOf = (EditText) ViewBindings.findChildViewById(view, missingId);
            if (userCareOf == null) break missing;
            missingId = R.id.userCity;
            EditText userCity = (EditText) ViewBindings.findChildViewById(view, missingId);
            if (userCity == null) break missing;
            missingId = R.id.userIcon;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) break missing;
            missingId = R.id.userName;
            EditText userName = (EditText) ViewBindings.findChildViewById(view, missingId);
            if (userName == null) break missing;
            missingId = R.id.userPhone;
            EditText userPhone = (EditText) ViewBindings.findChildViewById(view, missingId);
            if (userPhone == null) break missing;
            missingId = R.id.userPhone2;
            EditText userPhone2 = (EditText) ViewBindings.findChildViewById(view, missingId);
            if (userPhone2 == null) break missing;
            missingId = R.id.userPinCode;
            EditText userPinCode = (EditText) ViewBindings.findChildViewById(view, missingId);
            if (userPinCode == null) break missing;
            missingId = R.id.userPost;
            EditText userPost = (EditText) ViewBindings.findChildViewById(view, missingId);
            if (userPost == null) break missing;
            missingId = R.id.userState;
            Spinner userState = (Spinner) ViewBindings.findChildViewById(view, missingId);
            if (userState == null) break missing;
            missingId = R.id.verify_pincode;
            TextView verifyPincode = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (verifyPincode == null) break missing;

            RelativeLayout root = (RelativeLayout) view;
            // Only the views used elsewhere go into the binding; the rest were only checked for
            // presence.
            binding = new FragmentStoreCheckoutBinding(root, careOfLayout, checkOutBtn, landMarkEt,
                    pincodeStatus, userAddress, userCareOf, userCity, userName,
                    userPhone, userPhone2, userPinCode, userPost, userState,
                    verifyPincode);
            return root;
        }
        // Reached only through a break from the block above.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The arguments bundle must exist. A value of another type throws ClassCastException, and
        // an absent key leaves the field null.
        order = (ProductDataItem) getArguments().get("order");
        originalProduct = (ProductDataItem) getArguments().get("originalProduct");

        viewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        orderModel = new StoreOrderModel();

        // Cleared first so that recreating the view does not append the states a second time.
        states.clear();
        states.add("State");
        states.addAll(Arrays.asList(getResources().getStringArray(R.array.india_states)));

        // The first entry is only a hint and cannot be picked
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.spinner_item, states) {
            @Override
            public final boolean isEnabled(int position) {
                return position != 0;
            }

            @Override
            public final View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView textView = (TextView) view;
                // The hint row is drawn in the hint color and the real states in dark blue.
                if (position == 0) {
                    textView.setTextColor(context.getResources().getColor(R.color.hint_color));
                } else {
                    textView.setTextColor(context.getResources().getColor(R.color.dark_blue));
                }
                return view;
            }
        };

        adapter.setDropDownViewResource(R.layout.spinner_item);
        binding.userState.setAdapter(adapter);

        binding.userState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // Stores the text of the selected entry, which is the state name exactly as it
                // appears in the array.
                state = String.valueOf(parent.getSelectedItem());
            }
            @Override
            public final void onNothingSelected(AdapterView<?> parent) {}
        });

        // Starts with the disabled look; onPincodeChecked switches it once a pincode passes.
        binding.checkOutBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.disabled_button_background));
        binding.verifyPincode.setOnClickListener(new ClickDispatcher2(this, 29));
        binding.checkOutBtn.setOnClickListener(new ClickDispatcher(this, 4));
        // The care-of row is shown only when this settings flag is set.
        binding.careOfLayout.setVisibility(!com.paytm.pgsdk.AppSettings.Z() ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void onPincodeChecked(Boolean b, String msg) {
        // Saved before the context check, so the flag still updates after the fragment is
        // detached.
        checkoutEnabled = b;
        if (context == null) return;
        if(b){
            // A passed pincode disables the field, so the checked value cannot be edited
            // afterwards.
            binding.userPinCode.setEnabled(false);
            binding.checkOutBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.secondary_button_background));
            // An empty message hides the status line rather than showing blank green or red text.
            if(!AppUtils.isEmpty(msg)){
                binding.pincodeStatus.setVisibility(View.VISIBLE);
                binding.pincodeStatus.setText(msg);
                binding.pincodeStatus.setTextColor(ContextCompat.getColor(context, R.color.green_600));
            }else{
                binding.pincodeStatus.setVisibility(View.GONE);
            }
        }else{
            // On failure the button goes back to the disabled look. The pincode field's enabled
            // state is left as it was.
            binding.checkOutBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.disabled_button_background));
            if(!AppUtils.isEmpty(msg)){
                binding.pincodeStatus.setVisibility(View.VISIBLE);
                binding.pincodeStatus.setText(msg);
                binding.pincodeStatus.setTextColor(ContextCompat.getColor(context, R.color.red));
            }else {
                binding.pincodeStatus.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Required by CheckoutCallback; this fragment does nothing for this event.
     */
    @Override
    public final void startPayment(int first, int second, String text, String extra, Activity activity) {

    }

    @Override
    public final void onProductsLoaded(List<ProductDataItem> list) {

    }

    @Override
    public final void onStatusChanged(int k, String msg, int value) {

    }

    @Override
    public final void onLoading(boolean b) {

    }

    @Override
    public final void onOrderCompleted() {
        // Ends the hosting activity when the order completes, which closes this screen with it.
        getActivity().finish();
    }

    /**
     * Reads the delivery fields as they stand, so they must be filled before this runs. Any field
     * never set goes into the model as null.
     */
    public final void proceedToPayment() {
        orderModel.setAddress(this.address);
        orderModel.setLandmark(this.landmark);
        orderModel.setPhone(this.phone);
        orderModel.setPhone2(this.phone2);
        orderModel.setCareOf(this.careOf);
        orderModel.setPost(this.post);
        orderModel.setCity(this.city);
        // Color and size are sent as empty strings for store orders.
        orderModel.setColor("");
        orderModel.setProductId(this.order.getId());
        orderModel.setQuantity(this.order.getStatus());
        orderModel.setState(this.state);
        orderModel.setSize("");
        // The user id and email come from the inherited userSession.
        orderModel.setUserId(userSession.getUserId());
        orderModel.setPinCode(pinCode);
        orderModel.setEmail(userSession.getEmail());
        orderModel.setPrice(this.order.getPrice());

        // The cast requires the fragment to be hosted by StoreActivity; any other host throws
        // ClassCastException.
        StoreActivity activity = (StoreActivity) getActivity();
        StoreOrderModel model = orderModel;
        // The product id is stored as text and parsed here. A non-numeric id throws
        // NumberFormatException before any route starts.
        int productId = Integer.parseInt(model.getProductId());
        PurchaseType purchaseType = PurchaseType.Store;
        int productType = purchaseType.getKey();
        ProductDataItem item = originalProduct;
        // Stored on the activity before the branch, so the activity holds this order whichever
        // route runs.
        activity.orderModel = model;
        // First route, chosen by a settings flag. The payment helper gets a summary built from the
        // address and the original product, with the quantity fixed at "1" and the address marked
        // as present.
        if (com.paytm.pgsdk.AppSettings.O0()) {
            PaymentHelper paymentHelper = new PaymentHelper(activity);
            InterestedPaymentModel interestedPaymentModel = new InterestedPaymentModel();
            interestedPaymentModel.setItemName(item.getTitle());
            interestedPaymentModel.setItemId(String.valueOf(productId));
            interestedPaymentModel.setItemType(String.valueOf(purchaseType.getKey()));
            // The amount comes from originalProduct, while the order model carries the price of
            // order.
            interestedPaymentModel.setAmount(item.getPrice());
            interestedPaymentModel.setAddressPresent("1");
            interestedPaymentModel.setAddress(model.getAddress());
            interestedPaymentModel.setLandmark(model.getLandmark());
            interestedPaymentModel.setPhoneNumber2(model.getPhone2());
            interestedPaymentModel.setCareOf(model.getCareOf());
            interestedPaymentModel.setCity(model.getCity());
            interestedPaymentModel.setState(model.getState());
            interestedPaymentModel.setQuantity("1");
            interestedPaymentModel.setPincode(model.getPinCode());
            interestedPaymentModel.setPostOffice(model.getPost());
            paymentHelper.startPayment(interestedPaymentModel);
        }else {
            // Set (and its delivery details sent) before either remaining route, so the form and
            // the sheet both find the current order model.
            activity.storeViewModel.setSelectedBookUserModel(model);
            // Passes this fragment as the callback, so the results of the submission arrive
            // through its CheckoutCallback methods.
            activity.storeViewModel.submitOrder(productId, model, this);
            // Second route: a payment form screen. It is fed an order summary (product id,
            // purchase type key, price and title, with the other fields "0") and payment details
            // (price kicker and image).
            if (com.paytm.pgsdk.AppSettings.o2()) {
                activity.paymentViewModel.setCurrentOrderModel(new CustomOrderModel(productId, "0", productType, item.getPrice(), "0", "0", item.getTitle()));
                activity.paymentViewModel.setPaymentDetailsModel(new PaymentDetailsModel(item.getPriceKicker(), null, item.getImage()));
                activity.startActivity(new Intent(activity, PaymentFormActivity.class));
            } else {
                // Third route: a bottom sheet of payment options. The discount state is reset
                // before the sheet is built.
                activity.discountViewModel.resetDiscountModel();
                activity.purchaseType = purchaseType.getKey();
                activity.paymentsDialog = new BottomSheetDialog(activity);
                activity.paymentsDialog.setContentView(R.layout.dialog_payments);
                activity.paymentsDialog.setCanceledOnTouchOutside(true);
                ((LinearLayout) activity.paymentsDialog.findViewById(R.id.razorpay_layout)).setOnClickListener(new PaymentClickListener3(activity, productId, productType, item));
                TextView applyCoupon = (TextView) activity.paymentsDialog.findViewById(R.id.apply_coupon);
                // The coupon views are stored on the activity, so code that holds the activity can
                // reach them.
                activity.couponLayout = (LinearLayout) activity.paymentsDialog.findViewById(R.id.coupon_layout);
                activity.couponText = (EditText) activity.paymentsDialog.findViewById(R.id.coupon_text);
                LinearLayout submitCoupon = (LinearLayout) activity.paymentsDialog.findViewById(R.id.submit_coupon);
                activity.couponMessageLayout = (LinearLayout) activity.paymentsDialog.findViewById(R.id.coupon_message_layout);
                activity.couponIcon = (ImageView) activity.paymentsDialog.findViewById(R.id.coupon_icon);
                activity.couponMessage = (TextView) activity.paymentsDialog.findViewById(R.id.coupon_message);
                // With discounts enabled, leftover coupon text and messages are cleared and the
                // apply link is shown. Otherwise the link is hidden, so the coupon area cannot be
                // opened.
                if (activity.discountViewModel.isDiscountEnabled()) {
                    activity.couponMessage.setText("");
                    activity.couponText.setText("");
                    activity.couponMessageLayout.setVisibility(View.GONE);
                    applyCoupon.setVisibility(View.VISIBLE);
                } else {
                    applyCoupon.setVisibility(View.GONE);
                }
                // The coupon entry area appears only after the apply link is tapped.
                applyCoupon.setOnClickListener(v -> activity.couponLayout.setVisibility(View.VISIBLE));
                submitCoupon.setOnClickListener(new PaymentClickListener5(activity, productType, productId, 3));
                if (!activity.paymentsDialog.isShowing()) activity.paymentsDialog.show();
            }
        }
    }

}
