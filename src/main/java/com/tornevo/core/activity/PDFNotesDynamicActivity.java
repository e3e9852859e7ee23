package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;

import java.util.List;

import app.callbacks.PaymentDiscountListener;
import app.listener.DiscountListener;
import app.listener.EbookView;
import app.listeners.BaseCourseActivity;
import app.listeners.EmiOptionClickListener;
import app.listeners.PaymentClickListener;
import app.listeners.PaymentClickListener4;
import app.ui.list.StudyAdapter;

/**
 * PDF notes (extra "title"): free ones open in the viewer; a paid one offers its EMI option when
 * it has one, then the payment sheet with its coupon.
 */
public class PDFNotesDynamicActivity extends BaseCourseActivity implements EbookView, PaymentDiscountListener, DiscountListener {

    public RefreshListBinding binding;
    public StudyMaterialViewModel studyMaterialViewModel;
    public PaymentViewModel paymentViewModel;
    public BottomSheetDialog optionsDialog;
    public BottomSheetDialog paymentDialog;
    public EditText couponInput;
    /** The price on the payment sheet. */
    public String selectedPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_list);
        binding = new RefreshListBinding(this);
        String title = getIntent().getStringExtra("title");
        binding.titleText.setText(title != null ? title : getString(R.string.a2_notes));
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        studyMaterialViewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        binding.swipeRefresh.setOnRefreshListener(() -> studyMaterialViewModel.getStudyMaterialsByType(String.valueOf(2), (EbookView) this));
        studyMaterialViewModel.getStudyMaterialsByType(String.valueOf(2), (EbookView) this);
    }

    @Override
    public void showStudyMaterials(List<StudyModel> ebooks) {
        binding.swipeRefresh.setRefreshing(false);
        binding.emptyView.setVisibility(ebooks.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recyclerView.setAdapter(new StudyAdapter(this, ebooks));
    }

    @Override
    public void showNoStudyMaterials() {
        binding.swipeRefresh.setRefreshing(false);
        binding.emptyView.setVisibility(View.VISIBLE);
    }

    /** Buying a note: an "EMI - " price is offered as an option first. */
    public void startPurchase(int itemId, int itemType, String title, String price) {
        if (price != null && price.startsWith("EMI - ")) {
            optionsDialog = new BottomSheetDialog(this);
            optionsDialog.setContentView(R.layout.dialog_item_payment);
            ((TextView) optionsDialog.findViewById(R.id.itemText)).setText(title);
            ((TextView) optionsDialog.findViewById(R.id.priceText)).setText(price);
            optionsDialog.findViewById(R.id.couponInput).setVisibility(View.GONE);
            optionsDialog.findViewById(R.id.applyCouponButton).setVisibility(View.GONE);
            optionsDialog.findViewById(R.id.payButton).setVisibility(View.GONE);
            View emi = optionsDialog.findViewById(R.id.emiButton);
            emi.setVisibility(View.VISIBLE);
            emi.setOnClickListener(new EmiOptionClickListener(this, itemId, itemType, title, price));
            optionsDialog.show();
            return;
        }
        openPayment(itemId, itemType, title, price);
    }

    /** The payment sheet: coupon, then Pay of the price. */
    public void openPayment(int itemId, int itemType, String title, String price) {
        paymentViewModel.resetDiscountModel();
        selectedPrice = price;
        paymentDialog = new BottomSheetDialog(this);
        paymentDialog.setContentView(R.layout.dialog_item_payment);
        ((TextView) paymentDialog.findViewById(R.id.itemText)).setText(title);
        ((TextView) paymentDialog.findViewById(R.id.priceText)).setText(price);
        couponInput = paymentDialog.findViewById(R.id.couponInput);
        paymentDialog.findViewById(R.id.applyCouponButton).setOnClickListener(new PaymentClickListener4(this, itemType, itemId, 3));
        paymentDialog.findViewById(R.id.payButton).setOnClickListener(new PaymentClickListener(this, price, itemType, itemId, 3));
        paymentDialog.show();
    }

    /** A coupon was accepted: the sheet shows the price left to pay. */
    @Override
    public void onDiscountSelected(DiscountModel discountModel) {
        if (paymentDialog != null) {
            ((TextView) paymentDialog.findViewById(R.id.priceText)).setText(paymentViewModel.getTransactionPrice(selectedPrice));
        }
    }
}
