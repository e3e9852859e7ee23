package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.MaterialResponse;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.SessionApiClient;
import app.callbacks.PaymentDiscountListener;
import app.listeners.BaseCourseActivity;
import app.listeners.OrderDialogClickListener;
import app.listeners.PaymentClickListener3;
import app.ui.list.StudyAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The PDFs of one study material category (extra "category"). Free ones open in the viewer; a
 * paid one goes through the order sheet (or the EMI sheet) and the payment sheet.
 */
public class PDFDynamicCategoryActivity extends BaseCourseActivity implements PaymentDiscountListener {

    public RefreshListBinding binding;
    public PaymentViewModel paymentViewModel;
    public BottomSheetDialog bottomSheetDialog;
    public BottomSheetDialog emiDialog;
    public BottomSheetDialog paymentDialog;
    public EditText couponInput;
    public View placeholderView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_list);
        binding = new RefreshListBinding(this);
        placeholderView = binding.emptyView;
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        String category = getIntent().getStringExtra("category");
        binding.titleText.setText(category);
        binding.swipeRefresh.setOnRefreshListener(() -> load(category));
        load(category);
    }

    /** Fetches the category's PDFs. */
    public void load(String category) {
        Map<String, String> params = new HashMap<>();
        params.put("category", category);
        SessionApiClient.getInstance(this).getService().getStudyMaterialByType(params).enqueue(new Callback<MaterialResponse>() {
            @Override
            public void onResponse(Call<MaterialResponse> call, Response<MaterialResponse> response) {
                binding.swipeRefresh.setRefreshing(false);
                List<StudyModel> items = response.isSuccessful() && response.body() != null ? response.body().getData() : null;
                placeholderView.setVisibility(items == null || items.isEmpty() ? View.VISIBLE : View.GONE);
                if (items != null) {
                    binding.recyclerView.setAdapter(new StudyAdapter(PDFDynamicCategoryActivity.this, items));
                }
            }

            @Override
            public void onFailure(Call<MaterialResponse> call, Throwable t) {
                binding.swipeRefresh.setRefreshing(false);
                Toast.makeText(PDFDynamicCategoryActivity.this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Buying an item: an "EMI - " price offers the installment first, any other goes to the order
     * sheet.
     */
    public void startPurchase(int itemId, int itemType, String title, String price) {
        if (price != null && price.startsWith("EMI - ")) {
            emiDialog = new BottomSheetDialog(this);
            emiDialog.setContentView(R.layout.dialog_item_payment);
            ((TextView) emiDialog.findViewById(R.id.itemText)).setText(title);
            ((TextView) emiDialog.findViewById(R.id.priceText)).setText(price);
            couponInput = emiDialog.findViewById(R.id.couponInput);
            emiDialog.findViewById(R.id.applyCouponButton).setVisibility(View.GONE);
            emiDialog.findViewById(R.id.payButton).setVisibility(View.GONE);
            View emi = emiDialog.findViewById(R.id.emiButton);
            emi.setVisibility(View.VISIBLE);
            emi.setOnClickListener(new PaymentClickListener3(this, price, itemId, itemType));
            emiDialog.show();
            return;
        }
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.dialog_item_payment);
        ((TextView) bottomSheetDialog.findViewById(R.id.itemText)).setText(title);
        ((TextView) bottomSheetDialog.findViewById(R.id.priceText)).setText(price);
        bottomSheetDialog.findViewById(R.id.couponInput).setVisibility(View.GONE);
        bottomSheetDialog.findViewById(R.id.applyCouponButton).setVisibility(View.GONE);
        bottomSheetDialog.findViewById(R.id.payButton).setOnClickListener(new OrderDialogClickListener(this, itemId, itemType, price, price));
        bottomSheetDialog.show();
    }

    /** The payment sheet: the coupon field and Pay, which starts the payment of the price. */
    public void proceedToPayment(int itemId, int itemType, String amount, String price) {
        paymentDialog = new BottomSheetDialog(this);
        paymentDialog.setContentView(R.layout.dialog_item_payment);
        ((TextView) paymentDialog.findViewById(R.id.priceText)).setText(price);
        couponInput = paymentDialog.findViewById(R.id.couponInput);
        paymentDialog.findViewById(R.id.applyCouponButton).setVisibility(View.GONE);
        paymentDialog.findViewById(R.id.payButton).setOnClickListener(v -> {
            paymentDialog.dismiss();
            paymentViewModel.initiatePayment(this, Long.parseLong(paymentViewModel.getTransactionPrice(price)), itemType, itemId,
                    couponInput.getText().toString());
        });
        paymentDialog.show();
    }
}
