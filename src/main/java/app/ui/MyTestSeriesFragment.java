/*
 * Shows a list of test series held by a TestSeriesViewModel and starts a purchase for a series
 * picked from that list. onViewCreated binds the views and creates the view model scoped to this
 * fragment. It then either forces a fetch, handing this fragment to it, or reuses what the model
 * already holds. The MyTestSeriesView methods showTestSeries and showNoNetwork set the visible
 * state and clear the progress dialog and the refresh spinner. showTestSeries drops series that
 * have no tests and no PDFs before passing the rest to the adapter. onTestSeriesPurchase picks one
 * of four payment paths from AppSettings flags, and the payment-sheet path keeps its binding so
 * that later discount callbacks can update it.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.PaymentFormActivity;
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

import app.callbacks.MyTestSeriesView;
import app.callbacks.DiscountsListener;
import app.callbacks.QuizTestSeriesListener;
import app.listener.TestSeriesListener2;
import app.databinding.PaymentsBinding;
import app.dispatch.RefreshListener;
import app.listeners.CustomAppCompatActivity;
import app.notifications.PaymentHelper;
import app.billing.PlayBillingHelper;
import app.notifications.TestSeriesPaymentHelper;
import app.ui.list.ClickDispatcher2;
import app.ui.list.TestSeriesAdapter;
import app.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class MyTestSeriesFragment extends BaseFragment implements QuizTestSeriesListener, TestSeriesAdapter.Listener, MyTestSeriesView, DiscountsListener, app.interfaces.CourseSelectionListener {
    public RecyclerView recyclerView;
    public TestSeriesAdapter adapter;
    public PlayBillingHelper presenter;
    public LinearLayout noNetworkLayout, noTestSeriesLayout;
    public TextView browseButton;
    public PaymentsBinding binding;
    public TestSeriesViewModel viewModel;
    /**
     * Self-reference that is passed to the view model fetch and to the adapter.
     */
    public MyTestSeriesFragment fragment;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Set only by the one-argument constructor. The no-argument constructor, which the framework
     * uses when it recreates the fragment, leaves it null.
     */
    public TestSeriesFragment2 host;

    public MyTestSeriesFragment(TestSeriesFragment2 host){
        this.host = host;
    }

    public MyTestSeriesFragment(){

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_test_series, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.fragment = this;
        recyclerView = view.findViewById(R.id.test_series_list);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        noTestSeriesLayout = view.findViewById(R.id.no_test_series_layout);
        browseButton = view.findViewById(R.id.browse_test_series);
        swipeRefresh = view.findViewById(R.id.test_series_swipe_refresh);
        // The billing helper needs the hosting activity to be a CustomAppCompatActivity, and any
        // other host fails this cast.
        this.presenter = new PlayBillingHelper((CustomAppCompatActivity) requireActivity(), this);
        // Scoped to this fragment, so the loaded list survives configuration changes but is not
        // shared with other fragments.
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // With forced refresh the list is always fetched, and a progress dialog stays up until a
        // callback hides it. Otherwise a fetch happens only when the model holds nothing. Whatever
        // the model already holds is drawn at once, which may be an empty list before the fetch
        // answers.
        if(AppUtils.isForceRefreshEnabled()){
            showProgressDialog();
            viewModel.fetchMyTestSeries(fragment);
        }
        else {
            if(viewModel.getMyTestSeries().isEmpty()){
                viewModel.fetchMyTestSeries(fragment);
            }
            showTestSeries(viewModel.getMyTestSeries());
        }

        swipeRefresh.setOnRefreshListener(new RefreshListener(this, 24));

        browseButton.setOnClickListener(new ClickDispatcher2(this, 26));

    }

    @Override
    public void onQuizData(QuizTestSeriesDataModel quizTestSeriesDataModel) {

    }

    @Override
    public void onQuizList(List<QuizTestSeriesDataModel> quizTestSeries) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws from the view model each time the fragment resumes, so returning to this screen
        // shows the cached list without a new request.
        showTestSeries(viewModel.getMyTestSeries());
    }

    @Override
    public void showTestSeries(List<TestSeriesModel> testSeries) {
        // Also ends a fetch: it hides the progress dialog and the spinner before choosing between
        // the list and the empty panel.
        hideLoading();
        noNetworkLayout.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(false);

        // Whether the list is shown depends on the view model's flag, not on the size of the list
        // passed in.
        if(viewModel.isMyTestSeriesPresent()){
            recyclerView.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            noTestSeriesLayout.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);

            // keep only series that contain at least one test or PDF
            List<TestSeriesModel> list = new ArrayList<>();
            // The counts are strings. A null count adds nothing, and a non-numeric count throws
            // NumberFormatException. Example: totals "3" and null give 3, so the series is kept;
            // "0" and "0" give 0, so it is dropped.
            for (TestSeriesModel model : testSeries) {
                int size = 0;
                if (model.getTotalTestTitle() != null) {
                    size += Integer.parseInt(model.getTotalTestTitle());
                }
                if (model.getTotaltestpdf() != null) {
                    size += Integer.parseInt(model.getTotaltestpdf());
                }
                if (size > 0) {
                    list.add(model);
                }
            }
            // The hosting activity must implement TestSeriesListener2. A fresh adapter and layout
            // manager are set on every call.
            adapter = new TestSeriesAdapter(this, (TestSeriesListener2) getActivity(), fragment, this, list);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        else{
            noTestSeriesLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTestSeriesSelected(TestSeriesModel item) {
        // The selection is stored in the view model, with solutions set to visible.
        viewModel.setHideSolution(false);
        viewModel.setSelectedTestSeries(item);
    }

    @Override
    public void showNoNetwork() {
        hideLoading();
        swipeRefresh.setRefreshing(false);
        recyclerView.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
        noTestSeriesLayout.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }

    @Override
    public void showMessage(String message) {
        // Messages are dropped rather than shown when context is null.
        if(context != null){
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showError(String message) {
        if(context != null){
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onTestSeriesPurchase(TestSeriesModel testSeries) {
        // The AppSettings flags are checked in order, and the first one that returns true picks
        // the path. When none is true, the payment sheet is shown.
        if (com.paytm.pgsdk.AppSettings.O0()) {
            PaymentHelper paymentHelper = new PaymentHelper(requireContext());
            InterestedPaymentModel interestedPaymentModel = new InterestedPaymentModel();
            interestedPaymentModel.setItemName(testSeries.getTitle());
            interestedPaymentModel.setItemId(testSeries.getId());
            interestedPaymentModel.setItemType(String.valueOf(PurchaseType.TestSeries.getKey()));
            interestedPaymentModel.setAmount(testSeries.getOfferPrice());
            paymentHelper.startPayment(interestedPaymentModel);
        } else if (com.paytm.pgsdk.AppSettings.o()) {
            // Adds the series to the cart with its price fields copied from the model and purchase
            // type TestSeries. No payment starts on this path.
            dashboardViewModel.addToCart(new NewOrderModel(testSeries.getId(), testSeries.getTitle(), testSeries.getLogo(), testSeries.getOfferPrice(), testSeries.getPrice(), testSeries.getPriceKicker(), testSeries.getPriceWithoutGst(), PurchaseType.TestSeries, 0, 0));
            Toast.makeText(context, "Added to cart", Toast.LENGTH_SHORT).show();
        } else if (com.paytm.pgsdk.AppSettings.o2()) {
            // For Custom payment gateway
            AppUtils.savePurchaseNotification(context,new PurchaseNotificationModel(testSeries.getTitle(), testSeries.getId(), testSeries.getLogo(), testSeries.getOfferPrice(), testSeries.getPrice(), "", PurchaseType.TestSeries));
            // The series id must be numeric because it is parsed to an int. The order and price
            // details are set on the custom payment view model before the payment form activity
            // starts.
            customPaymentViewModel.setCurrentOrderModel(new CustomOrderModel(Integer.parseInt(testSeries.getId()), "0", PurchaseType.TestSeries.getKey(), testSeries.getOfferPrice(), "0", "0", testSeries.getTitle()));
            customPaymentViewModel.setPaymentDetailsModel(new PaymentDetailsModel(testSeries.getPriceKicker(), testSeries.getPriceWithoutGst(), testSeries.getLogo()));
            startActivity(new Intent(context, PaymentFormActivity.class));
        } else {
            // Inflates a new PaymentsBinding for each sheet and keeps it in binding, which
            // showDiscount later updates. The hosting activity must be a TestSeriesActivity for
            // the cast.
            new TestSeriesPaymentHelper(context, presenter, userSession)
                    .showPaymentSheet(
                            binding = PaymentsBinding.inflate(getLayoutInflater()),
                            testSeries,
                            paymentViewModel,
                            this,
                            (TestSeriesActivity) getActivity(),
                            bharatXViewModel,
                            this
                    );
        }
    }

    @Override
    public void setMyTestSeriesFlag() {
        viewModel.setMyTestSeries(true);
    }

    @Override
    public void showDiscount(DiscountModel discountModel) {
        // Applies the discount to the binding from the most recent payment sheet, so that sheet
        // must have been opened first. The two-argument applyDiscount is a different overload from
        // the one below.
        hideLoading();
        applyDiscount(binding, discountModel);
    }

    @Override
    public void applyDiscount(DiscountModel discountModel) {
        // Forwards to showDiscount, which hides the progress dialog before applying the discount.
        showDiscount(discountModel);
    }

    @Override
    public void close() {
        // Closing and load failure both only hide the progress dialog. The list and the panels
        // stay as they were.
        hideLoading();
    }

    @Override
    public void onLoadFailed() {
        hideLoading();
    }
}
