/*
 * Click handler whose five untyped constructor arguments are cast according to type. Callers must
 * pass objects in the exact order each branch expects, or a ClassCastException follows. Type 0
 * switches a test screen to its second section tab, restyling the two tab labels and rebuilding
 * the section list adapter. Type 1 checks that a coupon was entered for a test series and asks the
 * payment view model for a discount. Any other type closes a bottom sheet and starts an
 * installment payment for the test series.
 */
package app.listeners;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PaymentsBinding;
import app.callbacks.BharatXPaymentListener;
import app.interfaces.CourseSelectionListener;
import app.notifications.TestSeriesPaymentHelper;
import app.ui.list.TestSectionAdapter;
import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

public final class MultiActionClickListener3 implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public MultiActionClickListener3(Object first, Object second, Object third, Object fourth, Object fifth, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                TestActivity.SectionSelector sectionSelector = (TestActivity.SectionSelector) this.first;
                TextView textView = (TextView) this.second;
                TextView textView2 = (TextView) this.third;
                ArrayList sections = (ArrayList) this.fourth;
                RecyclerView recyclerView = (RecyclerView) this.fifth;
                // selectedTab is set before the adapter is built, so the new TestSectionAdapter
                // receives the value 1.
                sectionSelector.this$0.selectedTab = 1;
                // The first label is shrunk and greyed and the second is enlarged and made black,
                // which marks the second tab as active.
                textView.setTextSize(14.0f);
                textView.setTextColor(Color.parseColor("#818080"));
                textView2.setTextSize(16.0f);
                textView2.setTextColor(Color.parseColor("#000000"));
                TestActivity testActivity = sectionSelector.this$0;
                // A fresh adapter is built from the activity's listener, test type and new tab
                // index, and it replaces whatever adapter the RecyclerView held.
                TestSectionAdapter testSectionAdapter = new TestSectionAdapter(testActivity.sectionAdapterListener, testActivity.testType, testActivity.selectedTab, sections);
                recyclerView.setAdapter(testSectionAdapter);
                testSectionAdapter.notifyDataSetChanged();
                return;
            case 1:
                PaymentsBinding paymentsBinding = (PaymentsBinding) this.first;
                TestSeriesPaymentHelper testSeriesPaymentHelper = (TestSeriesPaymentHelper) this.second;
                PaymentViewModel paymentViewModel = (PaymentViewModel) this.third;
                CourseSelectionListener courseSelectionListener = (CourseSelectionListener) this.fourth;
                TestSeriesModel testSeriesModel = (TestSeriesModel) this.fifth;
                // An empty coupon field stops here with a short toast, and no discount request is
                // sent.
                if (ViewUtils.textLength(paymentsBinding.couponEditText) == 0) {
                    Context context = testSeriesPaymentHelper.context;
                    Toast.makeText(context, context.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The request carries the coupon text, an empty second field, the test series
                // purchase type key as a string, and the series id.
                paymentViewModel.discount(courseSelectionListener, new DiscountRequestModel(paymentsBinding.couponEditText.getText().toString(), "", String.valueOf(PurchaseType.TestSeries.getKey()), testSeriesModel.getId()));
                return;
            default:
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.first;
                BharatXViewModel bharatXViewModel = (BharatXViewModel) this.second;
                BharatXPaymentListener bharatXPaymentListener = (BharatXPaymentListener) this.third;
                TestSeriesModel testSeriesModel2 = (TestSeriesModel) this.fourth;
                PaymentsBinding paymentsBinding2 = (PaymentsBinding) this.fifth;
                bottomSheetDialog.dismiss();
                // The installment amount and the series id are both parsed from strings.
                // Non-numeric values throw NumberFormatException before any payment starts, after
                // the bottom sheet has already been dismissed.
                long parseLong = Long.parseLong(testSeriesModel2.getInstallmentAmount());
                int key = PurchaseType.TestSeries.getKey();
                String testSeriesId = testSeriesModel2.getId();
                bharatXViewModel.initiatePayment(bharatXPaymentListener, parseLong, key, Integer.parseInt(testSeriesId), paymentsBinding2.couponEditText.getText().toString());
                return;
        }
    }
}
