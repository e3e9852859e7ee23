package com.tornevo.core.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.collection.ArrayMap;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.paytm.pgsdk.AppSettings;
import com.tornevo.core.model.BottomNavModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.NavDrawerModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.OMRTestViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import java.util.List;

import app.databinding.PaymentsBinding;
import app.callbacks.PaymentDiscountListener;
import app.listeners.BaseCourseActivity;
import app.listeners.DialogDismissListener2;
import app.listeners.InstallStateUpdateListener;
import app.listeners.MainActivityClickListener;
import app.listeners.MainActivityClickListener2;
import app.listeners.MainActivityStartupTask;
import app.listeners.MainMenuClickListener;
import app.listeners.MainRunnable;
import app.listeners.MainStartupTask;
import app.listeners.PaymentClickListener;
import app.navigation.FragmentNavigator;
import app.notifications.BottomNavBuilder;
import app.notifications.NavDrawerPositionComparator;
import app.ui.HomeFragment2;
import app.ui.HomeFragment3;
import app.ui.HomeFragment4;
import app.ui.HomeFragment5;
import app.ui.StudyPassFragment;
import app.ui.ZoneFragment;
import app.ui.list.NavDrawerAdapter;
import app.utils.AppUtils;
import app.utils.UserSession;

/**
 * The launcher screen: a drawer, a toolbar and a bottom bar around the content area, which shows
 * the home screen first. It also hosts the purchase sheet that the home screen's courses open.
 */
public class MainActivity extends BaseCourseActivity implements NavDrawerAdapter.NavDrawerListener, PaymentDiscountListener {

    /** Shows or hides the screen's loading state. */
    public interface Loader {
        void setLoading(boolean loading);
    }

    /** The action a confirmation dialog runs when confirmed. */
    public interface ConfirmAction {
        void execute();
    }

    public DrawerLayout drawerLayout;
    public BottomNavigationView bottomNavigation;
    public View notificationBadge;
    public View progress;
    public final Loader loader = loading -> progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    public PopupMenu menuHelper;
    public NavDrawerAdapter drawerAdapter;

    public PaymentsBinding binding;
    public PaymentsBinding paymentsBinding;
    public PaymentsBinding paymentBinding;
    public BottomSheetDialog paymentDialog;
    public BottomSheetDialog paymentSheet;
    public BottomSheetDialog paymentBottomSheet;
    public BottomSheetDialog upSellDialog;
    public Dialog popupDialog;
    public Dialog popUpDialog;
    public Dialog passwordDialog;
    public Dialog confirmDialog;
    public Dialog requestDialog;
    public ConfirmAction confirmAction;
    public FragmentTransaction transaction;
    public SharedPreferences settings;

    public DashboardViewModel appSettings;
    public DashboardViewModel config;
    public DashboardViewModel popUpViewModel;
    public CourseViewModel courseViewModel;
    public PaymentViewModel paymentViewModel;
    public PaymentViewModel discountViewModel;
    public PaymentViewModel priceCalculator;
    public PaymentViewModel priceHelper;
    public PaymentViewModel paymentHelper;
    public PaymentViewModel orderViewModel;
    public BharatXViewModel bharatXViewModel;
    public OMRTestViewModel omrTestViewModel;

    public AppUpdateManager appUpdateManager;
    public AppUpdateManager updateManager;
    public InstallStateUpdatedListener updateListener;

    public CourseModel courseModel;
    public ArrayMap<String, Object> upSellItems = new ArrayMap<>();
    public ArrayMap<String, Object> upSellSelectedItems = upSellItems;
    public int discountItemId;
    public int discountItemType;
    public int isBookSelected;
    public int isStudyMaterialSelected;
    public int purchaseItemType;
    public int selectedOption;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        settings = sharedPreferences;
        ViewModelProvider provider = new ViewModelProvider(this);
        appSettings = dashboardViewModel;
        config = dashboardViewModel;
        popUpViewModel = dashboardViewModel;
        courseViewModel = provider.get(CourseViewModel.class);
        paymentViewModel = provider.get(PaymentViewModel.class);
        discountViewModel = paymentViewModel;
        priceCalculator = paymentViewModel;
        priceHelper = paymentViewModel;
        paymentHelper = paymentViewModel;
        orderViewModel = paymentViewModel;
        bharatXViewModel = provider.get(BharatXViewModel.class);
        omrTestViewModel = provider.get(OMRTestViewModel.class);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.drawer_layout);
        progress = findViewById(R.id.progress);
        notificationBadge = findViewById(R.id.notification_badge);
        findViewById(R.id.notifications).setOnClickListener(new MainActivityClickListener2(this, 0));
        findViewById(R.id.cart).setOnClickListener(new MainActivityClickListener(this, 0));
        View menu = findViewById(R.id.menu);
        menuHelper = new PopupMenu(this, menu);
        menuHelper.getMenu().add(0, 0, 0, "My Exams");
        menuHelper.getMenu().add(0, 2, 1, "YouTube");
        menuHelper.getMenu().add(0, 3, 2, "Email us");
        menuHelper.setOnMenuItemClickListener(item -> {
            new MainMenuClickListener(this, item.getItemId()).onClick(menu);
            return true;
        });
        menu.setOnClickListener(new MainMenuClickListener(this, 5));
        findViewById(R.id.search).setOnClickListener(new MainMenuClickListener(this, 1));

        RecyclerView drawerItems = findViewById(R.id.nav_drawer_list);
        drawerItems.setLayoutManager(new LinearLayoutManager(this));
        drawerAdapter = new NavDrawerAdapter(this);
        drawerItems.setAdapter(drawerAdapter);

        bottomNavigation = findViewById(R.id.bottom_navigation);
        bottomNavigation.setOnItemSelectedListener(item -> openBottomNavItem(item.getItemId()));

        if (savedInstanceState == null) {
            dashboardViewModel.fetchConfiguration(() -> {
                showNavigation();
                openHome(null);
            });
        } else {
            showNavigation();
        }
        appUpdateManager = AppUpdateManagerFactory.create(this);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new MainActivityStartupTask(this, 0));
        handler.post(new MainActivityStartupTask(this, 1));
        handler.post(new MainStartupTask(this, 0));
        handler.post(new MainStartupTask(this, 1));
    }

    @Override
    protected void onResume() {
        super.onResume();
        notificationBadge.setVisibility(android.preference.PreferenceManager.getDefaultSharedPreferences(this)
                .getInt("unreadNotification", 0) > 0 ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.nav_user_name)).setText(UserSession.getInstance().getName());
        new Handler(Looper.getMainLooper()).post(new MainRunnable(this, 0));
    }

    /** Fills the drawer and the bottom bar with the items the configuration lists, by position. */
    public void showNavigation() {
        List<NavDrawerModel> drawerList = AppSettings.list("navigation", NavDrawerModel[].class);
        java.util.Collections.sort(drawerList, new NavDrawerPositionComparator());
        drawerAdapter.differ.submitList(drawerList);
        new BottomNavBuilder(this).populateMenu(bottomNavigation, AppSettings.list("bottom_navigation", BottomNavModel[].class));
    }

    /** Opens the screen of a bottom bar item (ids from BottomNavBuilder); false for an unknown one. */
    public boolean openBottomNavItem(int itemId) {
        if (itemId == R.id.navigation_home) {
            openHome(bottomNavigation);
        } else if (itemId == R.id.navigation_zone) {
            FragmentNavigator.showFragment(this, R.id.content, new ZoneFragment(), "ZoneFragment");
        } else if (itemId == R.id.navigation_my_courses) {
            open(BottomMyCourseActivity.class);
        } else if (itemId == R.id.navigation_purchases) {
            openMyPurchase(bottomNavigation);
        } else if (itemId == R.id.navigation_downloads) {
            openDownloads(bottomNavigation);
        } else if (itemId == R.id.navigation_feed) {
            openFeed(bottomNavigation);
        } else if (itemId == R.id.navigation_shorts) {
            open(ShortsActivity.class);
        } else if (itemId == R.id.navigation_special_classes) {
            open(SpecialClassActivity.class);
        } else if (itemId == R.id.navigation_free_course) {
            open(FreeClassActivity.class);
        } else if (itemId == R.id.navigation_subscriptions || itemId == R.id.navigation_folder_subscriptions) {
            open(SubscriptionCoursesActivity.class);
        } else if (itemId == R.id.navigation_help || itemId == R.id.navigation_whatsapp_help) {
            openHelp(bottomNavigation);
        } else if (itemId == R.id.navigation_chat) {
            openHelpChat(bottomNavigation);
        } else if (itemId == R.id.navigation_timetable) {
            openMytimetable(bottomNavigation);
        } else if (itemId == R.id.navigation_discuss) {
            openMyDoubts(bottomNavigation);
        } else if (itemId == R.id.navigation_notifications) {
            findViewById(R.id.notifications).performClick();
        } else if (itemId == R.id.navigation_profile) {
            openSettings(bottomNavigation);
        } else {
            return false;
        }
        return true;
    }

    /** Shows the home screen in the content area. */
    public void openHome(View view) {
        closeDrawer();
        Fragment home;
        switch (AppSettings.homeScreen()) {
            case "2": home = new HomeFragment2(); break;
            case "3": home = new HomeFragment3(); break;
            case "4": home = new HomeFragment4(); break;
            case "study_pass": home = new StudyPassFragment(); break;
            default: home = new HomeFragment5(); break;
        }
        FragmentNavigator.showFragment(this, R.id.content, home, "HomeFragment");
    }

    public void openDrawer() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    public void openMainMenu() {
        openDrawer();
    }

    private void closeDrawer() {
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    public void openFragment(Fragment fragment) {
        FragmentNavigator.addFragment(this, R.id.content, fragment, fragment.getClass().getSimpleName());
    }

    public void openUrl(String url) {
        AppUtils.openUrl(this, url);
    }

    @Override
    public void openLink(String url) {
        if (AppUtils.isEmpty(url)) {
            Toast.makeText(this, "Url is empty", Toast.LENGTH_SHORT).show();
            return;
        }
        super.openLink(url);
    }

    private void open(Class<? extends Activity> screen) {
        closeDrawer();
        startActivity(new Intent(this, screen));
    }

    public void openAppTutorial(View view) {
        open(AppTutorialActivity.class);
    }

    public void openPreference(View view) {
        open(PreferenceCategoryActivity.class);
    }

    public void openDownloads(View view) {
        open(DownloadsActivity.class);
    }

    public void openMyPurchase(View view) {
        open(MyPurchaseActivity.class);
    }

    public void openMyDoubts(View view) {
        closeDrawer();
        startActivity(new Intent(this, DoubtActivity.class).putExtra("isMyDoubt", true));
    }

    public void openMytimetable(View view) {
        open(TimeTableVideoActivity.class);
    }

    public void openStudentProgressReport(View view) {
        open(TestSeriesActivity.class);
    }

    public void openTestimonials(View view) {
        open(ApprovedTestimonialsActivity.class);
    }

    public void openEligibilityCalculator(View view) {
        open(EligibilityCalculatorActivity.class);
    }

    public void openHelp(View view) {
        open(MyHelpActivity.class);
    }

    public void openHelpChat(View view) {
        open(AdminUserChatActivity.class);
    }

    public void openSettings(View view) {
        open(SettingActivity.class);
    }

    public void openMyBooks(View view) {
        open(StoreActivity.class);
    }

    public void openReferAndEarn(View view) {
        open(ReferralActivity.class);
    }

    public void openSocialHelp(View view) {
        closeDrawer();
        AppUtils.openSocialLinks(this, dashboardViewModel.getSocialLinks());
    }

    public void openFeed(View view) {
        open(FeedActivity.class);
    }

    public void openSyllabus(View view) {
        open(SyllabusActivity.class);
    }

    public void rateApp(View view) {
        openLink("market://details?id=" + getPackageName());
    }

    public void shareApp(View view) {
        AppUtils.shareApp(this);
    }

    /** Ends the session and goes back to the sign-in screen. */
    public void LogOut(View view) {
        UserSession.getInstance().clear();
        Intent intent = new Intent(this, SignInActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    public void hideLoading() {
        loader.setLoading(false);
    }

    public void refreshScreen() {
        openHome(null);
    }

    public void refresh() {
        refreshScreen();
    }

    public void onFragmentNotified() {
        hideLoading();
    }

    /** A bought course opens its contents; any other opens its detail. */
    public void openCourse(String courseId, String testSeriesId, String isPaid) {
        Intent intent;
        if ("1".equals(isPaid)) {
            intent = new Intent(this, MyCourseActivity.class);
            intent.putExtra("courseid", courseId);
            intent.putExtra("testid", testSeriesId);
            intent.putExtra("isPurchased", isPaid);
        } else {
            intent = new Intent(this, CourseExploreActivity.class);
            intent.putExtra("id", courseId);
        }
        startActivity(intent);
    }

    public void selectCourse(CourseModel course, String courseId, String testSeriesId, String isPaid) {
        courseViewModel.setSelectedCourse(course);
        openCourse(courseId, testSeriesId, isPaid);
    }

    public void openPaidCourse(CourseModel course, String courseId, String testSeriesId, String isPaid) {
        selectCourse(course, courseId, testSeriesId, isPaid);
    }

    public void openCourseWithTestSeries(String courseId, String testSeriesId, String isPaid) {
        openCourse(courseId, testSeriesId, isPaid);
    }

    public void openCourseDetails(CourseModel course) {
        selectCourse(course, course.getId(), course.getTest_series_id(), course.getIsPaid());
    }

    public void openPricingPlans(CourseModel course, String planId) {
        purchaseCourse(course, planId);
    }

    /** Opens the purchase sheet for an item: its price, the coupon field and the pay button. */
    public void showPaymentDialog(int itemId, int itemType, String title, String price, Activity activity,
                                  int studyMaterialSelected, int bookSelected, PaymentDetailsModel details) {
        paymentViewModel.resetDiscountModel();
        discountItemId = itemId;
        discountItemType = itemType;
        isStudyMaterialSelected = studyMaterialSelected;
        isBookSelected = bookSelected;
        paymentDialog = new BottomSheetDialog(this);
        paymentSheet = paymentDialog;
        paymentBottomSheet = paymentDialog;
        binding = PaymentsBinding.inflate(getLayoutInflater());
        paymentsBinding = binding;
        paymentBinding = binding;
        paymentDialog.setContentView(binding.getRoot());
        AppUtils.bindPaymentDetails(binding, details, title, Double.parseDouble(price.replace("EMI - ", "")));
        binding.haveCoupon.setOnClickListener(new MainActivityClickListener(this, 5));
        binding.applyCouponButton.setOnClickListener(new MainActivityClickListener2(this, 6));
        binding.payButton.setOnClickListener(new PaymentClickListener(this, price, itemType, itemId, 1));
        paymentDialog.setOnDismissListener(new DialogDismissListener2(this, 0));
        paymentDialog.show();
    }

    public void startPayment(int itemId, int itemType, String title, String price, Activity activity,
                             int studyMaterialSelected, int bookSelected, PaymentDetailsModel details) {
        showPaymentDialog(itemId, itemType, title, price, activity, studyMaterialSelected, bookSelected, details);
    }

    public void startPayment(Activity activity, int itemId, int itemType, String title, double price,
                             int studyMaterialSelected, int bookSelected) {
        showPaymentDialog(itemId, itemType, title, String.valueOf(price), activity, studyMaterialSelected,
                bookSelected, new PaymentDetailsModel("", null, ""));
    }

    /** Checks out the cart: opens the cart screen. */
    public void startCheckout() {
        startActivity(new Intent(this, NewCartActivity.class));
    }

    /** Buys a course at its own price, or at the price of the plan given ("-1" for none). */
    public void purchaseCourse(CourseModel course, String planId) {
        courseModel = course;
        String price = AppUtils.getAmount(course);
        if (course.getPricingPlans() != null) {
            for (CoursePricingPlansModel plan : course.getPricingPlans()) {
                if (plan.getId().equals(planId)) {
                    price = plan.getPrice();
                }
            }
        }
        showPaymentDialog(Integer.parseInt(course.getId()), PurchaseType.Course.getKey(), course.getCourseName(),
                price, this, 0, 0,
                new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail()));
    }

    public void buyCourse(CourseModel course, String planId) {
        purchaseCourse(course, planId);
    }

    /** Lists the course's pricing plans; the chosen plan is bought. */
    public void showPricingPlans(CourseModel course) {
        List<CoursePricingPlansModel> plans = course.getPricingPlans();
        if (AppUtils.isEmpty(plans)) {
            purchaseCourse(course, "-1");
            return;
        }
        String[] labels = new String[plans.size()];
        for (int i = 0; i < plans.size(); i++) {
            labels[i] = plans.get(i).getValidity() + " - " + plans.get(i).getPrice();
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.a1_pricing_plans)
                .setItems(labels, (dialog, which) -> purchaseCourse(course, plans.get(which).getId()))
                .show();
    }

    /** Shows the server's pop-ups one after another, starting with the first. */
    public void showPopUps(List<PopUpModel> popUps) {
        if (AppUtils.isEmpty(popUps)) {
            return;
        }
        PopUpModel popUp = popUps.get(0);
        popUpDialog = new Dialog(this);
        popupDialog = popUpDialog;
        TextView text = new TextView(this);
        text.setText(popUp.getTitle());
        popUpDialog.setContentView(text);
        popUpDialog.setOnDismissListener(d -> showPopUps(popUps.subList(1, popUps.size())));
        popUpDialog.show();
    }

    public void onUpdateCheckFinished() {
        hideLoading();
    }

    /** A downloaded update is installed when the user accepts. */
    public void onUpdateDownloaded() {
        if (appUpdateManager != null) {
            appUpdateManager.completeUpdate();
        }
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeDrawer();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (updateManager != null && updateListener != null) {
            updateManager.unregisterListener(updateListener);
        }
        super.onDestroy();
    }
}
