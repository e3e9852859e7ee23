/*
 * Lists test series from a fragment-scoped view model and handles buying one. Fetched lists pass
 * through showTestSeries, which keeps only series with at least one test or PDF and switches
 * between the list, an empty-state layout and a no-network layout. onBuyClicked picks one purchase
 * route from AppSettings checks and the series' offline flag, in a fixed order where the first
 * match wins. Discount results reach the payment sheet through itemBinding, which only the last
 * purchase route sets.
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
import com.tornevo.core.activity.OfflineTestFormActivity;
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
import adapter.TestSeriesAdapter;
import app.listeners.CustomAppCompatActivity;
import app.databinding.PaymentsBinding;
import app.databinding.PurchasedCourseBinding;
import listener.CourseSelectionListener;
import listener.DiscountsListener;
import listener.QuizTestSeriesListener;
import listener.TestSeriesActivityListener;
import app.notifications.PaymentHelper;
import app.billing.PlayBillingHelper;
import app.notifications.TestSeriesPaymentHelper;
import app.utils.AppUtils;
import app.network.NetworkUtils;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TestSeriesFragment extends BaseFragment implements  QuizTestSeriesListener, TestSeriesAdapter.Listener, CourseSelectionListener, DiscountsListener, app.interfaces.CourseSelectionListener {
    public TestSeriesViewModel testSeriesViewModel;
    /**
     * Null until onBuyClicked reaches its final branch; showDiscount passes whatever it holds at
     * that moment.
     */
    public PaymentsBinding itemBinding;
    public PurchasedCourseBinding binding;
    public PlayBillingHelper presenter;

    @Override
    public final void showAllTestSeries() {
        testSeriesViewModel.setMyTestSeries(false);
    }

    @Override
    public final void showTestSeries(List<TestSeriesModel> testSeriesModelList) {
        dismissLoader();
        // An empty list shows only the empty-state layout; a null list throws NullPointerException
        // on this check.
        if(testSeriesModelList.size() == 0){
            binding.swipeRefresh.setRefreshing(false);
            binding.noTestSeriesLayout.setVisibility(View.VISIBLE);
            binding.testSeriesList.setVisibility(View.GONE);
            binding.noNetworkLayout.setVisibility(View.GONE);
        }else{
            binding.testSeriesList.setVisibility(View.VISIBLE);
            binding.noNetworkLayout.setVisibility(View.GONE);
            binding.noTestSeriesLayout.setVisibility(View.GONE);
            binding.swipeRefresh.setRefreshing(false);
            ArrayList<TestSeriesModel> testSeriesModels = new ArrayList<>();
            for(TestSeriesModel m : testSeriesModelList){
                // Keeps a series only if its test count plus PDF count is above zero, with null
                // read as 0: "3" and null keep it, "0" and "0" drop it. A non-numeric count throws
                // NumberFormatException. If every series is dropped, the list shows empty while
                // the empty-state layout stays hidden.
                int totalCount = 0;

                if(m.getTotalTestTitle()!=null){
                    totalCount += Integer.parseInt(m.getTotalTestTitle());
                }

                if(m.getTotaltestpdf()!=null){
                    totalCount += Integer.parseInt(m.getTotaltestpdf());
                }

                if(totalCount>0)
                    testSeriesModels.add(m);
            }
            // The host activity must implement TestSeriesActivityListener or this cast throws
            // ClassCastException.
            TestSeriesAdapter adapter = new TestSeriesAdapter(this, (TestSeriesActivityListener) getActivity(), this, this, testSeriesModels);
            binding.testSeriesList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            binding.testSeriesList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void showBrowseView() {
        dismissLoader();
        binding.swipeRefresh.setRefreshing(false);
        binding.testSeriesList.setVisibility(View.GONE);
        binding.noTestSeriesLayout.setVisibility(View.GONE);
        binding.noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onBuyClicked(TestSeriesModel model) {
        // Route order: AppSettings.O0() starts a direct payment, then AppSettings.o() adds to
        // cart, then an offline test flag of exactly "1" opens the offline form, then
        // AppSettings.o2() opens the custom payment form, and otherwise the payment sheet opens.
        if(com.paytm.pgsdk.AppSettings.O0()) {
            PaymentHelper paymentHelper = new PaymentHelper(requireContext());
            InterestedPaymentModel interestedPaymentModel = new InterestedPaymentModel();
            interestedPaymentModel.setItemName(model.getTitle());
            interestedPaymentModel.setItemId(model.getId());
            interestedPaymentModel.setItemType(String.valueOf(PurchaseType.TestSeries.getKey()));
            interestedPaymentModel.setAmount(model.getOfferPrice());
            paymentHelper.startPayment(interestedPaymentModel);
        }else if(com.paytm.pgsdk.AppSettings.o()){
            // Only adds the item to the cart and shows a toast; the screen does not change.
            dashboardViewModel.addToCart(new NewOrderModel(model.getId(), model.getTitle(), model.getLogo(),
                    model.getOfferPrice(), model.getPrice(), model.getPriceKicker(),
                    model.getPriceWithoutGst(), PurchaseType.TestSeries, 0, 0));
            Toast.makeText(context, "Added to cart", Toast.LENGTH_SHORT).show();
        }else if(!AppUtils.isEmpty(model.getOfflineTest()) && Objects.equals(model.getOfflineTest(), "1")){
            testSeriesViewModel.setOfflineTestSeries(model);
            startActivity(new Intent(requireActivity(), OfflineTestFormActivity.class));
        }else if(com.paytm.pgsdk.AppSettings.o2()) {
            // The notification is saved, and the order and price details are set on
            // customPaymentViewModel, before the payment form starts.
            AppUtils.savePurchaseNotification(context, new PurchaseNotificationModel(model.getTitle(), model.getId(), model.getLogo(), model.getOfferPrice(),
                    model.getPrice(), "", PurchaseType.TestSeries));
            // The series id must parse as an int here, or NumberFormatException is thrown before
            // the form opens.
            customPaymentViewModel.setCurrentOrderModel(new CustomOrderModel(Integer.parseInt(model.getId()),
                    "0", PurchaseType.TestSeries.getKey(), model.getOfferPrice(), "0",
                    "0", model.getTitle()));
            customPaymentViewModel.setPaymentDetailsModel(new PaymentDetailsModel(model.getPriceKicker(), model.getPriceWithoutGst(), model.getLogo()));
            startActivity(new Intent(context, PaymentFormActivity.class));
        }else {
            // A fresh binding per tap, kept in the field so a later showDiscount updates this same
            // sheet. The host must be a TestSeriesActivity.
            itemBinding = PaymentsBinding.inflate(getLayoutInflater());
            TestSeriesPaymentHelper testSeriesPaymentHelper = new TestSeriesPaymentHelper(context, presenter, userSession);
             testSeriesPaymentHelper.showPaymentSheet(itemBinding, model, paymentViewModel, this, (TestSeriesActivity) getActivity(), bharatXViewModel, this);
        }
    }

    @Override
    public final void onTestSeriesSelected(TestSeriesModel model) {
        // Resets the hide-solution flag before storing the selection, so a series opened here
        // starts with it false.
        testSeriesViewModel.setHideSolution(false);
        testSeriesViewModel.setSelectedTestSeries(model);
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_test_series, null, false);
        // Each required child is looked up in turn, and id is advanced before each lookup, so when
        // one is missing id names it; a missing list makes the error name test_series_list.
        int id = R.id.browse_test_series;
        TextView browseMyCourses = (TextView) ViewBindings.findChildViewById(layout, R.id.browse_test_series);
        if (browseMyCourses != null) {
            id = R.id.no_network_layout;
            LinearLayout noNetworkLayout = (LinearLayout) ViewBindings.findChildViewById(layout, R.id.no_network_layout);
            if (noNetworkLayout != null) {
                id = R.id.no_test_series_layout;
                LinearLayout noTestSeriesLayout = (LinearLayout) ViewBindings.findChildViewById(layout, R.id.no_test_series_layout);
                if (noTestSeriesLayout != null) {
                    id = R.id.no_test_series_message;
                    TextView noTestSeriesMessage = (TextView) ViewBindings.findChildViewById(layout, R.id.no_test_series_message);
                    if (noTestSeriesMessage != null) {
                        id = R.id.test_series_list;
                        RecyclerView testSeriesList = (RecyclerView) ViewBindings.findChildViewById(layout, R.id.test_series_list);
                        if (testSeriesList != null) {
                            id = R.id.test_series_swipe_refresh;
                            SwipeRefreshLayout testSeriesSwipeRefresh =
                                    (SwipeRefreshLayout) ViewBindings.findChildViewById(layout, R.id.test_series_swipe_refresh);
                            if (testSeriesSwipeRefresh != null) {

                                binding = new PurchasedCourseBinding((LinearLayout)layout,
                                        browseMyCourses, noNetworkLayout, noTestSeriesLayout,
                                        noTestSeriesMessage,testSeriesList,testSeriesSwipeRefresh);
                                return binding.getRoot();
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child was not found.
        String missingId = layout.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Refetches on every resume; on first display onViewCreated has already started a fetch,
        // so two requests go out.
        testSeriesViewModel.fetchAllTestSeries(this);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // With network the loader shows and a fetch starts. Offline, a cached non-empty list is
        // shown directly; otherwise the views keep their inflated state.
        if(NetworkUtils.isNetworkAvailable(com.tornevo.core.Appx.instance)) {
            showLoader();
            testSeriesViewModel.fetchAllTestSeries(this);
        }else {
            if(!AppUtils.isEmpty(testSeriesViewModel.getAllTestSeries()))
                showTestSeries(testSeriesViewModel.getAllTestSeries());
        }
        // The host must be a CustomAppCompatActivity for this cast.
        presenter = new PlayBillingHelper((CustomAppCompatActivity) requireActivity(), this);
        binding.swipeRefresh.setOnRefreshListener(new com.amplifyframework.devmenu.ListRefreshListener(this, 10));
    }

    @Override
    public final void hideProgress() {
        dismissLoader();
    }

    @Override
    public final void onQuizTestSeriesLoaded(QuizTestSeriesDataModel quizTestSeriesDataModel) {

    }

    @Override
    public final void onQuizTestSeriesListLoaded(List<QuizTestSeriesDataModel> allTestSeriesDataModels) {

    }

    @Override
    public final void showToastMessage(String message) {
        // Skips the toast when the context is null.
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onRefreshRequested() {
        // Only shows the loader; showTestSeries, showBrowseView and the other callbacks here
        // dismiss it.
        showLoader();
    }

    @Override
    public final void showErrorToast(String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void showDiscount(DiscountModel discountModel) {
        // Calls the two-argument applyDiscount overload, not the one below, so the pair does not
        // recurse; the discount lands on the sheet held in itemBinding.
        dismissLoader();
        applyDiscount(itemBinding, discountModel);
    }

    @Override
    public final void applyDiscount(DiscountModel discountModel) {
        // Routes through showDiscount so the loader is dismissed before the sheet updates.
        showDiscount(discountModel);
    }

    @Override
    public final void close() {
        dismissLoader();
    }

    @Override
    public final void onLoadFailed() {
        dismissLoader();
    }
}
