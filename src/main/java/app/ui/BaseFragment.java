package app.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.databinding.PaymentsBinding;
import app.utils.AppUtils;
import app.utils.UserSession;
import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base of the app's fragments: the host activity and context while attached, the app's
 * preferences, the signed-in user, the view models its screens share with the host activity, one
 * loading dialog, and the logout on an ended session.
 */
public class BaseFragment extends Fragment implements callbacks.DynamicLinkListener {

    /** The context the fragment is attached to; null once detached. */
    public Context context;
    /** The same context, as the screens that restart or leave name it. */
    public Context hostContext;
    /** The activity the fragment is attached to; null once detached. */
    public FragmentActivity hostActivity;
    public SharedPreferences sharedPreferences;
    /** The app's preferences, as the dismiss listeners name them. */
    public SharedPreferences prefs;
    /** The app's preferences, as the click dispatchers name them. */
    public SharedPreferences preferences;
    /** The home tiles' own preferences file, holding TILES_CONFIG. */
    public SharedPreferences tilesSharedPreferences;
    public UserSession userSession = UserSession.getInstance();
    public DashboardViewModel dashboardViewModel;
    public PaymentViewModel paymentViewModel;
    /** The payment view model, as the screens that only apply coupons name it. */
    public PaymentViewModel discountViewModel;
    public CustomPaymentViewModel customPaymentViewModel;
    public BharatXViewModel bharatXViewModel;

    private ProgressDialog progressDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.hostContext = context;
        this.hostActivity = getActivity();
        this.sharedPreferences = AppUtils.getSharedPreferences(context);
        this.prefs = this.sharedPreferences;
        this.preferences = this.sharedPreferences;
        this.tilesSharedPreferences = context.getSharedPreferences("tiles", Context.MODE_PRIVATE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelProvider provider = new ViewModelProvider(requireActivity());
        this.dashboardViewModel = provider.get(DashboardViewModel.class);
        this.paymentViewModel = provider.get(PaymentViewModel.class);
        this.discountViewModel = this.paymentViewModel;
        this.customPaymentViewModel = provider.get(CustomPaymentViewModel.class);
        this.bharatXViewModel = provider.get(BharatXViewModel.class);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
        this.hostContext = null;
        this.hostActivity = null;
    }

    /** The context the fragment is attached to; null once detached. */
    public Context getHostContext() {
        return context;
    }

    /** Builds the screen again, so its data loads anew. */
    public void refresh() {
        getParentFragmentManager().beginTransaction().detach(this).commitNow();
        getParentFragmentManager().beginTransaction().attach(this).commitNow();
    }

    public void refreshData() {
        refresh();
    }

    public void reloadData() {
        refresh();
    }

    public void refreshContent() {
        refresh();
    }

    public void retryLoad() {
        refresh();
    }

    /** Shares a course's name through the share sheet. */
    public void shareCourseName(String courseName) {
        AppUtils.shareText(requireContext(), courseName);
    }

    /** Shares a list item; no dynamic-link service is reachable, so its title is shared. */
    public void createDynamicLink(DynamicLinkModel dynamicLinkModel) {
        AppUtils.shareText(requireContext(), dynamicLinkModel.getTitle());
    }

    /** Records the user's action on an item (e.g. "Viewed") in the institute's leads. */
    public void logAction(String action, int itemId, int itemType) {
        dashboardViewModel.getApi().insertLeadsData(userSession.getUserId(), itemId, itemType, action)
                .enqueue(new Callback<PaymentResponse>() {
                    @Override
                    public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                        Logger.debug("insertLead onResponse " + response.code());
                    }

                    @Override
                    public void onFailure(Call<PaymentResponse> call, Throwable throwable) {
                        Logger.debug("insertLead onFailure " + throwable.getMessage());
                    }
                });
    }

    /**
     * Adds a free course to the user's purchases (a folder course when folderCourse is true) and,
     * once the server has taken it, shows its message and loads the screen anew.
     */
    public void onPurchaseComplete(String courseId, Boolean folderCourse) {
        PurchaseType type = folderCourse ? PurchaseType.FolderCourse : PurchaseType.Course;
        showDialog();
        dashboardViewModel.getApi().addFreeCourseToPurchases(String.valueOf(type.getKey()), courseId, folderCourse ? "1" : "0", null)
                .enqueue(new Callback<CustomResponse>() {
                    @Override
                    public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                        dismissDialog();
                        if (response.isSuccessful() && response.body() != null && context != null) {
                            Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            refresh();
                        }
                    }

                    @Override
                    public void onFailure(Call<CustomResponse> call, Throwable throwable) {
                        dismissDialog();
                        Logger.debug("addFreeCourse onFailure " + throwable.getMessage());
                    }
                });
    }

    /** Records that the user reached an item of the given type (5: a quiz attempted) in the institute's leads. */
    public void openScreen(String action, int itemType, int itemId) {
        logAction(action, itemId, itemType);
    }

    /** Shows the host MainActivity's purchase sheet again (the one its last showPaymentDialog built). */
    public void showPaymentSheet() {
        ((com.tornevo.core.activity.MainActivity) requireActivity()).paymentDialog.show();
    }

    // ---- the loading dialog (each name below shows or hides the same dialog) ----

    private void showDialog() {
        if (context == null) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(context.getString(R.string.please_wait_));
            progressDialog.setCancelable(false);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    private void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showLoading() {
        showDialog();
    }

    public void hideLoading() {
        dismissDialog();
    }

    public void dismissLoading() {
        dismissDialog();
    }

    public void showLoader() {
        showDialog();
    }

    public void hideLoader() {
        dismissDialog();
    }

    public void dismissLoader() {
        dismissDialog();
    }

    public void showProgress() {
        showDialog();
    }

    public void hideProgress() {
        dismissDialog();
    }

    public void dismissProgress() {
        dismissDialog();
    }

    public void showProgressDialog() {
        showDialog();
    }

    public void hideProgressDialog() {
        dismissDialog();
    }

    public void dismissProgressDialog() {
        dismissDialog();
    }

    // ---- payment sheet ----

    /**
     * Shows on the payment sheet whether the coupon was taken: its message and the total left to
     * pay when a discount came back, "invalid coupon" when none did (null).
     */
    public void applyDiscount(PaymentsBinding binding, DiscountModel discount) {
        binding.discountLayout.setVisibility(View.VISIBLE);
        if (discount == null) {
            binding.discountMessage.setTextColor(ContextCompat.getColor(context, R.color.red_900));
            binding.discountMessage.setText(R.string.invalid_coupon);
        } else {
            binding.discountMessage.setTextColor(ContextCompat.getColor(context, R.color.success));
            binding.discountMessage.setText(String.format("%s - %s",
                    getString(R.string.coupon_applied_successfully), discount.getCouponMessage()));
            if (binding.totalPrice.getTag() instanceof Double) {
                binding.totalPrice.setText(AppUtils.formatPrice(paymentViewModel.getTransactionPrice(String.valueOf(binding.totalPrice.getTag()))));
            }
        }
    }

    /**
     * Fetches the discounts on offer for an item (a folder course when isFolderCourse); the
     * featured discounts reach this screen when it listens for them.
     */
    public void applyDiscount(String itemId, boolean isFolderCourse) {
        dashboardViewModel.getFeaturedDiscountsByCourseId(this, itemId, isFolderCourse);
    }

    // ---- session ----

    /** The host activity has refreshed its data; screens that show that data reload it. */
    public void onActivityRefresh() {
    }

    /**
     * Ends the session (a 401 from the server): the stored user is dropped and the app starts
     * again from its launch screen in a new task.
     */
    public void logout() {
        dismissDialog();
        userSession.clear();
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
