package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;

import app.callbacks.PaymentDiscountListener;
import app.databinding.PaymentsBinding;
import app.listener.DiscountListener;
import app.listeners.ActionClickListener;
import app.listeners.CustomAppCompatActivity;
import app.listeners.DialogDismissListener2;
import app.listeners.PaymentClickListener4;
import app.listeners.StudyMaterialPurchaseListener;
import app.utils.AppUtils;
import app.ui.EbookFragment;
import app.ui.OnlyBooksFragment;
import app.ui.StudyMaterialFragment;

/**
 * Study material (extra "title"): e-books with "isEBook", the books of the store with "isBook" or
 * "onlyBook", otherwise the study material list. Paid material is bought through the payment
 * sheet first.
 */
public class StudyMaterialActivity extends CustomAppCompatActivity implements PaymentDiscountListener, DiscountListener {

    public StudyMaterialActivity activityContext;
    public StudyMaterialViewModel studyMaterialViewModel;
    public PaymentViewModel paymentViewModel;
    public CourseViewModel courseViewModel;
    public PaymentsBinding paymentDialogBinding;
    public Dialog optionsDialog;
    /** The material the open sheet sells. */
    public StudyModel selectedModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext = this;
        setContentView(R.layout.activity_study_material);
        ViewModelProvider provider = new ViewModelProvider(this);
        studyMaterialViewModel = provider.get(StudyMaterialViewModel.class);
        paymentViewModel = provider.get(PaymentViewModel.class);
        courseViewModel = provider.get(CourseViewModel.class);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.search_button).setOnClickListener(new ActionClickListener(this, 26));
        if (savedInstanceState == null) {
            Fragment content;
            if (getIntent().getBooleanExtra("isEBook", false)) {
                content = new EbookFragment(false);
            } else if (getIntent().getBooleanExtra("isBook", false) || getIntent().getBooleanExtra("onlyBook", false)) {
                content = new OnlyBooksFragment();
            } else {
                content = new StudyMaterialFragment();
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, content).commit();
        }
    }

    /** Paid material opens only once bought: until then the purchase sheet shows. */
    public void openPaidStudyMaterial(int id, String title, StudyModel model) {
        showPurchaseDialog(id, title, model);
    }

    /** The payment sheet of the material: its price, a coupon and Pay. */
    public void showPurchaseDialog(int id, String title, StudyModel model) {
        paymentViewModel.resetDiscountModel();
        selectedModel = model;
        optionsDialog = new Dialog(this);
        optionsDialog.setOnDismissListener(new DialogDismissListener2(this, 6));
        paymentDialogBinding = PaymentsBinding.inflate(getLayoutInflater());
        optionsDialog.setContentView(paymentDialogBinding.getRoot());
        paymentDialogBinding.title.setText(title);
        paymentDialogBinding.totalPrice.setText(AppUtils.formatPrice(model.getPrice()));
        // the coupon is asked for the item type its order names (StudyMaterialPurchaseListener's 2)
        paymentDialogBinding.applyCouponButton.setOnClickListener(new PaymentClickListener4(this, 2, id, 4));
        paymentDialogBinding.payButton.setOnClickListener(new StudyMaterialPurchaseListener(this, id, title, model));
        optionsDialog.show();
    }

    /** Creates the order of the material and opens the gateway's checkout. */
    public void startPurchase(int id, int itemType, String title, String price) {
        courseViewModel.callPaymentApi(this, id, itemType, title, paymentViewModel.getTransactionPrice(price), this, 0, 0, 0);
    }

    /** An accepted coupon shows on the sheet with the total left to pay. */
    @Override
    public void onDiscountSelected(DiscountModel discountModel) {
        paymentDialogBinding.discountLayout.setVisibility(View.VISIBLE);
        paymentDialogBinding.discountText.setText(discountModel.getCouponCode());
        paymentDialogBinding.totalPrice.setText(AppUtils.formatPrice(paymentViewModel.getTransactionPrice(selectedModel.getPrice())));
    }
}
