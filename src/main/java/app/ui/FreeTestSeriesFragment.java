/*
 * Lists free test series and handles buying one. onViewCreated sets up the view model and a
 * PlayBillingHelper, then either fetches fresh data or draws the cached list, and the view model
 * answers through showTestSeries or showNoNetwork. A purchase follows one of four payment paths
 * picked by app settings. Discount results from the payment sheet come back through
 * showDiscountApplied, which uses the sheet binding stored by the last path. Members such as
 * context, userSession and the payment view models are inherited rather than declared here.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.activity.PreviousYearsPaperActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.InterestedPaymentModel;
import com.tornevo.core.model.NewOrderModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.FreeTestSeriesView;
import app.callbacks.DiscountsListener;
import app.callbacks.QuizTestSeriesListener;
import app.listener.TestSeriesListener2;
import app.databinding.PaymentsBinding;
import app.dispatch.RefreshListener;
import app.listeners.CustomAppCompatActivity;
import app.notifications.PaymentHelper;
import app.billing.PlayBillingHelper;
import app.notifications.TestSeriesPaymentHelper;
import app.ui.list.TestSeriesAdapter;
import app.utils.AppUtils;

public class FreeTestSeriesFragment extends BaseFragment implements QuizTestSeriesListener, TestSeriesAdapter.Listener, FreeTestSeriesView, DiscountsListener, app.interfaces.CourseSelectionListener {
    public TestSeriesViewModel viewModel;
    public FreeTestSeriesFragment self;
    public RecyclerView testSeriesList;
    public LinearLayout noNetworkLayout;
    /**
     * Binding of the payment sheet. It is assigned only in the last purchase path and is read when
     * a discount result arrives.
     */
    public PaymentsBinding binding;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Built with the host activity cast to CustomAppCompatActivity, so the host must be one; it is
     * later passed to the payment sheet helper.
     */
    public PlayBillingHelper presenter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_free_test_series, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        self = this;
        testSeriesList = view.findViewById(R.id.test_series_list);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        swipeRefresh = view.findViewById(R.id.test_series_swipe_refresh);

        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        presenter = new PlayBillingHelper((CustomAppCompatActivity) this.requireActivity(), this);

        // With force refresh on, the progress dialog shows until a callback dismisses it.
        // Otherwise the cached list is drawn at once, even when empty, and a fetch starts only if
        // the cache is empty; its result then redraws the list.
        if (AppUtils.isForceRefreshEnabled()) {
            showProgressDialog();
            viewModel.fetchFreeTestSeries(self);
        } else {
            if (viewModel.getFreeTestSeries().isEmpty()) viewModel.fetchFreeTestSeries(self);
            showTestSeries(viewModel.getFreeTestSeries());
        }

        swipeRefresh.setOnRefreshListener(new RefreshListener(this, 20));
    }

    @Override
    public final void showTestSeries(List<TestSeriesModel> testSeriesList) {
        dismissProgressDialog();
        this.testSeriesList.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(false);
        ArrayList<TestSeriesModel> arrTestSeries = new ArrayList<>();
        // Keeps series whose total test count parses to zero or more: "3" and "0" stay, "-1" is
        // dropped, and a non-numeric value throws NumberFormatException.
        for (TestSeriesModel i : testSeriesList) {
            if (Integer.parseInt(i.getTotalTestTitle()) >= 0) {
                arrTestSeries.add(i);
            }
        }
        // The host activity is cast to TestSeriesListener2, so any other host throws
        // ClassCastException. A new adapter is built on every call, including each onResume.
        RecyclerView.Adapter<TestSeriesAdapter.ViewHolder> adapter = new TestSeriesAdapter(this, (TestSeriesListener2) getActivity(), self, this, arrTestSeries);
        this.testSeriesList.setLayoutManager(new LinearLayoutManager(getContext()));
        this.testSeriesList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void showNoNetwork() {
        dismissProgressDialog();
        swipeRefresh.setRefreshing(false);
        testSeriesList.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onTestSeriesSelected(TestSeriesModel testSeries) {
        viewModel.setHideSolution(false);
        viewModel.setSelectedTestSeries(testSeries);
    }

    @Override
    public final void showFreeSeries() {
        viewModel.setMyTestSeries(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Redraws from the view model's cached list every time the fragment resumes.
        showTestSeries(viewModel.getFreeTestSeries());
    }

    @Override
    public final void onTestSeriesPurchase(TestSeriesModel testSeries) {
        // Settings are checked in the order O0, o, o2, and the first true one picks the path; the
        // final branch runs only when all three are false.
        if (com.paytm.pgsdk.AppSettings.O0()) {
            PaymentHelper paymentHelper = new PaymentHelper(requireContext());

            // Direct payment: the helper receives the item name, the id, the test series purchase
            // type key and the offer price.
            InterestedPaymentModel interestedPaymentModel = new InterestedPaymentModel();
            interestedPaymentModel.setItemName(testSeries.getTitle());
            interestedPaymentModel.setItemId(testSeries.getId());
            interestedPaymentModel.setItemType(String.valueOf(PurchaseType.TestSeries.getKey()));
            interestedPaymentModel.setAmount(testSeries.getOfferPrice());

            paymentHelper.startPayment(interestedPaymentModel);
        } else if (com.paytm.pgsdk.AppSettings.o()) {
            // Cart path: the series is added through the dashboard view model with both trailing
            // numeric arguments set to 0, and only a toast follows.
            dashboardViewModel.addToCart(new NewOrderModel(testSeries.getId(), testSeries.getTitle(),
                    testSeries.getLogo(), testSeries.getOfferPrice(), testSeries.getPrice(),
                    testSeries.getPriceKicker(), testSeries.getPriceWithoutGst(), PurchaseType.TestSeries, 0, 0));
            Toast.makeText(context, "Added to cart", Toast.LENGTH_SHORT).show();
        } else if (com.paytm.pgsdk.AppSettings.o2()) {
            // Form path: a purchase notification is saved, the order and price details are placed
            // in the custom payment view model, and then PaymentFormActivity is opened. The id
            // must be an integer string for parseInt.
            AppUtils.savePurchaseNotification(context, new PurchaseNotificationModel(
                    testSeries.getTitle(),
                    testSeries.getId(),
                    testSeries.getLogo(),
                    testSeries.getOfferPrice(),
                    testSeries.getPrice(),
                    "",
                    PurchaseType.TestSeries
            ));

            customPaymentViewModel.setCurrentOrderModel(new CustomOrderModel(
                    Integer.parseInt(testSeries.getId()),
                    "0", PurchaseType.TestSeries.getKey(),
                    testSeries.getOfferPrice(), "0", "0", testSeries.getTitle()
            ));
            customPaymentViewModel.setPaymentDetailsModel(new PaymentDetailsModel(
                    testSeries.getPriceKicker(), testSeries.getPriceWithoutGst(), testSeries.getLogo()
            ));
            startActivity(new Intent(context, PaymentFormActivity.class));
        } else {
            // Sheet path: a fresh binding is inflated for each purchase. The host passed on is
            // used as PreviousYearsPaperActivity when it is one, and is otherwise cast to
            // TestSeriesActivity, which throws ClassCastException for any other host.
            binding = PaymentsBinding.inflate(getLayoutInflater());
            TestSeriesPaymentHelper testSeriesPaymentHelper = new TestSeriesPaymentHelper(
                    context, presenter, userSession
            );
            testSeriesPaymentHelper.showPaymentSheet(binding, testSeries, paymentViewModel, this, (getActivity() instanceof PreviousYearsPaperActivity) ? (PreviousYearsPaperActivity) getActivity() : (TestSeriesActivity) getActivity(), bharatXViewModel, this);
        }
    }

    @Override
    public final void showDiscountApplied(DiscountModel discount) {
        // Closes the progress dialog and applies the discount to the current sheet binding through
        // the two-argument applyDiscount.
        dismissProgressDialog();
        applyDiscount(binding, discount);
    }

    @Override
    public final void applyDiscount(DiscountModel discount) {
        // Routes to showDiscountApplied, so both discount entry points dismiss the progress dialog
        // the same way.
        showDiscountApplied(discount);
    }

    @Override
    public final void close() {
        dismissProgressDialog();
    }

    @Override
    public final void onLoadFailed() {
        dismissProgressDialog();
    }

    @Override
    public final void showMessage(String msg) {
        // A null context skips the toast instead of failing.
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void showError(String msg) {
        if (context != null) Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void refreshMyTestSeries() {
        // Only shows the progress dialog; hiding it is left to a later callback such as
        // hideLoading or showTestSeries.
        showProgressDialog();
    }

    /**
     * Quiz callbacks are not used by this screen.
     */
    @Override
    public final void onQuizSeriesLoaded(QuizTestSeriesDataModel data) {

    }

    @Override
    public final void onQuizListLoaded(List<QuizTestSeriesDataModel> items) {

    }

    @Override
    public final void hideLoading() {
        dismissProgressDialog();
    }
}
