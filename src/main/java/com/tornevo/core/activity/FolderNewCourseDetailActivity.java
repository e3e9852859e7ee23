package com.tornevo.core.activity;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.api.SessionApiClient;
import app.billing.PlayBillingHelper;
import app.callbacks.PaymentDiscountListener;
import app.databinding.PaymentsBinding;
import app.databinding.StudyMaterialBinding;
import app.dialog.PaymentDialog;
import app.listener.DiscountListener;
import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcher3;
import app.listeners.ClickHandler;
import app.listeners.CourseActionListener;
import app.listeners.CustomAppCompatActivity;
import app.listeners.DialogDismissListener2;
import app.listeners.FolderDetailClickListener;
import app.listeners.MultiActionClickListener2;
import app.ui.CourseDetailFragment;
import app.utils.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A folder course opened by its id (extra "id", from a slider, a notification or a shared link):
 * its details, Buy (with or without its book) or, once bought, its contents.
 */
public class FolderNewCourseDetailActivity extends CustomAppCompatActivity implements PaymentDiscountListener, DiscountListener {

    public static int REQUEST_FLAG;

    public FolderCourseViewModel folderCourseViewModel;
    public PaymentViewModel paymentViewModel;
    /** Creates the order and opens the gateway. */
    public CustomPaymentViewModel paymentHelper;
    public BharatXViewModel bharatXViewModel;
    public PlayBillingHelper playBillingHelper;
    public CourseModel courseModel;
    public PaymentDialog paymentDialog;
    public PaymentsBinding paymentsBinding;
    public BottomSheetDialog upSellDialog;
    public ArrayMap<String, String> upSellSelectedItems = new ArrayMap<>();
    public int isBookSelected;
    public int selectedType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_course_detail);
        ViewModelProvider provider = new ViewModelProvider(this);
        folderCourseViewModel = provider.get(FolderCourseViewModel.class);
        paymentViewModel = provider.get(PaymentViewModel.class);
        paymentHelper = provider.get(CustomPaymentViewModel.class);
        bharatXViewModel = provider.get(BharatXViewModel.class);
        playBillingHelper = new PlayBillingHelper(this, this);
        upSellDialog = new BottomSheetDialog(this);
        findViewById(R.id.buyButton).setOnClickListener(new CourseActionListener(this, 0));
        findViewById(R.id.openButton).setOnClickListener(new FolderDetailClickListener(this, 0));

        SessionApiClient.getInstance(this).getService().getCourseById(getIntent().getStringExtra("id"))
                .enqueue(new Callback<CourseResponseModel>() {
                    @Override
                    public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                        if (response.body() != null && !AppUtils.isEmpty(response.body().getData())) {
                            showCourse(response.body().getData().get(0));
                        }
                    }

                    @Override
                    public void onFailure(Call<CourseResponseModel> call, Throwable t) {
                        Toast.makeText(FolderNewCourseDetailActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /** Shows the loaded course, kept as the selected folder course. */
    public void showCourse(CourseModel course) {
        courseModel = course;
        folderCourseViewModel.setSelectedCourse(course);
        ((TextView) findViewById(R.id.courseName)).setText(course.getCourseName());
        ((TextView) findViewById(R.id.coursePrice)).setText(course.getPrice());
        ((TextView) findViewById(R.id.courseDescription)).setText(course.getCourseDescription());
        boolean bought = "1".equals(course.getIsPaid());
        findViewById(R.id.openButton).setVisibility(bought ? View.VISIBLE : View.GONE);
        findViewById(R.id.buyButton).setVisibility(bought ? View.GONE : View.VISIBLE);
    }

    /** Buy: a course with a book first asks whether the book comes with it. */
    public void startPurchase() {
        if (courseModel.getBookModel() == null || AppUtils.isEmpty(courseModel.getBookModel().getTitle())) {
            proceedToPayment(courseModel);
            return;
        }
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        StudyMaterialBinding bookBinding = StudyMaterialBinding.inflate(getLayoutInflater());
        sheet.setContentView(bookBinding.getRoot());
        bookBinding.title.setText(courseModel.getBookModel().getTitle());
        bookBinding.price.setText(courseModel.getBookModel().getDiscountPrice());
        bookBinding.buyWithoutMaterialButton.setOnClickListener(new MultiActionClickListener2(this, sheet, courseModel, 4));
        bookBinding.buyWithMaterialButton.setOnClickListener(new ClickDispatcher3(sheet, this, courseModel, 6));
        sheet.show();
    }

    /** The course with its book: the book order's details. */
    public void openCourseDetail(CourseModel course) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", Integer.parseInt(course.getId()));
        bundle.putInt("itemType", PurchaseType.FolderCourse.getKey());
        bundle.putString("courseName", course.getCourseName());
        bundle.putString("amount", AppUtils.getAmount(course));
        bundle.putInt("isBookSelected", selectedType);
        bundle.putSerializable("courseModel", course);
        bundle.putString("activity", "FolderNewCourseDetailActivity");
        Fragment fragment = new CourseDetailFragment();
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, fragment)
                .addToBackStack("CourseDetailFragment").commit();
    }

    /** Buys the course with the chosen upsell items. */
    public void purchaseCourse(CourseModel course) {
        proceedToPayment(course);
    }

    /** The payment sheet of the course: price, coupon, pay. */
    public void proceedToPayment(CourseModel course) {
        paymentViewModel.resetDiscountModel();
        CustomOrderModel orderModel = new CustomOrderModel(Integer.parseInt(course.getId()), "0",
                PurchaseType.FolderCourse.getKey(), course.getPrice(), "0", String.valueOf(isBookSelected), course.getCourseName());
        paymentDialog = new PaymentDialog(this);
        paymentsBinding = PaymentsBinding.inflate(getLayoutInflater());
        paymentDialog.setContentView(paymentsBinding.getRoot());
        AppUtils.bindPaymentDetails(paymentsBinding,
                new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail()),
                course.getCourseName(), Double.parseDouble(course.getPrice().replace("EMI - ", "")));
        paymentsBinding.couponButton.setOnClickListener(new FolderDetailClickListener(this, 1));
        paymentsBinding.applyCouponButton.setOnClickListener(new ClickDispatcher(this, orderModel, 5));
        paymentsBinding.payButton.setOnClickListener(new com.amplifyframework.devmenu.SharedClickListener(this, orderModel, 3));
        paymentsBinding.secondaryPayButton.setVisibility(AppUtils.isAlternatePaymentEnabled() ? View.VISIBLE : View.GONE);
        paymentsBinding.secondaryPayButton.setOnClickListener(new ClickHandler(this, course, orderModel, 3));
        paymentsBinding.playBillingButton.setVisibility(AppUtils.isPlayBillingEnabled() ? View.VISIBLE : View.GONE);
        paymentsBinding.playBillingButton.setOnClickListener(new CourseActionListener(this, 1));
        paymentDialog.setOnDismissListener(new DialogDismissListener2(this, 2));
        paymentDialog.show();
    }

    @Override
    public void onDiscountSelected(DiscountModel discountModel) {
        Toast.makeText(this, R.string.a1_coupon_applied_short, Toast.LENGTH_SHORT).show();
    }
}
