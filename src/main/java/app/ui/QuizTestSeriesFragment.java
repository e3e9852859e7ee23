/*
 * Shows quiz test series in a pull-to-refresh list and sells them through a payment bottom sheet.
 * onCreateView binds four child views. onViewCreated then sets the heading, builds the view model,
 * billing helper and adapter, and starts a fetch with this fragment as listener. Results come back
 * through showQuizTestSeries, showNoNetworkState and showError, which all need the binding and
 * adapter from those two steps. showPurchaseSheet keeps the sheet's binding, so a discount
 * arriving later in onDiscountApplied can be drawn onto the open sheet.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.QuizTestSeriesActivity;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.databinding.FolderCourseContentsBinding;
import app.databinding.PaymentsBinding;
import app.listeners.CustomAppCompatActivity;
import app.notifications.CouponApplyClickListener;
import app.notifications.InstallmentPayClickListener;
import app.notifications.NotificationScheduler;
import app.notifications.TestSeriesPaymentHelper;
import app.ui.list.ActionClickListener;
import app.ui.list.TestSeriesAdapter;
import callbacks.CourseSelectionListener;
import callbacks.DiscountsListener;
import callbacks.QuizTestSeriesListener;
import listener.TestSeriesActivityListener;
import app.utils.AppUtils;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;
import app.billing.PlayBillingHelper;

public class QuizTestSeriesFragment extends BaseFragment implements QuizTestSeriesListener, TestSeriesAdapter.TestSeriesListener, CourseSelectionListener, DiscountsListener {
    public static final int DEFAULT_INDEX;
    /**
     * Heading text. It is null when the no-argument constructor is used, and the heading then
     * falls back to "Free Weekly Tests".
     */
    public String category;
    public FolderCourseContentsBinding binding;
    public TestSeriesAdapter seriesAdapter;
    public TestSeriesViewModel viewModel;
    public PlayBillingHelper paymentRouter;
    /**
     * Binding of the most recently built purchase sheet. It is null until showPurchaseSheet runs
     * and is read by onDiscountApplied.
     */
    public PaymentsBinding bottomSheetBinding;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Android recreates fragments through this constructor, so after recreation category is null
     * and the default heading shows.
     */
    public QuizTestSeriesFragment() {
    }

    @Override
    public void shareWithDynamicLink(com.tornevo.core.model.DynamicLinkModel dynamicLinkModel) {
        createDynamicLink(dynamicLinkModel);
    }

    @Override
    public void shareTitle(String title) {
        shareCourseName(title);
    }

    @Override
    public final void onSeriesSelected(QuizTestSeriesDataModel quizTestSeries) {
        // Clears the hide-solution flag before publishing the selection, so the new selection is
        // seen with the flag false.
        this.viewModel.setHideSolution(false);
        this.viewModel.setSelectedQuizTestSeries(quizTestSeries);
    }

    /**
     * Each call builds a new sheet and dialog and overwrites bottomSheetBinding with the new
     * binding.
     */
    public final void showPurchaseSheet(QuizTestSeriesDataModel data) {
        TestSeriesPaymentHelper routeGate = new TestSeriesPaymentHelper(this.context, this.paymentRouter, this.userSession);
        PaymentsBinding sheetBinding = PaymentsBinding.inflate(this.getLayoutInflater());
        this.bottomSheetBinding = sheetBinding;
        PaymentViewModel paymentViewModel = this.paymentViewModel;
        QuizTestSeriesActivity activity = (QuizTestSeriesActivity) this.getActivity();
        BharatXViewModel bharatXViewModel = this.bharatXViewModel;
        // Saves a marketing notification for this series before the sheet appears, timed by the
        // scheduler's configured delay added to 0.
        NotificationScheduler scheduler = new NotificationScheduler(routeGate.context);
        scheduler.saveMarketingNotification(new MarketingNotification(data.getTitle(), data.getId(), data.getLogo(), data.getOfferPrice(), data.getPrice(),
                com.paytm.pgsdk.AppSettings.N(), PurchaseType.TestSeries, scheduler.addConfiguredDelay(0L), 0, false));
        // Resetting the discount model keeps a coupon from an earlier sheet out of this one's
        // totals.
        paymentViewModel.resetDiscountModel();
        BottomSheetDialog dialog = new BottomSheetDialog(routeGate.context);
        dialog.setContentView(sheetBinding.root);
        PaymentDetailsModel details = new PaymentDetailsModel(data.getPriceKicker(), data.getPriceWithoutGst(), data.getLogo());
        // Double.parseDouble throws on a null or non-numeric offer price, which stops the sheet
        // before it is shown.
        AppUtils.bindPaymentDetails(sheetBinding, details, data.getTitle(), Double.parseDouble(data.getOfferPrice()));
        // The coupon row is shown only when the payment view model reports discounts as enabled.
        if (paymentViewModel.isDiscountEnabled()) {
            sheetBinding.discountLayout.setVisibility(View.VISIBLE);
        } else {
            sheetBinding.discountLayout.setVisibility(View.GONE);
        }

        sheetBinding.discountLayout.setOnClickListener(new ClickDispatcher(sheetBinding, 10));
        sheetBinding.applyCouponButton.setOnClickListener(new CouponApplyClickListener(sheetBinding, routeGate, paymentViewModel, this, data));
        // The pay listener gets the dialog, host activity, series and payment view model, plus
        // action code 3.
        sheetBinding.payButton.setOnClickListener(new ActionClickListener(dialog, activity, data, paymentViewModel, 3));
        sheetBinding.payButton.setVisibility(View.VISIBLE);
        // Installments are offered only for a real amount (not empty, "-1" or "0")
        String installmentAmount = data.getInstallmentAmount();
        // For example, "1500" shows the installment row, while an empty value, "-1" or "0" hides
        // it.
        sheetBinding.installmentLayout.setVisibility(!AppUtils.isEmpty(installmentAmount) && !"-1".equals(installmentAmount)
                && !"0".equals(installmentAmount) ? View.VISIBLE : View.GONE);
        sheetBinding.installmentLayout.setOnClickListener(new InstallmentPayClickListener(dialog, bharatXViewModel, this, data, sheetBinding));
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public final void onDiscountApplied(DiscountModel discountModel) {
        // Clears the loader started by onRefreshRequested, then draws the discount onto the sheet
        // stored in bottomSheetBinding.
        this.hideLoading();
        this.applyDiscount(this.bottomSheetBinding, discountModel);
    }

    @Override
    public final void onRefreshRequested() {
        // Shows the loader; onRetry and onDiscountApplied hide it again.
        this.showLoading();
    }

    @Override
    public final void onRetry() {
        this.hideLoading();
    }

    @Override
    public final void showQuizTestSeries(List<QuizTestSeriesDataModel> quizTestSeries) {
        ((RecyclerView) this.binding.recyclerView).setVisibility(View.VISIBLE);
        ((LinearLayout) this.binding.linearLayout).setVisibility(View.GONE);
        ((SwipeRefreshLayout) this.binding.containerView).setRefreshing(false);
        // Only series whose total-test field parses to zero or more are kept: "0" stays and "-1"
        // is dropped.
        ArrayList<QuizTestSeriesDataModel> filtered = new ArrayList<>();

        for (QuizTestSeriesDataModel model : quizTestSeries) {
            // parseInt throws on a null or non-numeric value, and that one exception aborts the
            // whole list update.
            if (Integer.parseInt(model.getTotaltesttitle()) >= 0) {
                filtered.add(model);
            }
        }

        TestSeriesAdapter adapter = this.seriesAdapter;
        // The filtered list replaces the adapter's items outright, and notifyDataSetChanged
        // redraws every row.
        adapter.items = filtered;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void showError(String message) {
        // context is null when the fragment is not attached, and the toast is then skipped.
        if (this.context != null) {
            Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public final void showToast(String message) {
        if (this.context != null) {
            Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public final void showNoNetworkState() {
        ((SwipeRefreshLayout) this.binding.containerView).setRefreshing(false);
        ((RecyclerView) this.binding.recyclerView).setVisibility(View.GONE);
        ((LinearLayout) this.binding.linearLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onMyTestSeriesCleared() {
        this.viewModel.setMyTestSeries(false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // As in the other screens, id tracks the view being looked up, so the exception below
        // names the first one missing.
        View view = inflater.inflate(R.layout.fragment_quiz_test_series_layout, null, false);
        int id = R.id.no_network_layout;
        LinearLayout llNoNetwork = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_network_layout);
        if (llNoNetwork != null) {
            id = R.id.quizTestSeriesRecycler;
            RecyclerView quizRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.quizTestSeriesRecycler);
            if (quizRecycler != null) {
                id = R.id.quizTestSeriesRefresher;
                SwipeRefreshLayout quizRefresher = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.quizTestSeriesRefresher);
                if (quizRefresher != null) {
                    id = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (title != null) {
                        // These views are read back as linearLayout (the no-network view),
                        // recyclerView, containerView (the refresher) and contentView (the title).
                        this.binding = new FolderCourseContentsBinding((RelativeLayout) view, llNoNetwork, quizRecycler, quizRefresher, title);
                        RelativeLayout wholeView = (RelativeLayout) this.binding.getRoot();
                        return wholeView;
                    }
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) this.binding.contentView).setText(AppUtils.isEmpty(this.category) ? "Free Weekly Tests" : this.category);
        // Scoped to this fragment, so the view model lives as long as the fragment.
        this.viewModel = (TestSeriesViewModel) (new ViewModelProvider(this)).get(TestSeriesViewModel.class);
        CustomAppCompatActivity activity = (CustomAppCompatActivity) this.requireActivity();
        // requireActivity throws if the fragment is detached, and the host must be a
        // CustomAppCompatActivity or the cast fails.
        this.paymentRouter = new PlayBillingHelper(activity, this);
        // The host activity must implement TestSeriesActivityListener; otherwise this cast throws
        // a ClassCastException.
        TestSeriesActivityListener listener = (TestSeriesActivityListener) this.getActivity();
        this.seriesAdapter = new TestSeriesAdapter(this, this, listener, this);
        RecyclerView recycler = (RecyclerView) this.binding.recyclerView;
        Context viewContext = this.getContext();
        // Orientation 1 is vertical, not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(viewContext, 1, false);
        recycler.setLayoutManager(layoutManager);
        ((RecyclerView) this.binding.recyclerView).setAdapter(this.seriesAdapter);
        // The fetch starts only after the adapter is attached, so showQuizTestSeries always finds
        // seriesAdapter set.
        this.viewModel.fetchQuizTestSeries(this);
        ((SwipeRefreshLayout) this.binding.containerView).setOnRefreshListener(new com.amplifyframework.devmenu.ListRefreshListener(this, 28));
    }

    /**
     * Does nothing here; this screen's list arrives through showQuizTestSeries.
     */
    @Override
    public final void onTestSeriesSelected(TestSeriesModel testSeries) {
    }

    @Override
    public final void onTestSeriesLoaded(List<TestSeriesModel> testSeries) {
    }

    /**
     * Supplies the heading shown in onViewCreated.
     */
    public QuizTestSeriesFragment(String c) {
        this.category = c;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }
}
