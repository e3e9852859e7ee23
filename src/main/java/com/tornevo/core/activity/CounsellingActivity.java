package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.CounsellingViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.billing.PlayBillingHelper;
import app.callbacks.PaymentDiscountListener;
import app.databinding.PaymentsBinding;
import app.listener.DiscountListener;
import app.listeners.CustomAppCompatActivity;
import app.ui.list.CounsellingAdapter;

/** Counselling sessions on offer (extra "title"); a session is bought through the payment sheet. */
public class CounsellingActivity extends CustomAppCompatActivity implements PaymentDiscountListener, DiscountListener {

    public CounsellingViewModel counsellingViewModel;
    public PaymentViewModel paymentViewModel;
    public BharatXViewModel bharatXViewModel;
    public PlayBillingHelper playBillingHelper;
    public BottomSheetDialog paymentSheet;
    /** The payment sheet, as the pay-later button dismisses it. */
    public BottomSheetDialog paymentDialog;
    public PaymentsBinding paymentsBinding;
    public CounsellingDataModel selectedModel;
    public int selectedId;
    public int itemType = PurchaseType.Counselling.getKey();
    public int itemId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a1_list_screen);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.title)).setText(title != null ? title : getString(R.string.a1_counselling));
        counsellingViewModel = new ViewModelProvider(this).get(CounsellingViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        bharatXViewModel = new ViewModelProvider(this).get(BharatXViewModel.class);
        playBillingHelper = new PlayBillingHelper(this, this);

        RecyclerView list = findViewById(R.id.list);
        TextView emptyText = findViewById(R.id.emptyText);
        list.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.refreshLayout).setEnabled(false);
        counsellingViewModel.getCounsellingList().observe(this, sessions -> {
            list.setAdapter(new CounsellingAdapter(this, sessions));
            emptyText.setVisibility(sessions.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void onDiscountSelected(DiscountModel discountModel) {
        Toast.makeText(this, R.string.a1_coupon_applied_short, Toast.LENGTH_SHORT).show();
    }
}
