package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import java.util.ArrayList;
import java.util.List;

import app.databinding.PaymentsBinding;
import app.interfaces.CourseSelectionListener;
import helpers.PreferenceUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A course's purchase screen: its demo video, the demo request by phone and OTP, the pricing
 * plans, the coupon and the payment. The screen itself hears the demo requests' answers and the
 * coupon's discount.
 */
public class CoursePurchaseFragment extends BaseFragment implements Callback<StatusResponseModel>, CourseSelectionListener {

    public static final int REQUEST_CODE = 0;

    /** The demo player and the box that holds it. */
    public static final class PlayerBinding {
        public final PlayerView playerView;
        public final View playerContainer;

        public PlayerBinding(PlayerView playerView, View playerContainer) {
            this.playerView = playerView;
            this.playerContainer = playerContainer;
        }
    }

    /** The OTP dialog's entry box. */
    public static final class OtpBinding {
        public final View otpView;

        public OtpBinding(View otpView) {
            this.otpView = otpView;
        }
    }

    /** The phone dialog's entry box. */
    public static final class PhoneBinding {
        public final View phoneInput;

        public PhoneBinding(View phoneInput) {
            this.phoneInput = phoneInput;
        }
    }

    /** The app's preferences (the saved discount model and price). */
    public android.content.SharedPreferences prefs;
    public Activity host;
    /** This screen, which hears the demo requests' answers, the discount and the payment. */
    public CoursePurchaseFragment courseId = this;
    public CourseModel course;
    public CourseViewModel paymentPresenter;
    public PaymentViewModel discountPresenter;
    public PlayerBinding playerBinding;
    public ImageView fullScreenIcon;
    public boolean isFullScreen;
    public SimpleExoPlayer player;
    public OtpBinding otpBinding;
    public PhoneBinding phoneBinding;
    public Dialog phoneDialog;
    public Dialog otpDialog;
    public ProgressDialog progressHelper;
    /** The payment sheet, with the coupon entry. */
    public PaymentsBinding couponBinding;
    /** The study-material and book choices sent with the payment (0 or 1). */
    public int pricingPlan;
    public int upSellPlan;

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        prefs = sharedPreferences;
        host = getActivity();
        paymentPresenter = courseViewModel();
        discountPresenter = paymentViewModel;
    }

    private CourseViewModel courseViewModel() {
        return new androidx.lifecycle.ViewModelProvider(requireActivity()).get(CourseViewModel.class);
    }

    /** Plays the course's demo video in the player. */
    public void playDemo() {
        if (player == null) {
            player = new SimpleExoPlayer.Builder(requireContext()).build();
            playerBinding.playerView.setPlayer(player);
        }
        player.setMediaItem(MediaItem.fromUri(course.getCourseDemoVideo()));
        player.prepare();
        player.play();
    }

    /** Keeps the chosen plan ("-1" for none) and starts the payment for the course. */
    public void startPurchase(String planId) {
        PreferenceUtils.putString(sharedPreferences, "COURSE_SELECTED_PRICE_PLAN_ID", planId);
        paymentPresenter.callPaymentApi(this, course, 0, pricingPlan, upSellPlan);
    }

    /** Lists the course's pricing plans in a sheet; the plan picked is purchased. */
    public void openPaymentBottomSheet() {
        final List<CoursePricingPlansModel> plans = course.getPricingPlans();
        List<String> names = new ArrayList<>();
        for (CoursePricingPlansModel plan : plans) {
            names.add(plan.getValidity() + " - " + plan.getPrice());
        }
        final BottomSheetDialog sheet = new BottomSheetDialog(requireContext());
        ListView list = new ListView(requireContext());
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            sheet.dismiss();
            startPurchase(plans.get(position).getId());
        });
        sheet.setContentView(list);
        sheet.show();
    }

    @Override
    public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
        hideProgress();
        if (host == null) {
            return;
        }
        if (response.isSuccessful() && response.body() != null) {
            Toast.makeText(host, response.body().getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(host, R.string.server_error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<StatusResponseModel> call, Throwable t) {
        hideProgress();
        if (host != null) {
            Toast.makeText(host, R.string.server_error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void applyDiscount(DiscountModel discountModel) {
        dismissProgressDialog();
        applyDiscount(couponBinding, discountModel);
    }

    @Override
    public void close() {
        if (otpDialog != null) {
            otpDialog.dismiss();
        }
        if (phoneDialog != null) {
            phoneDialog.dismiss();
        }
    }

    @Override
    public void hideProgress() {
        if (progressHelper != null) {
            progressHelper.hide();
        }
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void onLoadFailed() {
        dismissProgressDialog();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
