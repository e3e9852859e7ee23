package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.viewmodel.CourseViewModel;

import app.databinding.PaymentsBinding;
import app.listeners.CustomAppCompatActivity;
import app.listeners.PaymentClickListener4;
import app.navigation.FragmentNavigator;
import app.ui.CourseDetailFragment;

/**
 * A course's detail (extras id, itemType, courseName, amount), shown by CourseDetailFragment;
 * Buy reveals the payment options below it.
 */
public class CourseDetailActivity extends CustomAppCompatActivity {

    /** This screen, as the activity the payment opens from. */
    public CourseDetailActivity activityContext;
    public CourseViewModel paymentViewModel;
    /** Hears the outcome of the payment calls. */
    public Object paymentListener;
    public BottomSheetDialog paymentDialog;
    public PaymentsBinding paymentsBinding;
    public android.content.SharedPreferences preferences;
    /** The course offered in instalments from this screen's payment sheet. */
    public com.tornevo.core.model.CourseModel courseInstallment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_detail);
        activityContext = this;
        preferences = sharedPreferences;
        paymentListener = this;
        paymentViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        int itemId = getIntent().getIntExtra("id", 0);
        int itemType = getIntent().getIntExtra("itemType", 0);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("courseName"));

        paymentDialog = new BottomSheetDialog(this);
        paymentsBinding = PaymentsBinding.inflate(getLayoutInflater());
        paymentsBinding.activity = this;
        paymentDialog.setContentView(paymentsBinding.getRoot());
        paymentsBinding.paymentLayout.setVisibility(View.GONE);
        paymentsBinding.totalPrice.setText(getIntent().getStringExtra("amount"));
        paymentsBinding.payButton.setOnClickListener(new PaymentClickListener4(this, itemId, itemType, 1));
        findViewById(R.id.buyButton).setOnClickListener(v -> {
            new com.amplifyframework.devmenu.ScreenClickDispatcher(this, 6).onClick(v);
            paymentDialog.show();
        });

        if (savedInstanceState == null) {
            CourseDetailFragment fragment = new CourseDetailFragment();
            fragment.setArguments(getIntent().getExtras());
            FragmentNavigator.addFragment(this, R.id.fragmentContainer, fragment, "CourseDetailFragment");
        }
    }
}
