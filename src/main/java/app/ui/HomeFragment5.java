/*
 * Drives a home dashboard fragment. onCreateView looks up every required child view, wraps them in
 * a DashboardBinding, and throws NullPointerException naming the first view that is missing.
 * onViewCreated then reads AppSettings switches and the basic-settings strings, where a section
 * shows only when its value is exactly "1". From these it shows, hides or fills the socials,
 * slider, tiles, testimonials, helpline, promo and folder-course sections, and it starts
 * view-model requests with this fragment as the listener. onResume clears two stored filter keys,
 * rewrites the greeting and requests the folder filter lists and marketing carousel again. Taps
 * end either in navigateToTile or in storing a course in a view model before an activity is
 * started.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.CardSliderTabsBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.AudioActivity;
import com.tornevo.core.activity.BlogActivity;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CurrentAffairsActivity;
import com.tornevo.core.activity.CurrentAffairsByteActivity;
import com.tornevo.core.activity.CurrentAffairsQuizActivity;
import com.tornevo.core.activity.DailyQuizActivity;
import com.tornevo.core.activity.DoubtActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExternalBookActivity;
import com.tornevo.core.activity.FeedActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.FolderFreeCourseActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.JobAlertActivity;
import com.tornevo.core.activity.LinkedCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MockTestPDFActivity;
import com.tornevo.core.activity.NavigationLiveClassActivity;
import com.tornevo.core.activity.NewBlogActivity;
import com.tornevo.core.activity.NoteActivity;
import com.tornevo.core.activity.OfflineCenterActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PreviousYearsPaperActivity;
import com.tornevo.core.activity.QRScannerActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.QuizTestSeriesActivity;
import com.tornevo.core.activity.ShortsActivity;
import com.tornevo.core.activity.StockTrackerActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.SyllabusActivity;
import com.tornevo.core.activity.TableActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubeClassActivity2;
import com.tornevo.core.activity.ZoomRecordActivity;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.model.TilesModel;
import com.tornevo.core.viewmodel.CounsellingViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FeedViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.paytm.pgsdk.AppSettings;
import com.smarteist.autoimageslider.SliderView;

import kotlin.collections.CollectionsKt;
import app.databinding.DashboardBinding;
import app.databinding.FeaturedBinding;
import app.databinding.PromoBinding;
import helpers.ViewUtils;
import helpers.PreferenceUtils;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import kotlin.NotImplementedError;
import app.layouts.NavigationBinding;
import app.listeners.BannerListener;
import app.listeners.CourseCategoryListener;
import app.listeners.HomeCourseListView;
import app.callbacks.CourseSelectionListener;
import app.listener.FeedFragment;
import app.listeners.FolderCourseListener;
import app.listeners.NotificationListener;
import app.listeners.OrderListener;
import app.listeners.RefreshListener;
import app.listeners.RetryListener;
import app.listeners.SliderDataListener;
import app.listeners.TestimonialsListener;
import logging.Logger;
import app.notifications.NotificationScheduler;
import app.notifications.MarketingNotificationListType;
import kotlin.jvm.internal.Intrinsics;
import app.tasks.LoadingItemBinding;
import com.smarteist.autoimageslider.SliderAnimations;
import app.ui.list.AppCategoryAdapter;
import app.ui.list.CardSliderAdapter;
import app.ui.list.CardSliderAdapter2;
import app.ui.list.CourseAdapter2;
import app.ui.list.CourseListAdapter;
import app.ui.list.CourseListAdapter6;
import app.ui.list.HomeTilesAdapter;
import app.ui.list.SliderAdapter;
import app.ui.list.SocialLinksAdapter;
import app.ui.list.TestimonialsAdapter;
import app.ui.list.TileAdapter;
import app.utils.AppUtils;
import app.utils.DimensionUtils;
import androidx.viewbinding.ViewBindings;
import refresh.SwipeRefreshHost;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import com.google.gson.Gson;
import app.helpers.StringUtils;
import app.util.GridSpacingDecoration;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Home screen fragment. It builds its binding by hand in onCreateView, shows or hides each home
 * section from AppSettings settings, and fills sections through the listener callbacks it implements.
 * Several of those callbacks are empty.
 */
public final class HomeFragment5 extends HomeFragment implements CourseCategoryListener,
        SliderDataListener,
        CourseListAdapter6.CourseActionListener,
        CourseListAdapter.CourseListener,
        RefreshListener,
        CourseSelectionListener,
        OrderListener,
        RetryListener,
        FeedFragment,
        TileAdapter.OnTileClickListener,
        HomeTilesAdapter.OnTileSelectedListener,
        BannerListener,
        HomeCourseListView,
        TestimonialsListener,
        CardSliderAdapter2.CardClickListener,
        NotificationListener,
        FolderCourseListener {
    /**
     * Holds the one Companion instance. Companion declares no members, so this field carries no
     * state of its own.
     */
    public static final Companion Companion = new Companion();
    /**
     * The nine tiles shown by the built-in grid. setupHomeTiles rebuilds it on each call, so it
     * reflects only the last call. When a stored tile config is active, setupHomeTiles is not
     * called and this field keeps its default null.
     */
    public ArrayList<GridModel> tileItems;
    /**
     * Host activity captured in onViewCreated. It is null until then. The toast in
     * showNoDataToast, the MainActivity casts in startOrderPayment and onDrawerRequested, and the
     * launches that pass it as the Intent context all depend on onViewCreated having run first.
     */
    public FragmentActivity activity;
    /**
     * Fragment-scoped CourseViewModel. onViewCreated starts fetchCategories on it, and
     * selectCourse writes the chosen course into it.
     */
    public CourseViewModel courseViewModel;
    /**
     * Fragment-scoped view model. onResume asks it for the two folder filter lists, and the
     * folder-course tap handlers store the selected course in it before they start an activity.
     */
    public FolderCourseViewModel folderCourseViewModel;


    public SettingViewModel settingViewModel;
    /**
     * Full fallback catalog built by setupHomeTiles, in insertion order. tileItems starts with the
     * same elements, then has its first nine slots overwritten and its tail trimmed, while this
     * list keeps every entry.
     */
    public ArrayList<GridModel> totalTiles;


    /**
     * Assigned only when onCreateView finds every required view. Every other method dereferences
     * it without a null check, so each must run after a successful onCreateView.
     */
    public DashboardBinding binding;


    /**
     * Featured-course adapter. showFeaturedCourses replaces it with a new instance each time it
     * receives a non-empty list.
     */
    public CourseAdapter2 courseAdapter;


    /**
     * Social links taken from dashboardViewModel in onViewCreated, but only when the socials
     * section is enabled. The five-column grid adapter is fed from this field.
     */
    public List<SocialLinksModel> socialLinks;
    /**
     * Both folder adapters are created in onViewCreated, but topicList gets only the one picked by
     * AppSettings.d1(). showFolderCourses feeds that same one.
     */
    public CourseListAdapter6 folderNewCourseAdapter;
    /**
     * The adapter attached to topicList when AppSettings.d1() returns false. showFolderCourses
     * sets its courses field directly and calls notifyDataSetChanged rather than submitting a
     * diff.
     */
    public CourseListAdapter folderCourseAdapter;
    /**
     * Static slot set to a new OwnerHolder wrapping this fragment on each onViewCreated. Because
     * it is static, it is shared by every instance of this class and holds whichever instance ran
     * onViewCreated last.
     */
    public static OwnerHolder callback;

    /**
     * Builds the binding by hand instead of through a generated bind call. Each view is looked up
     * in turn, and the first one not found ends the method with NullPointerException, so a
     * returned view always comes with a fully built binding. The container argument is never used.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Inflated with a null parent and attachToRoot false, so the container plays no part here.
        // The returned root is added to the container by the fragment machinery after this method
        // returns.
        View view = inflater.inflate(R.layout.fragment_main_home_layout, null, false);
        // id of the first required view that is missing from the layout
        int missingId;

        // Top-level lookups share one pattern: a hit nests one level deeper, and a miss records
        // its id in missingId for the single throw at the end. The order only decides which name
        // is reported. If both the slider and the title were absent, only the slider is named,
        // because it is looked up first.
        int appcategorylayout = R.id.app_category_layout;
        LinearLayout appCategoryLayout = (LinearLayout) ViewBindings.findChildViewById(view, appcategorylayout);
        if (appCategoryLayout != null) {

            int appCategoryRecycler = R.id.app_category_recycler;
            RecyclerView appCategoryRecycler2 = (RecyclerView) ViewBindings.findChildViewById(view, appCategoryRecycler);
            if (appCategoryRecycler2 != null) {

                int appCategoryTitle = R.id.app_category_title;
                // This title, like the other section titles, the image and the follow-us text,
                // only has to exist. It is not among the arguments given to DashboardBinding or
                // FeaturedBinding, so its lookup serves to fail fast when the layout lacks it.
                TextView appCategoryTitleTitle = (TextView) ViewBindings.findChildViewById(view, appCategoryTitle);
                if (appCategoryTitleTitle != null) {

                    int cardSliderLayout = R.id.card_slider_layout;
                    View cardSliderLayoutLayout = ViewBindings.findChildViewById(view, cardSliderLayout);
                    if (cardSliderLayoutLayout != null) {
                        CardSliderTabsBinding cardSliderBinding = CardSliderTabsBinding.b(cardSliderLayoutLayout);

                        int folderFeaturedLayout = R.id.folder_featured_layout;
                        LinearLayout folderFeaturedLayoutLayout = (LinearLayout) ViewBindings.findChildViewById(view, folderFeaturedLayout);
                        if (folderFeaturedLayoutLayout != null) {

                            int folderFeaturedRecycler = R.id.folder_featured_recycler;
                            RecyclerView folderFeaturedRecyclerRecycler = (RecyclerView) ViewBindings.findChildViewById(view, folderFeaturedRecycler);
                            if (folderFeaturedRecyclerRecycler != null) {

                                int folderFeaturedTitle = R.id.folder_featured_title;
                                TextView folderFeaturedTitleTitle = (TextView) ViewBindings.findChildViewById(view, folderFeaturedTitle);
                                if (folderFeaturedTitleTitle != null) {

                                    int folderFilterOneLayout = R.id.folder_filter_one_layout;
                                    LinearLayout folderFilterOneLayoutLayout = (LinearLayout) ViewBindings.findChildViewById(view, folderFilterOneLayout);
                                    if (folderFilterOneLayoutLayout != null) {

                                        int folderFilterOneRecycler = R.id.folder_filter_one_recycler;
                                        RecyclerView folderFilterOneRecyclerRecycler = (RecyclerView) ViewBindings.findChildViewById(view, folderFilterOneRecycler);
                                        if (folderFilterOneRecyclerRecycler != null) {

                                            int folderFilterOneTitle = R.id.folder_filter_one_title;
                                            TextView folderFilterOneTitleTitle = (TextView) ViewBindings.findChildViewById(view, folderFilterOneTitle);
                                            if (folderFilterOneTitleTitle != null) {

                                                int folderFilterTwoLayout = R.id.folder_filter_two_layout;
                                                LinearLayout folderFilterTwoLayoutLayout = (LinearLayout) ViewBindings.findChildViewById(view, folderFilterTwoLayout);
                                                if (folderFilterTwoLayoutLayout != null) {

                                                    int folderFilterTwoRecycler = R.id.folder_filter_two_recycler;
                                                    RecyclerView folderFilterTwoRecyclerRecycler = (RecyclerView) ViewBindings.findChildViewById(view, folderFilterTwoRecycler);
                                                    if (folderFilterTwoRecyclerRecycler != null) {

                                                        int folderFilterTwoTitle = R.id.folder_filter_two_title;
                                                        TextView folderFilterTwoTitleTitle = (TextView) ViewBindings.findChildViewById(view, folderFilterTwoTitle);
                                                        if (folderFilterTwoTitleTitle != null) {

                                                            int helplineLayout = R.id.helpline_layout;
                                                            LinearLayout helplineLayoutLayout = (LinearLayout) ViewBindings.findChildViewById(view, helplineLayout);
                                                            if (helplineLayoutLayout != null) {

                                                                int helplineNumber = R.id.helpline_number;
                                                                TextView helplineNumberNumber = (TextView) ViewBindings.findChildViewById(view, helplineNumber);
                                                                if (helplineNumberNumber != null) {

                                                                    int image = R.id.image;
                                                                    ImageView imageImage = (ImageView) ViewBindings.findChildViewById(view, image);
                                                                    if (imageImage != null) {

                                                                        int infoLayout = R.id.info_layout;
                                                                        View infoLayoutLayout = ViewBindings.findChildViewById(view, infoLayout);
                                                                        if (infoLayoutLayout != null) {
                                                                            // The info text is searched inside info_layout, not
                                                                            // the root. A miss throws at once using that
                                                                            // include's resources and bypasses missingId. Every
                                                                            // lookup nested inside an include uses this
                                                                            // direct-throw form.
                                                                            TextView infoText = (TextView) ViewBindings.findChildViewById(infoLayoutLayout, R.id.info);
                                                                            if (infoText == null) {
                                                                                String missingInfo = infoLayoutLayout.getResources().getResourceName(R.id.info);
                                                                                throw new NullPointerException("Missing required view with ID: ".concat(missingInfo));
                                                                            }
                                                                            // info_layout's root is cast to CardView, so that
                                                                            // include must have a CardView root, or a
                                                                            // ClassCastException is thrown before PromoBinding
                                                                            // is built.
                                                                            PromoBinding promo_binding = new PromoBinding((CardView) infoLayoutLayout, infoText);

                                                                            int languageHolder = R.id.language_holder;
                                                                            RelativeLayout languageHolderHolder = (RelativeLayout) ViewBindings.findChildViewById(view, languageHolder);
                                                                            if (languageHolderHolder != null) {

                                                                                int mainTileLayout = R.id.main_tile_layout;
                                                                                CardView mainTileLayoutLayout = (CardView) ViewBindings.findChildViewById(view, mainTileLayout);
                                                                                if (mainTileLayoutLayout != null) {

                                                                                    int normalFeaturedLayout = R.id.normal_featured_layout;
                                                                                    LinearLayout normalFeaturedLayoutLayout = (LinearLayout) ViewBindings.findChildViewById(view, normalFeaturedLayout);
                                                                                    if (normalFeaturedLayoutLayout != null) {

                                                                                        int normalFeaturedRecycler = R.id.normal_featured_recycler;
                                                                                        RecyclerView normalFeaturedRecyclerRecycler = (RecyclerView) ViewBindings.findChildViewById(view, normalFeaturedRecycler);
                                                                                        if (normalFeaturedRecyclerRecycler != null) {

                                                                                            int normalFeaturedTitle = R.id.normal_featured_title;
                                                                                            TextView normalFeaturedTitleTitle = (TextView) ViewBindings.findChildViewById(view, normalFeaturedTitle);
                                                                                            if (normalFeaturedTitleTitle != null) {

                                                                                                int poweredBy = R.id.powered_by;
                                                                                                View poweredByPoweredBy = ViewBindings.findChildViewById(view, poweredBy);
                                                                                                if (poweredByPoweredBy != null) {
                                                                                                    // The powered_by include is cast to LinearLayout
                                                                                                    // before it is wrapped in SwipeRefreshHost. A
                                                                                                    // different root type throws ClassCastException here
                                                                                                    // rather than the NullPointerException used for
                                                                                                    // missing views.
                                                                                                    SwipeRefreshHost swipeRefreshHost = new SwipeRefreshHost((LinearLayout) poweredByPoweredBy);

                                                                                                    int slider = R.id.slider;
                                                                                                    SliderView sliderSlider = (SliderView) ViewBindings.findChildViewById(view, slider);
                                                                                                    if (sliderSlider != null) {

                                                                                                        int sliderLayout = R.id.slider_layout;
                                                                                                        LinearLayout sliderLayoutLayout = (LinearLayout) ViewBindings.findChildViewById(view, sliderLayout);
                                                                                                        if (sliderLayoutLayout != null) {

                                                                                                            int socials = R.id.socials;
                                                                                                            // socials is an include. The icon row, the grid
                                                                                                            // recycler and each fixed icon below are all
                                                                                                            // searched under socialsSocials, so a view with the
                                                                                                            // same id elsewhere on the page does not satisfy
                                                                                                            // these lookups.
                                                                                                            View socialsSocials = ViewBindings.findChildViewById(view, socials);
                                                                                                            if (socialsSocials != null) {

                                                                                                                int facebook = R.id.facebook;
                                                                                                                ImageView facebookFacebook = (ImageView) ViewBindings.findChildViewById(socialsSocials, facebook);
                                                                                                                if (facebookFacebook != null) {

                                                                                                                    int followUsText = R.id.follow_us_text;
                                                                                                                    TextView followUsTextText = (TextView) ViewBindings.findChildViewById(socialsSocials, followUsText);
                                                                                                                    if (followUsTextText != null) {

                                                                                                                        int instagram = R.id.instagram;
                                                                                                                        ImageView instagramInstagram = (ImageView) ViewBindings.findChildViewById(socialsSocials, instagram);
                                                                                                                        if (instagramInstagram != null) {

                                                                                                                            int linkedin = R.id.linkedin;
                                                                                                                            ImageView linkedinLinkedin = (ImageView) ViewBindings.findChildViewById(socialsSocials, linkedin);
                                                                                                                            if (linkedinLinkedin != null) {

                                                                                                                                int socialEmail = R.id.socialEmail;
                                                                                                                                ImageView socialEmailEmail = (ImageView) ViewBindings.findChildViewById(socialsSocials, socialEmail);
                                                                                                                                if (socialEmailEmail != null) {

                                                                                                                                    int socialLayout = R.id.social_layout;
                                                                                                                                    LinearLayout socialLayoutLayout = (LinearLayout) ViewBindings.findChildViewById(socialsSocials, socialLayout);
                                                                                                                                    if (socialLayoutLayout != null) {
                                                                                                                                        // The same socials view, typed as LinearLayout,
                                                                                                                                        // becomes the root passed to FeaturedBinding. The
                                                                                                                                        // include's top element therefore has to be a
                                                                                                                                        // LinearLayout.
                                                                                                                                        LinearLayout socialsSocials1 = (LinearLayout) socialsSocials;

                                                                                                                                        int socialsRecycler = R.id.socials_recycler;
                                                                                                                                        RecyclerView socialsRecyclerRecycler = (RecyclerView) ViewBindings.findChildViewById(socialsSocials, socialsRecycler);
                                                                                                                                        if (socialsRecyclerRecycler != null) {

                                                                                                                                            int telegram = R.id.telegram;
                                                                                                                                            ImageView telegramTelegram = (ImageView) ViewBindings.findChildViewById(socialsSocials, telegram);
                                                                                                                                            if (telegramTelegram != null) {

                                                                                                                                                int telephone = R.id.telephone;
                                                                                                                                                ImageView telephoneTelephone = (ImageView) ViewBindings.findChildViewById(socialsSocials, telephone);
                                                                                                                                                if (telephoneTelephone != null) {

                                                                                                                                                    int twitter = R.id.twitter;
                                                                                                                                                    ImageView twitterTwitter = (ImageView) ViewBindings.findChildViewById(socialsSocials, twitter);
                                                                                                                                                    if (twitterTwitter != null) {

                                                                                                                                                        int web = R.id.web;
                                                                                                                                                        ImageView webWeb = (ImageView) ViewBindings.findChildViewById(socialsSocials, web);
                                                                                                                                                        if (webWeb != null) {


                                                                                                                                                            int whatsapp = R.id.whatsapp;
                                                                                                                                                            ImageView whatsappWhatsapp = (ImageView) ViewBindings.findChildViewById(socialsSocials, whatsapp);
                                                                                                                                                            if (whatsappWhatsapp != null) {


                                                                                                                                                                int youtube = R.id.youtube;
                                                                                                                                                                ImageView youtubeYoutube = (ImageView) ViewBindings.findChildViewById(socialsSocials, youtube);
                                                                                                                                                                if (youtubeYoutube != null) {
                                                                                                                                                                    // Arguments are positional. The twelve views after
                                                                                                                                                                    // the root follow FeaturedBinding's constructor
                                                                                                                                                                    // order, and ten of them are ImageViews, so swapping
                                                                                                                                                                    // two would still compile but wire the wrong icon.
                                                                                                                                                                    // The trailing 1 is passed as given.
                                                                                                                                                                    FeaturedBinding featured_binding = new FeaturedBinding(socialsSocials1, facebookFacebook, instagramInstagram, linkedinLinkedin, socialEmailEmail, socialLayoutLayout, socialsRecyclerRecycler, telegramTelegram, telephoneTelephone, twitterTwitter, webWeb, whatsappWhatsapp, youtubeYoutube, 1);


                                                                                                                                                                    int testimonialsLayout = R.id.testimonials_layout;
                                                                                                                                                                    View testimonialsLayoutLayout = ViewBindings.findChildViewById(view, testimonialsLayout);
                                                                                                                                                                    if (testimonialsLayoutLayout != null) {
                                                                                                                                                                        // NavigationBinding is produced two ways in this
                                                                                                                                                                        // method. Here it comes from bind() on
                                                                                                                                                                        // testimonials_layout. Further down it is built
                                                                                                                                                                        // through the constructor, with the indicator and
                                                                                                                                                                        // pager found inside unpurchased_course_layout.
                                                                                                                                                                        NavigationBinding navigationBinding = NavigationBinding.bind(testimonialsLayoutLayout);


                                                                                                                                                                        int testimonialsMainLayout = R.id.testimonials_main_layout;
                                                                                                                                                                        View testimonialsMainLayoutLayout = ViewBindings.findChildViewById(view, testimonialsMainLayout);
                                                                                                                                                                        if (testimonialsMainLayoutLayout != null) {

                                                                                                                                                                            int write = R.id.write;
                                                                                                                                                                            // write is looked up inside
                                                                                                                                                                            // testimonials_main_layout, and a miss throws at
                                                                                                                                                                            // once, like the other lookups nested in an include.
                                                                                                                                                                            Button writeWrite = (Button) ViewBindings.findChildViewById(testimonialsMainLayoutLayout, write);
                                                                                                                                                                            if (writeWrite == null) {
                                                                                                                                                                                String missingWrite = testimonialsMainLayoutLayout.getResources().getResourceName(write);
                                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(missingWrite));
                                                                                                                                                                            }
                                                                                                                                                                            // testimonials_main_layout's root must be a
                                                                                                                                                                            // LinearLayout for this cast to succeed. The
                                                                                                                                                                            // trailing 8 is passed through as given.
                                                                                                                                                                            LoadingItemBinding loading_item_binding = new LoadingItemBinding((LinearLayout) testimonialsMainLayoutLayout, writeWrite, 8);


                                                                                                                                                                            int tilesRecycler = R.id.tiles_recycler;
                                                                                                                                                                            RecyclerView liveList = (RecyclerView) ViewBindings.findChildViewById(view, tilesRecycler);
                                                                                                                                                                            if (liveList != null) {

                                                                                                                                                                                int title = R.id.title;
                                                                                                                                                                                TextView titleText = (TextView) ViewBindings.findChildViewById(view, title);
                                                                                                                                                                                if (titleText != null) {

                                                                                                                                                                                    int unpurchasedCourseLayout = R.id.unpurchased_course_layout;
                                                                                                                                                                                    View unpurchasedCourseLayoutLayout = ViewBindings.findChildViewById(view, unpurchasedCourseLayout);
                                                                                                                                                                                    if (unpurchasedCourseLayoutLayout != null) {

                                                                                                                                                                                        int indicator = R.id.indicator;
                                                                                                                                                                                        // indicator and unpurchased_slider are both searched
                                                                                                                                                                                        // under unpurchased_course_layout. Each throws
                                                                                                                                                                                        // directly when missing, naming the id through that
                                                                                                                                                                                        // include's resources.
                                                                                                                                                                                        CardSliderIndicator indicatorIndicator = (CardSliderIndicator) ViewBindings.findChildViewById(unpurchasedCourseLayoutLayout, indicator);
                                                                                                                                                                                        if (indicatorIndicator != null) {

                                                                                                                                                                                            int unpurchasedSlider = R.id.unpurchased_slider;
                                                                                                                                                                                            CardSliderViewPager unpurchasedSliderSlider = (CardSliderViewPager) ViewBindings.findChildViewById(unpurchasedCourseLayoutLayout, unpurchasedSlider);
                                                                                                                                                                                            if (unpurchasedSliderSlider != null) {
                                                                                                                                                                                                // The include root must be a LinearLayout. The
                                                                                                                                                                                                // indicator and pager found just above are passed in
                                                                                                                                                                                                // explicitly, with the trailing 10 passed as given.
                                                                                                                                                                                                NavigationBinding drawerBinding = new NavigationBinding((LinearLayout) unpurchasedCourseLayoutLayout, indicatorIndicator, unpurchasedSliderSlider, 10);


                                                                                                                                                                                                int welcomeTitle = R.id.welcome_title;
                                                                                                                                                                                                TextView greetingTextTitle = (TextView) ViewBindings.findChildViewById(view, welcomeTitle);
                                                                                                                                                                                                if (greetingTextTitle != null) {
                                                                                                                                                                                                    // Reached only when every lookup above succeeded, so
                                                                                                                                                                                                    // binding is never left half-built: either it is
                                                                                                                                                                                                    // assigned here with all views or the method has
                                                                                                                                                                                                    // thrown. DashboardBinding takes its 26 arguments
                                                                                                                                                                                                    // positionally, so reordering two views of the same
                                                                                                                                                                                                    // type would compile yet bind the wrong view.
                                                                                                                                                                                                    binding = new DashboardBinding((LinearLayout) view, appCategoryLayout, appCategoryRecycler2, cardSliderBinding, folderFeaturedLayoutLayout, folderFeaturedRecyclerRecycler, folderFilterOneLayoutLayout, folderFilterOneRecyclerRecycler, folderFilterTwoLayoutLayout, folderFilterTwoRecyclerRecycler, helplineLayoutLayout, helplineNumberNumber, promo_binding, languageHolderHolder, mainTileLayoutLayout, normalFeaturedLayoutLayout, normalFeaturedRecyclerRecycler, swipeRefreshHost, sliderSlider, sliderLayoutLayout, featured_binding, navigationBinding, loading_item_binding, liveList, drawerBinding, greetingTextTitle);
                                                                                                                                                                                                    // Returns the root that was just cast to
                                                                                                                                                                                                    // LinearLayout for DashboardBinding, so the layout's
                                                                                                                                                                                                    // top element must be a LinearLayout.
                                                                                                                                                                                                    return view;
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    missingId = welcomeTitle;
                                                                                                                                                                                                }
                                                                                                                                                                                            } else {
                                                                                                                                                                                                String missingSlider = unpurchasedCourseLayoutLayout.getResources().getResourceName(unpurchasedSlider);
                                                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(missingSlider));
                                                                                                                                                                                            }
                                                                                                                                                                                        } else {
                                                                                                                                                                                            String missingIndicator = unpurchasedCourseLayoutLayout.getResources().getResourceName(indicator);
                                                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(missingIndicator));
                                                                                                                                                                                        }
                                                                                                                                                                                    } else {
                                                                                                                                                                                        missingId = unpurchasedCourseLayout;
                                                                                                                                                                                    }
                                                                                                                                                                                } else {
                                                                                                                                                                                    missingId = title;
                                                                                                                                                                                }
                                                                                                                                                                            } else {
                                                                                                                                                                                missingId = tilesRecycler;
                                                                                                                                                                            }
                                                                                                                                                                        } else {
                                                                                                                                                                            missingId = testimonialsMainLayout;
                                                                                                                                                                        }
                                                                                                                                                                    } else {
                                                                                                                                                                        missingId = testimonialsLayout;
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    String missingSocial = socialsSocials.getResources().getResourceName(youtube);
                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(missingSocial));
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                String missingSocial = socialsSocials.getResources().getResourceName(whatsapp);
                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(missingSocial));
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            String missingSocial = socialsSocials.getResources().getResourceName(web);
                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(missingSocial));
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        String missingSocial = socialsSocials.getResources().getResourceName(twitter);
                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(missingSocial));
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    String missingSocial = socialsSocials.getResources().getResourceName(telephone);
                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(missingSocial));
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                String missingSocial = socialsSocials.getResources().getResourceName(telegram);
                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(missingSocial));
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            String missingSocial = socialsSocials.getResources().getResourceName(socialsRecycler);
                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(missingSocial));
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        String missingSocial = socialsSocials.getResources().getResourceName(socialLayout);
                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(missingSocial));
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    String missingSocial = socialsSocials.getResources().getResourceName(socialEmail);
                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(missingSocial));
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                String missingSocial = socialsSocials.getResources().getResourceName(linkedin);
                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(missingSocial));
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            String missingSocial = socialsSocials.getResources().getResourceName(instagram);
                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(missingSocial));
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        String missingSocial = socialsSocials.getResources().getResourceName(followUsText);
                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(missingSocial));
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    String missingSocial = socialsSocials.getResources().getResourceName(facebook);
                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(missingSocial));
                                                                                                                }
                                                                                                            } else {
                                                                                                                missingId = socials;
                                                                                                            }
                                                                                                        } else {
                                                                                                            missingId = sliderLayout;
                                                                                                        }
                                                                                                    } else {
                                                                                                        missingId = slider;
                                                                                                    }
                                                                                                } else {
                                                                                                    missingId = poweredBy;
                                                                                                }
                                                                                            } else {
                                                                                                missingId = normalFeaturedTitle;
                                                                                            }
                                                                                        } else {
                                                                                            missingId = normalFeaturedRecycler;
                                                                                        }
                                                                                    } else {
                                                                                        missingId = normalFeaturedLayout;
                                                                                    }
                                                                                } else {
                                                                                    missingId = mainTileLayout;
                                                                                }
                                                                            } else {
                                                                                missingId = languageHolder;
                                                                            }
                                                                        } else {
                                                                            missingId = infoLayout;
                                                                        }
                                                                    } else {
                                                                        missingId = image;
                                                                    }
                                                                } else {
                                                                    missingId = helplineNumber;
                                                                }
                                                            } else {
                                                                missingId = helplineLayout;
                                                            }
                                                        } else {
                                                            missingId = folderFilterTwoTitle;
                                                        }
                                                    } else {
                                                        missingId = folderFilterTwoRecycler;
                                                    }
                                                } else {
                                                    missingId = folderFilterTwoLayout;
                                                }
                                            } else {
                                                missingId = folderFilterOneTitle;
                                            }
                                        } else {
                                            missingId = folderFilterOneRecycler;
                                        }
                                    } else {
                                        missingId = folderFilterOneLayout;
                                    }
                                } else {
                                    missingId = folderFeaturedTitle;
                                }
                            } else {
                                missingId = folderFeaturedRecycler;
                            }
                        } else {
                            missingId = folderFeaturedLayout;
                        }
                    } else {
                        missingId = cardSliderLayout;
                    }
                } else {
                    missingId = appCategoryTitle;
                }
            } else {
                missingId = appCategoryRecycler;
            }
        } else {
            missingId = appcategorylayout;
        }
        // Shared exit for every top-level miss. The recorded id becomes its full resource name, in
        // the form package:id/entry such as the entry slider, and is thrown as
        // NullPointerException. getResourceName itself throws Resources.NotFoundException for an
        // id it does not know.
        String missingName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    /**
     * Runs only after onCreateView succeeded, so binding is non-null throughout. It stores
     * activity and the view models first, because the section setup below passes them or this
     * fragment onward. Each section is then configured independently from its own setting.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentActivity requireActivity = requireActivity();
        this.activity = requireActivity;
        CounsellingViewModel counsellingViewModel = new ViewModelProvider(this).get(CounsellingViewModel.class);

        FeedViewModel feedViewModel = new ViewModelProvider(this).get(FeedViewModel.class);
        // ViewModelProvider(this) scopes each model to this fragment. The same instances survive
        // configuration changes of this fragment and are shared only with code that uses this
        // fragment as the owner.
        this.folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        this.settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);

        // T2() guards the getBasic chain: when it returns false, C() is never called.
        // Intrinsics.areEqual("1", value) is null-safe, so a missing SHOW_SOCIALS_IN_HOME counts
        // as off, and only the exact string "1" turns the section on; "true" or " 1" do not. The
        // same test shape is used for every basic-settings flag below.
        if (AppSettings.T2() ? Intrinsics.areEqual("1", AppSettings.C().getBasic().getSHOW_SOCIALS_IN_HOME()) : false) {
            List<SocialLinksModel> socialLinks = dashboardViewModel.getSocialLinks();
            this.socialLinks = socialLinks;
            // When the view model supplies links, the configurable grid replaces the fixed icon
            // row. Otherwise the row of fixed icons below is shown instead.
            if (!AppUtils.isEmpty(socialLinks)) {
                binding.featuredBinding.socialsRecycler.setVisibility(View.VISIBLE);
                binding.featuredBinding.socialLayout.setVisibility(View.GONE);
                binding.featuredBinding.getRoot().setVisibility(View.VISIBLE);
                SocialLinksAdapter socialLinksAdapter = new SocialLinksAdapter(true);
                // Five columns per row. Seven links, for example, fill one row of five and a
                // second row of two.
                binding.featuredBinding.socialsRecycler.setLayoutManager(new GridLayoutManager(requireContext(), 5));
                binding.featuredBinding.socialsRecycler.setAdapter(socialLinksAdapter);
                // Items go through the adapter's AsyncListDiffer, which computes the diff off the
                // main thread and posts the result. Submitting the same list instance a second
                // time is ignored by AsyncListDiffer, so a refresh needs a new list object.
                AsyncListDiffer<SocialLinksModel> differ = socialLinksAdapter.differ;
                differ.submitList(this.socialLinks);
            }
            else {
                // Fixed-icon row: the section root stays visible, seven icons are shown and three
                // are set to GONE. All ten still get click listeners below, but a GONE view
                // receives no touches, so those three listeners matter only if their visibility
                // changes later.
                binding.featuredBinding.socialsRecycler.setVisibility(View.GONE);
                binding.featuredBinding.getRoot().setVisibility(View.VISIBLE);
                binding.featuredBinding.facebook.setVisibility(View.VISIBLE);
                binding.featuredBinding.instagram.setVisibility(View.VISIBLE);
                binding.featuredBinding.telegram.setVisibility(View.VISIBLE);
                binding.featuredBinding.youtube.setVisibility(View.VISIBLE);
                binding.featuredBinding.twitter.setVisibility(View.VISIBLE);
                binding.featuredBinding.socialEmail.setVisibility(View.GONE);
                binding.featuredBinding.telephone.setVisibility(View.VISIBLE);
                binding.featuredBinding.whatsapp.setVisibility(View.VISIBLE);
                binding.featuredBinding.web.setVisibility(View.GONE);
                binding.featuredBinding.linkedin.setVisibility(View.GONE);
                // Three listener classes each appear several times, each constructed with this
                // fragment and an int. The class together with its int is what a given icon hands
                // a tap to, so when editing keep each pair attached to the same view.
                binding.featuredBinding.facebook.setOnClickListener(new SocialLinkClickListener2(this, 1));
                binding.featuredBinding.instagram.setOnClickListener(new NavigationClickListener(this, 1));
                binding.featuredBinding.youtube.setOnClickListener(new SettingsClickListener(this, 2));
                binding.featuredBinding.telegram.setOnClickListener(new SocialLinkClickListener2(this, 2));
                binding.featuredBinding.twitter.setOnClickListener(new NavigationClickListener(this, 2));
                binding.featuredBinding.socialEmail.setOnClickListener(new SettingsClickListener(this, 3));
                binding.featuredBinding.whatsapp.setOnClickListener(new SocialLinkClickListener2(this, 3));
                binding.featuredBinding.web.setOnClickListener(new NavigationClickListener(this, 3));
                binding.featuredBinding.linkedin.setOnClickListener(new SettingsClickListener(this, 4));
                binding.featuredBinding.telephone.setOnClickListener(new SocialLinkClickListener2(this, 4));
            }
        } else {
            // Section disabled: the whole socials include is hidden, and no adapter or click
            // listener is created for it.
            binding.featuredBinding.getRoot().setVisibility(View.GONE);
        }

        // When HIDE_SLIDER is "1", the slider section is hidden and no slider data is requested.
        // Otherwise fetchSliderData is started with this fragment and false as its arguments.
        if (AppSettings.T2() ? Intrinsics.areEqual("1", AppSettings.C().getBasic().getHIDE_SLIDER()) : false) {
            binding.sliderLayout.setVisibility(View.GONE);
        } else {
            dashboardViewModel.fetchSliderData(this, false);
        }
        // Categories are requested with this fragment as the listener each time the view is
        // created.
        courseViewModel.fetchCategories(this);
        // The banner container starts hidden, but its click listener is attached anyway, so it
        // takes effect if the container is shown later.
        binding.bannerContainer.setVisibility(View.GONE);
        binding.bannerContainer.setOnClickListener(new SettingsClickListener(this, 0));
        // Both adapters are created on every view creation. This means showFolderCourses always
        // finds a non-null adapter, whichever branch d1() selects.
        folderNewCourseAdapter = new CourseListAdapter6(activity, this, true, this);
        folderCourseAdapter = new CourseListAdapter(this, true);
        // d1() has to return the same value here as in showFolderCourses and onViewDetails. If it
        // changed between calls, course updates would reach the adapter that is not attached, and
        // detail taps would open the other screen.
        if (AppSettings.d1()) {
            binding.topicList.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.topicList.setAdapter(folderNewCourseAdapter);
        } else {
            binding.topicList.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.topicList.setAdapter(folderCourseAdapter);
        }
        // Gson returns null for a null string, so a missing TILES_CONFIG leads to the
        // setupHomeTiles fallback. Malformed JSON instead throws JsonSyntaxException out of
        // onViewCreated, because nothing here catches it.
        TilesModel tilesModel = new Gson().fromJson(this.tilesSharedPreferences.getString("TILES_CONFIG", null), TilesModel.class);
        if (tilesModel != null) {
            // The stored config is used only when isActive() is exactly 1 and its tile list is
            // non-empty. An isActive of 0, or an empty list, falls back to the built-in nine
            // tiles.
            if (!(tilesModel.isActive() != 1 || AppUtils.isEmpty(tilesModel.getTiles()))) {
                if (AppSettings.L0()) {
                    // LinearLayoutManager.HORIZONTAL is the constant 0, the same value
                    // setupHomeTiles passes as a literal.
                    ViewUtils.setLinearLayoutManager(LinearLayoutManager.HORIZONTAL, false, binding.liveList);
                } else {
                    // getTileSpan() is parsed each time it is used. A span of "3" gives a
                    // three-column grid with 0 dp spacing, while a non-numeric span throws
                    // NumberFormatException before any adapter is attached.
                    binding.liveList.setLayoutManager(new GridLayoutManager(context, Integer.parseInt(tilesModel.getTileSpan())));
                    binding.liveList.addItemDecoration(new GridSpacingDecoration(Integer.parseInt(tilesModel.getTileSpan()), DimensionUtils.dpToPx(context, 0)));
                }
                // setHasFixedSize tells RecyclerView that adapter content changes do not change
                // its own size, so it can skip re-measuring itself on updates.
                binding.liveList.setHasFixedSize(true);
                // The active tiles are also saved as HOME_TILES JSON, the key that setupHomeTiles
                // writes for its fallback list. After either path, that key holds the tiles this
                // fragment last set up.
                sharedPreferences.edit().putString("HOME_TILES", new Gson().toJson(tilesModel.getTiles())).apply();
                // getTheme() is parsed as an int the same way, so a non-numeric theme throws
                // NumberFormatException here.
                TileAdapter tileAdapter = new TileAdapter(Integer.parseInt(tilesModel.getTheme()), this);
                binding.liveList.setAdapter(tileAdapter);
                // Configured tiles reach the adapter through its differ, the same AsyncListDiffer
                // route as the social links. The fallback grid instead passes its list to the
                // constructor.
                tileAdapter.differ.submitList(AppUtils.copyList(tilesModel.getTiles()));
            } else {
                setupHomeTiles();
            }
        }
        else {
            setupHomeTiles();
        }
        // setupSlider runs now with whatever getSliderData() returns at this moment. When that
        // list is empty, it only sets visibilities and attaches no adapter.
        setupSlider();
        // When q2() is true, testimonials are requested with this fragment as the listener, and
        // showTestimonials later shows or hides the section. When it is false, the container is
        // hidden and nothing is requested.
        if (AppSettings.q2()) {
            dashboardViewModel.getTestimonials(this);
        } else {
            ((RelativeLayout) binding.navBinding.container).setVisibility(View.GONE);
        }
        callback = new OwnerHolder(this);
        // Helpline flag: when on, helplineLayout is shown and a fixed number string is written
        // into noticeText; when off, the layout is hidden.
        if (AppSettings.T2() ? Intrinsics.areEqual("1", AppSettings.C().getBasic().getHELPLINE_IN_HOME()) : false) {
            binding.helplineLayout.setVisibility(View.VISIBLE);
            binding.noticeText.setText("5550100123");
        } else {
            binding.helplineLayout.setVisibility(View.GONE);
        }
        // N0() is read twice, once for the emptiness test and once for the text shown in the promo
        // card.
        if (!AppUtils.isEmpty(AppSettings.N0())) {
            binding.promoBinding.root.setVisibility(View.VISIBLE);
            binding.promoBinding.text.setText(AppSettings.N0());
        } else {
            binding.promoBinding.root.setVisibility(View.GONE);
        }
        // Three more sections follow the same T2() guard and exact "1" rule: POWERED_BY_APPX,
        // MAIN_TILE_IN_HOME and TESTIMONIAL_DISPLAY each map straight to VISIBLE or GONE.
        binding.tabsHost.poweredByLayout.setVisibility((AppSettings.T2() ? Intrinsics.areEqual("1", AppSettings.C().getBasic().getPOWERED_BY_APPX()) : false) ? View.VISIBLE : View.GONE);
        binding.cardView.setVisibility((AppSettings.T2() ? Intrinsics.areEqual("1", AppSettings.C().getBasic().getMAIN_TILE_IN_HOME()) : false) ? View.VISIBLE : View.GONE);
        binding.toolbarBinding.getRoot().setVisibility((AppSettings.T2() ? Intrinsics.areEqual("1", AppSettings.C().getBasic().getTESTIMONIAL_DISPLAY()) : false) ? View.VISIBLE : View.GONE);
        // These click listeners are attached whatever visibility was just chosen. A GONE view gets
        // no clicks, so they take effect only while their view is shown.
        binding.cardView.setOnClickListener(new SocialLinkClickListener2(this, 0));
        binding.toolbarBinding.getRoot().setOnClickListener(new NavigationClickListener(this, 0));
        ((Button) binding.toolbarBinding.firstChild).setOnClickListener(new SettingsClickListener(this, 1));
    }

    /**
     * Runs on every return to this screen, so each step has to tolerate repetition. Keys are
     * removed again, the greeting is rewritten, and the folder lists and notifications are
     * requested anew.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // NEW_COURSE_FILTER is written by navigateToTile just before a folder-course filter opens
        // FolderCoursesActivity. Removing it here on return means a later launch from this screen
        // does not inherit the last filter.
        PreferenceUtils.removePreference(sharedPreferences, "NEW_COURSE_FILTER");
        // SELECTED_STUDYPASS is cleared on the same schedule, at every resume.
        PreferenceUtils.removePreference(sharedPreferences, "SELECTED_STUDYPASS");
        // A non-empty user name is capitalized and placed in the welcome format together with the
        // hello string. Otherwise the hello_blank string is shown on its own.
        if (!AppUtils.isEmpty(userSession.getUserName())) {
            String formatUserName = AppUtils.capitalize(userSession.getUserName());
            String string = getResources().getString(R.string.hello_);
            TextView textView = binding.greetingText;
            String stringRes = AppUtils.getString(R.string.welcome_string);
            // welcome_string receives exactly two arguments, and a third placeholder would throw
            // MissingFormatArgumentException. The name passes through Html.fromHtml and then %s,
            // so entities are decoded and markup is dropped: a formatted name "A&amp;B" shows as
            // "A&B" with no styling.
            String format = String.format(stringRes, Arrays.copyOf(new Object[]{string, Html.fromHtml(formatUserName)}, 2));
            textView.setText(format);
        } else {
            binding.greetingText.setText(getResources().getString(R.string.hello_blank));
        }

        // A DelayedStepRunnable, built with this fragment and 26, is posted to the main looper to
        // run about 1000 ms later. Each resume posts another run.
        new Handler(Looper.getMainLooper()).postDelayed(new androidx.lifecycle.DelayedStepRunnable(this, 26), 1000L);
        // bannerLayout is hidden on every resume. Only showAppCategories, when given a non-empty
        // list, makes it visible again.
        binding.bannerLayout.setVisibility(View.GONE);

        // Folder filter one follows the T2() and "1" rule. When on, it is requested with this
        // fragment and 0. When off, coursesLayout is hidden, the same layout that
        // showFolderFilterOne shows or hides.
        if (AppSettings.T2() ? Intrinsics.areEqual("1", AppSettings.C().getBasic().getFOLDER_FILTER_ONE_IN_HOME()) : false) {
            folderCourseViewModel.getFolderFilterOneCourses(this, 0);
        } else {
            binding.coursesLayout.setVisibility(View.GONE);
        }
        // Filter two mirrors filter one for testsLayout, which showFolderFilterTwo controls once a
        // result arrives.
        if (AppSettings.T2() ? Intrinsics.areEqual("1", AppSettings.C().getBasic().getFOLDER_FILTER_TWO_IN_HOME()) : false) {
            folderCourseViewModel.getFolderFilterTwoCourses(this, 0);
        } else {
            binding.testsLayout.setVisibility(View.GONE);
        }

        // The carousel root is shown whenever r2() is true. loadMarketingNotifications can then
        // hide it again when no stored notification passes its filter.
        binding.drawerBinding.getRoot().setVisibility(AppSettings.r2() ? View.VISIBLE : View.GONE);
        if (AppSettings.r2()) {
            loadMarketingNotifications();

        }
    }

    /**
     * Chooses between two slider widgets by AppSettings.u(). When true, the pager in fragmentHost
     * is shown and imageSlider hidden; when false, the reverse. Visibility is set before the data
     * check, so with no slider data the chosen widget stays visible but empty.
     */
    @Override
    public final void setupSlider() {
        List<SliderModel> sliderData = dashboardViewModel.getSliderData();
        binding.imageSlider.setVisibility(AppSettings.u() ? View.GONE : View.VISIBLE);
        binding.fragmentHost.m().setVisibility(AppSettings.u() ? View.VISIBLE : View.GONE);
        if (!AppUtils.isEmpty(sliderData)) {
            if (AppSettings.u()) {
                // The card pager gets the slider list directly. None of the auto-cycle or
                // indicator settings below apply to it.
                CardSliderAdapter cardSliderAdapter = new CardSliderAdapter(sliderData);
                CardSliderViewPager cardSliderViewPager = (CardSliderViewPager) binding.fragmentHost.c;
                cardSliderViewPager.setAdapter(cardSliderAdapter);
            } else {
                // The image slider is configured in full on every call. It then starts
                // auto-cycling with the interval from u2(), which setScrollTimeInSec reads as
                // seconds.
                SliderAdapter sliderAdapter = new SliderAdapter(activity, sliderData, false);
                binding.imageSlider.setSliderAdapter(sliderAdapter);
                binding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM);
                binding.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                binding.imageSlider.setAutoCycleDirection(2);
                // -1 is the ARGB int for opaque white, the value of Color.WHITE. Unselected dots
                // use gray.
                binding.imageSlider.setIndicatorSelectedColor(-1);
                binding.imageSlider.setIndicatorUnselectedColor(Color.GRAY);
                binding.imageSlider.setScrollTimeInSec(AppSettings.u2());
                binding.imageSlider.startAutoCycle();
            }
        }
    }

    /**
     * Builds the fallback tile grid from a fixed catalog. It fills totalTiles, copies it into
     * tileItems, writes nine chosen tiles over the first nine slots, trims the rest, saves the
     * result as HOME_TILES and attaches a HomeTilesAdapter. Both lists are recreated on each call.
     */
    public final void setupHomeTiles() {
        totalTiles = new ArrayList<>();
        tileItems = new ArrayList<>();
        // Each GridModel gets a label, an icon, a background, 0 and a code. The code is the value
        // navigateToTile compares against: "Daily Quiz" carries 7, and code 7 opens
        // DailyQuizActivity.
        totalTiles.add(new GridModel("All Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1));
        totalTiles.add(new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 16));
        totalTiles.add(new GridModel("Featured Videos", R.drawable.ic_featured_classes, R.drawable.youtube_class, 0, 3));
        totalTiles.add(new GridModel("Free Courses", R.drawable.ic_free_courses, R.drawable.youtube_class, 0, 2));
        totalTiles.add(new GridModel("Live Test", R.drawable.ic_test_series, R.drawable.test_series, 0, 4));
        totalTiles.add(new GridModel("Daily Quiz", R.drawable.ic_daily_quiz, R.drawable.daily_quiz, 0, 7));
        totalTiles.add(new GridModel("E-Book", R.drawable.ic_study_material, R.drawable.study_material, 0, 5));
        totalTiles.add(new GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.current_affair, 0, 6));
        totalTiles.add(new GridModel("Job Alerts", R.drawable.ic_job_alerts, R.drawable.job_alert, 0, 13));
        totalTiles.add(new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 11));
        totalTiles.add(new GridModel("Notes", R.drawable.ic_notes, R.drawable.notes_gradient, 0, 15));
        totalTiles.add(new GridModel("Books", R.drawable.ic_books, R.drawable.test_series, 0, 12));
        totalTiles.add(new GridModel("Discussion", R.drawable.ic_discussion, R.drawable.discussion_bg, 0, 14));
        totalTiles.add(new GridModel("Blog", R.drawable.ic_blog, R.drawable.current_affair, 0, 10));
        totalTiles.add(new GridModel("E-Books", R.drawable.ic_e_books, R.drawable.ebooks_bg, 0, 17));
        totalTiles.add(new GridModel("QR Code", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 18));
        totalTiles.add(new GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 19));
        totalTiles.add(new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 20));
        totalTiles.add(new GridModel("My TimeTable", R.drawable.ic_timetable, R.drawable.timetable, 0, 9));
        totalTiles.add(new GridModel("Mock Test PDF", R.drawable.ic_mock_test_pdf, R.drawable.previous_year, 0, 22));
        totalTiles.add(new GridModel("Syllabus", R.drawable.ic_syllabus, R.drawable.syllabus_bg, 0, 21));
        totalTiles.add(new GridModel("Telegram Group", R.drawable.ic_telegram_group, R.drawable.previous_year, 0, 23));
        totalTiles.add(new GridModel("Pen Drive Courses", R.drawable.ic_pen_drive_courses, R.drawable.pen_drive, 0, 24));
        totalTiles.add(new GridModel("Google Drive Courses", R.drawable.ic_google_drive_courses, R.drawable.google_drive, 0, 25));
        totalTiles.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 26));
        totalTiles.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 27));
        totalTiles.add(new GridModel("Timetable", R.drawable.ic_pdf_timetable, R.drawable.pdf_timetable_bg, 0, 28));
        totalTiles.add(new GridModel("Zoom Classes", R.drawable.ic_zoom_classes, R.drawable.ic_zoom_classes, 0, 30));
        totalTiles.add(new GridModel("Free Weekly Tests", R.drawable.ic_quiz_series, R.drawable.daily_quiz, 0, 8));
        totalTiles.add(new GridModel("Audio", R.drawable.ic_audio_home, R.drawable.audio_bg, 0, 33));
        totalTiles.add(new GridModel("Telegram", R.drawable.ic_previous_year, R.drawable.ic_previous_year, 0, 34));
        totalTiles.add(new GridModel("PDF Notes", R.drawable.ic_pdf_dynamic, R.drawable.pdf_notes_dynamic_gradient, 0, 35));
        // These four entries have empty labels. Their codes 36, 41, 49 and 50 are the paid-course
        // filter codes handled in navigateToTile.
        totalTiles.add(new GridModel("", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 36));
        totalTiles.add(new GridModel("", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 41));
        totalTiles.add(new GridModel("", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 49));
        totalTiles.add(new GridModel("", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 50));
        totalTiles.add(new GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 16));
        totalTiles.add(new GridModel("External Books", R.drawable.ic_e_books, R.drawable.study_material, 0, 39));
        totalTiles.add(new GridModel("Quick Links", R.drawable.ic_quick_links, R.drawable.quick_links_bg, 0, 40));
        totalTiles.add(new GridModel("Bytes", R.drawable.ic_current_affairs, R.drawable.bytes_bg, 0, 42));
        totalTiles.add(new GridModel("Feed", R.drawable.ic_feed, R.drawable.previous_year, 0, 43));
        totalTiles.add(new GridModel("Offline Centres", R.drawable.ic_offline_center, R.drawable.zoom_classes, 0, 44));
        totalTiles.add(new GridModel("Counselling", R.drawable.ic_counselling, R.drawable.counselling_bg, 0, 45));
        totalTiles.add(new GridModel("REDIRECT", R.drawable.ic_redirect, R.drawable.redirect_bg, 0, 46));
        totalTiles.add(new GridModel("Special Class", R.drawable.ic_special_classes, R.drawable.special_classes_bg, 0, 48));
        // The entries labelled "Courses" differ only in icon and code. Code 52 opens
        // FolderCoursesActivity plainly, and the eight others carry the folder-course filter codes
        // 53 to 66.
        totalTiles.add(new GridModel("Courses", R.drawable.ic_folder_courses, R.drawable.folder_courses_bg, 0, 52));
        totalTiles.add(new GridModel("Video Doubts", R.drawable.ic_video_doubts, R.drawable.video_doubts_bg, 0, 51));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 53));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 54));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 56));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 57));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_5, R.drawable.live_batch_5, 0, 59));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_6, R.drawable.live_batch_6, 0, 64));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_7, R.drawable.live_batch_7, 0, 65));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_8, R.drawable.live_batch_8, 0, 66));
        totalTiles.add(new GridModel("Folder Level Courses", R.drawable.ic_folder_level_courses, R.drawable.folder_level_courses_bg, 0, 58));
        totalTiles.add(new GridModel("Shorts", R.drawable.ic_shorts, R.drawable.shorts_bg, 0, 60));
        totalTiles.add(new GridModel("Current Affairs", R.drawable.ic_current_affairs_quiz, R.drawable.current_affairs_quiz_bg, 0, 61));
        totalTiles.add(new GridModel("Blogs", R.drawable.ic_new_blog, R.drawable.new_blog_bg, 0, 55));
        totalTiles.add(new GridModel("Folder Free Courses", R.drawable.ic_folder_free_course, R.drawable.folder_free_course_bg, 0, 62));
        totalTiles.add(new GridModel("Linked Courses", R.drawable.ic_linked_courses, R.drawable.linked_courses_bg, 0, 63));
        totalTiles.add(new GridModel("Market News", R.drawable.ic_market_news, R.drawable.market_news_bg, 0, 67));
        totalTiles.add(new GridModel("Stock Tracker", R.drawable.ic_stock_tracker, R.drawable.stock_tracker_bg, 0, 68));


        // tileItems starts with the same 63 element references as totalTiles. The set calls below
        // replace entries in tileItems only and leave totalTiles untouched.
        tileItems.addAll(totalTiles);

        // Slots 0 to 8 are overwritten in the order written. After the nine sets the list starts
        // All Courses (1), Live Test (4), E-Book (5), Daily Quiz (7), Free Courses (2), Syllabus
        // (21), Current Affairs (6), Previous Year (11), Job Alerts (13). set needs at least nine
        // elements, which the 63-entry catalog provides.
        tileItems.set(0, new GridModel("All Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1));
        tileItems.set(4, new GridModel("Free Courses", R.drawable.ic_free_courses, R.drawable.youtube_class, 0, 2));
        tileItems.set(1, new GridModel("Live Test", R.drawable.ic_test_series, R.drawable.test_series, 0, 4));
        tileItems.set(3, new GridModel("Daily Quiz", R.drawable.ic_daily_quiz, R.drawable.daily_quiz, 0, 7));
        tileItems.set(2, new GridModel("E-Book", R.drawable.ic_study_material, R.drawable.study_material, 0, 5));
        tileItems.set(6, new GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.current_affair, 0, 6));
        tileItems.set(8, new GridModel("Job Alerts", R.drawable.ic_job_alerts, R.drawable.job_alert, 0, 13));
        tileItems.set(7, new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 11));
        tileItems.set(5, new GridModel("Syllabus", R.drawable.ic_syllabus, R.drawable.syllabus_bg, 0, 21));
        // only the first nine tiles are shown on the home screen
        while (this.tileItems.size() > 9) {
            // Removing index 9 repeatedly shifts the tail down each time. Starting from 63
            // elements that is 54 removals, leaving exactly the nine slots just set.
            this.tileItems.remove(9);
        }
        // Same layout choice as the stored-config path, but with a fixed two-column grid. The 0
        // passed here is LinearLayoutManager.HORIZONTAL.
        if (AppSettings.L0()) {
            ViewUtils.setLinearLayoutManager(0, false, binding.liveList);
        } else {
            binding.liveList.setLayoutManager(new GridLayoutManager(context, 2));
            binding.liveList.addItemDecoration(new GridSpacingDecoration(2, DimensionUtils.dpToPx(context, 0)));
        }
        binding.liveList.setHasFixedSize(true);
        // HOME_TILES now holds these nine tiles as JSON, replacing whatever an earlier setup wrote
        // under that key.
        sharedPreferences.edit().putString("HOME_TILES", new Gson().toJson(tileItems)).apply();
        // Unlike the stored-config path, HomeTilesAdapter receives the list in its constructor
        // rather than through a differ, with this fragment as its selection listener.
        HomeTilesAdapter homeTilesAdapter = new HomeTilesAdapter(context, tileItems, this);
        binding.liveList.setAdapter(homeTilesAdapter);
    }

    /**
     * Forwards a numeric tile code with an empty action and title. Only the code comparisons in
     * navigateToTile can match, and every title extra it sets is built from cleanTitle of the
     * empty string.
     */
    @Override
    public final void onTileClick(int code) {
        navigateToTile("", "" , code);
    }

    /**
     * The list is used only for its emptiness. An empty one shows the toast from
     * showNoDataToast("Feed"); any item opens FeedActivity, which gets no data from this call.
     */
    @Override
    public final void showFeed(List<FeedDataModel> feedList) {
        if (AppUtils.isEmpty(feedList)) {
            showNoDataToast("Feed");
        } else {
            startActivity(new Intent(context, FeedActivity.class));
        }
    }

    /**
     * Same pattern as showFeed for counselling. The launch here uses getContext() rather than the
     * stored activity.
     */
    @Override
    public final void showCounselling(List<CounsellingDataModel> list) {
        if (AppUtils.isEmpty(list)) {
            showNoDataToast("Counselling");
        } else {
            startActivity(new Intent(getContext(), CounsellingActivity.class));
        }
    }

    /**
     * RefreshListener calls are routed to refreshContent, the same reload that handleDiscount
     * starts with.
     */
    @Override
    public final void onRefresh() {
        refreshContent();
    }

    /**
     * An empty list hides the testimonials container. A non-empty one shows it and attaches a
     * fresh TestimonialsAdapter before handing over the items, so each call replaces the previous
     * adapter.
     */
    @Override
    public final void showTestimonials(List<TestimonialsDataModel> list) {
        if (AppUtils.isEmpty(list)) {
            ((RelativeLayout) binding.navBinding.container).setVisibility(View.GONE);
            return;
        }
        ((RelativeLayout) binding.navBinding.container).setVisibility(View.VISIBLE);
        TestimonialsAdapter testimonialsAdapter = new TestimonialsAdapter();
        ((CardSliderViewPager) binding.navBinding.pager).setAdapter(testimonialsAdapter);
        testimonialsAdapter.setItems(list);
    }


    /**
     * Reloads the page content first, then applies the discount to MainActivity's paymentsBinding.
     * The cast throws ClassCastException if this fragment is hosted by any other activity.
     */
    @Override
    public final void handleDiscount(DiscountModel response) {
        refreshContent();
        applyDiscount(((MainActivity) requireActivity()).paymentsBinding, response);
    }


    /**
     * Parses the order strings on the way to MainActivity.startPayment. A price of "499.5" becomes
     * 499.5, and the two selection flags must be integer strings such as "0" or "1". Non-numeric
     * text throws NumberFormatException and a null price throws NullPointerException; nothing here
     * catches either.
     */
    @Override
    public final void startOrderPayment(CustomOrderModel orderModel) {
        ((MainActivity) activity).startPayment(requireActivity(), orderModel.getItemId(), orderModel.getItemType(), orderModel.getItemName(), Double.parseDouble(orderModel.getPrice()), Integer.parseInt(orderModel.isStudyMaterialSelected()), Integer.parseInt(orderModel.isBookSelected()));
    }


    @Override
    public final void onFeedItemClick(FeedDataModel feedDataModel) {
    }

    /**
     * Casts the stored activity to MainActivity to open its drawer. This needs onViewCreated to
     * have run and fails for any other host type.
     */
    @Override
    public final void onDrawerRequested() {
        ((MainActivity) activity).openDrawer();
    }

    @Override
    public final void onBannerClick() {
    }


    @Override
    public final void onTestimonialClick() {
    }

    /**
     * Reads the stored marketing notification JSON and keeps only the live course entries. It then
     * either shows them in the card pager, sorted with NotificationExpiryComparator, or hides the
     * carousel. It is called from onResume and after each dismissal, so the shown set is
     * recomputed from storage every time.
     */
    public final void loadMarketingNotifications() {
        Context context = this.context;
        // Notifications are read through AppUtils.getSharedPreferences(context), not through the
        // sharedPreferences field that the filter keys use.
        SharedPreferences appPreferences = AppUtils.getSharedPreferences(context);
        // An explicit Type is needed because a raw List class would lose the element type, and
        // Gson would then not build MarketingNotification objects.
        Type type = new MarketingNotificationListType().getType();
        Gson gsonHelper = new Gson();
        // When nothing is stored, the string is null and Gson returns null for it. The list check
        // below then decides visibility without anything having been parsed.
        String string = appPreferences.getString("MARKETING_NOTIFICATIONS", null);
        List<MarketingNotification> arrayList = (List<MarketingNotification>) gsonHelper.fromJson(string, type);
        if (!AppUtils.isEmpty(arrayList)) {

            // keep only unexpired course notifications
            List<MarketingNotification> res = new ArrayList<>();
            for (MarketingNotification notification : arrayList) {
                // A notification survives only if all three tests pass: its type is Course or
                // FolderCourse, it has an expiry, and the current time is strictly before that
                // expiry in milliseconds. An expiry 5000 ms ahead is kept. One equal to the
                // current millisecond, or earlier, is dropped, and so is any other type.
                boolean value = false;

                if (notification.getType() == PurchaseType.Course ||
                        notification.getType() == PurchaseType.FolderCourse) {
                    // The null check comes first because the comparison below unboxes the expiry,
                    // and unboxing null would throw NullPointerException.
                    if (notification.getExpiryOn() != null) {
                        value = System.currentTimeMillis() < notification.getExpiryOn();
                    }
                }

                if (value) {
                    res.add(notification);
                }
            }

            if (!AppUtils.isEmpty(res)) {
                binding.drawerBinding.getRoot().setVisibility(View.VISIBLE);
                // res is sorted with NotificationExpiryComparator into a new list for the adapter.
                // res itself keeps its stored order and is used afterwards only for its size,
                // which sets one indicator per notification; three live notifications give three
                // indicators.
                CardSliderAdapter2 cardSliderAdapter2 = new CardSliderAdapter2(this, CollectionsKt.sortedWith(res, new NotificationExpiryComparator<>()));
                ((CardSliderViewPager) binding.drawerBinding.pager).setAdapter(cardSliderAdapter2);
                ((CardSliderIndicator) binding.drawerBinding.indicator).setIndicatorsToShow(res.size());
                return;
            }
            // When stored notifications all fail the filter, the carousel is hidden, the same
            // outcome as having none stored.
            binding.drawerBinding.getRoot().setVisibility(View.GONE);
            return;
        }
        binding.drawerBinding.getRoot().setVisibility(View.GONE);
    }

    /**
     * Removes the notification by id through NotificationScheduler, then rebuilds the carousel
     * with loadMarketingNotifications. That call re-reads MARKETING_NOTIFICATIONS and applies the
     * expiry and type filter again.
     */
    @Override
    public final void dismissNotification(MarketingNotification notification) {
        Context context = this.context;
        new NotificationScheduler(context).removeMarketingNotification(notification.getId());
        loadMarketingNotifications();
    }

    /**
     * Each non-empty result gets a fresh horizontal CourseListAdapter, created with false and
     * filled through addCourses; the raw List is passed through unchecked. An empty result hides
     * coursesLayout, matching what onResume does when this filter is off.
     */
    @Override
    public final void showFolderFilterOne(List list) {
        if (!AppUtils.isEmpty(list)) {
            binding.coursesLayout.setVisibility(View.VISIBLE);
            CourseListAdapter folderCourseAdapter2 = new CourseListAdapter(this, false);
            binding.coursesList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.coursesList.setAdapter(folderCourseAdapter2);
            folderCourseAdapter2.addCourses(list);
            return;
        }
        binding.coursesLayout.setVisibility(View.GONE);
    }

    /**
     * Unlike the filter lists, this reuses the adapter attached in onViewCreated. It replaces that
     * adapter's courses list and calls notifyDataSetChanged, so every row is redrawn rather than
     * diffed. An empty list hides topicLayout instead.
     */
    @Override
    public final void showFolderCourses(List<? extends CourseModel> list) {
        if (!AppUtils.isEmpty(list)) {
            binding.topicLayout.setVisibility(View.VISIBLE);
            if (AppSettings.d1()) {
                CourseListAdapter6 courseListAdapter6 = this.folderNewCourseAdapter;
                courseListAdapter6.courses = TypeIntrinsics.asMutableList(list);
                courseListAdapter6.notifyDataSetChanged();
                return;
            }
            CourseListAdapter courseListAdapter = this.folderCourseAdapter;
            courseListAdapter.courses = TypeIntrinsics.asMutableList(list);
            courseListAdapter.notifyDataSetChanged();
            return;
        }
        binding.topicLayout.setVisibility(View.GONE);
    }

    /**
     * Mirror of showFolderFilterOne for testsLayout and testsList, with its own fresh adapter on
     * each non-empty result.
     */
    @Override
    public final void showFolderFilterTwo(List list) {
        if (!AppUtils.isEmpty(list)) {
            binding.testsLayout.setVisibility(View.VISIBLE);
            CourseListAdapter folderCourseAdapter2 = new CourseListAdapter(this, false);
            binding.testsList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.testsList.setAdapter(folderCourseAdapter2);
            folderCourseAdapter2.addCourses(list);
            return;
        }
        binding.testsLayout.setVisibility(View.GONE);
    }

    /**
     * isAdded guards requireActivity and requireContext, which throw IllegalStateException when
     * the fragment is not attached. A result arriving then is dropped without touching any view,
     * not even to hide the layout.
     */
    @Override
    public final void showFeaturedCourses(List<? extends CourseModel> featuredCourses) {
        if (isAdded()) {
            if (!AppUtils.isEmpty(featuredCourses)) {
                binding.examLayout.setVisibility(View.VISIBLE);
                // A new CourseAdapter2 is stored in courseAdapter on each call, with this fragment
                // in two listener slots and false as the last argument.
                this.courseAdapter = new CourseAdapter2(requireActivity(), this, (List) featuredCourses, this, false);
                binding.examList.setLayoutManager(new LinearLayoutManager(requireContext()));
                RecyclerView recyclerView = binding.examList;
                recyclerView.setAdapter(this.courseAdapter);
                return;
            }
            binding.examLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Only records the selection in courseViewModel; no screen is opened from here.
     */
    @Override
    public final void selectCourse(CourseModel courseModel) {
        this.courseViewModel.setSelectedCourse(courseModel);
    }


    /**
     * A non-empty list shows bannerLayout with a fresh AppCategoryAdapter in a horizontal list,
     * where 0 is HORIZONTAL. onResume hides the layout again on each return until this runs with
     * data.
     */
    @Override
    public final void showAppCategories(List<AppCategoryDataModel> list) {

        if (!AppUtils.isEmpty(list)) {
            binding.bannerLayout.setVisibility(View.VISIBLE);
            AppCategoryAdapter appCategoryAdapter = new AppCategoryAdapter(list);
            ViewUtils.setLinearLayoutManager(0, false, binding.bannerList);
            binding.bannerList.setAdapter(appCategoryAdapter);
            return;
        }
        binding.bannerLayout.setVisibility(View.GONE);
    }

    /**
     * Stores the course in folderCourseViewModel before FolderCourseTabContentsActivity starts,
     * the same two steps as onCourseAction.
     */
    @Override
    public final void onFolderCourseSelected(CourseModel course) {
        this.folderCourseViewModel.setSelectedCourse(course);
        startActivity(new Intent(this.activity, FolderCourseTabContentsActivity.class));
    }

    /**
     * Forwards an action string with code -1. No code in setupHomeTiles is -1, so only the string
     * comparisons in navigateToTile can match, and the given title feeds each title extra.
     */
    @Override
    public final void onItemClicked(String type, String title) {
        navigateToTile(type, title, -1);
    }

    /**
     * Resolves an action name or a tile code to an Intent through independent if blocks, not
     * else-if. Every block is tested, and a later match overwrites the Intent built by an earlier
     * one. Action matching uses Intrinsics.areEqual, so a null action matches nothing. Any
     * exception from building or starting the Intent is logged and swallowed.
     */
    public final void navigateToTile(String action,String title, int code) {
        try {
            // Starts as an empty Intent. If no block matches, for example action "X" with code -1,
            // this empty Intent is what gets started; the start fails and the catch logs it.
            Intent intent = new Intent();
            // Code 1 or PAID_COURSES opens one of two course activities, chosen by
            // AppSettings.Y(). The "All Courses" tile, code 1, takes this branch.
            if ((Intrinsics.areEqual(action, "PAID_COURSES")) || code ==  1) {
                if (AppSettings.Y()) {
                    intent = new Intent(context, ExampurStyleCourseActivity.class);
                } else {
                    intent = new Intent(context, CourseActivity.class);
                }
            }
            // Code 16 is carried both by "Paid Courses" and by one "Books" entry in
            // setupHomeTiles, so either tile opens CategorizedCourseActivity.
            if ((Intrinsics.areEqual(action, "CATEGORIZED_COURSES")) || code ==  16) {
                intent = new Intent(context, CategorizedCourseActivity.class);
            }
            if ((Intrinsics.areEqual(action, "FEATURED_CLASSES")) || code ==  3) {
                intent = new Intent(context, NavigationLiveClassActivity.class);
                // cleanTitle is applied to the incoming title. When the call comes from
                // onTileClick, that title is the empty string.
                intent.putExtra("title", AppUtils.cleanTitle(title));
            }
            if ((Intrinsics.areEqual(action, "FREE_COURSES")) || code ==  2) {
                intent = new Intent(context, FreeClassActivity.class);
                intent.putExtra("title", AppUtils.cleanTitle(title));
            }
            if ((Intrinsics.areEqual(action, "TEST_SERIES")) || code ==  4) {
                intent = new Intent(context, TestSeriesActivity.class);
                intent.putExtra("title", AppUtils.cleanTitle(title));
            }
            if ((Intrinsics.areEqual(action, "DAILY_QUIZ")) || code ==  7) {
                intent = new Intent(context, DailyQuizActivity.class);
                intent.putExtra("title", AppUtils.cleanTitle(title));
            }
            if ((Intrinsics.areEqual(action, "STUDY_MATERIAL")) || code ==  5) {
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("title", AppUtils.cleanTitle(title));
            }
            if ((Intrinsics.areEqual(action, "CURRENT_AFFAIRS")) || code ==  6) {
                intent = new Intent(context, CurrentAffairsActivity.class);
                intent.putExtra("title", AppUtils.cleanTitle(title));
            }
            if ((Intrinsics.areEqual(action, "JOB_ALERTS")) || code ==  13) {
                intent = new Intent(context, JobAlertActivity.class);
                intent.putExtra("title", AppUtils.cleanTitle(title));
            }
            if ((Intrinsics.areEqual(action, "PREVIOUS_YEAR")) || code ==  11) {
                intent = new Intent(context, PreviousYearsPaperActivity.class);
                intent.putExtra("title", AppUtils.cleanTitle(title));
            }
            if ((Intrinsics.areEqual(action, "SHORTS")) || code ==  60) {
                intent = new Intent(context, ShortsActivity.class);
                intent.putExtra("title", AppUtils.cleanTitle(title));
            }
            if ((Intrinsics.areEqual(action, "NOTES")) || code ==  15) {
                intent = new Intent(context, NoteActivity.class);
                intent.putExtra("title", AppUtils.cleanTitle(title));
            }
            // BOOKS, STUDY_MATERIAL and E_BOOKS all open StudyMaterialActivity. Only E_BOOKS adds
            // isEBook; otherwise only the title tells them apart.
            if ((Intrinsics.areEqual(action, "BOOKS")) || code ==  12) {
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("title", AppUtils.cleanTitle(title));
            }
            if ((Intrinsics.areEqual(action, "DISCUSSION")) || code ==  14) {
                // DISCUSSION passes isMyDoubt as false and sets no title extra.
                intent = new Intent(context, DoubtActivity.class);
                intent.putExtra("isMyDoubt", false);

            }
            if ((Intrinsics.areEqual(action, "BLOG")) || code ==  10) {
                intent = new Intent(context, BlogActivity.class);
                intent.putExtra("title", AppUtils.cleanTitle(title));
            }
            if ((Intrinsics.areEqual(action, "E_BOOKS")) || code ==  17) {
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("isEBook", true);
                intent.putExtra("title", AppUtils.cleanTitle(title));
            }
            if ((Intrinsics.areEqual(action, "ZOOM_CLASSES")) || code ==  30) {
                intent = new Intent(context, ZoomRecordActivity.class);
                intent.putExtra("title", AppUtils.cleanTitle(title));
            }
            if ((Intrinsics.areEqual(action, "ONLY_BOOKS")) || code ==  19) {
                intent = new Intent(context, StudyMaterialActivity.class);
                // ONLY_BOOKS and CATEGORIZED_BOOKS, code 37, both open StudyMaterialActivity with
                // isBook true. They differ only in the categorizedBook and onlyBook booleans,
                // which are set opposite to each other.
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", false);
                intent.putExtra("onlyBook", true);
                intent.putExtra("title", AppUtils.cleanTitle(title));
            }
            if ((Intrinsics.areEqual(action, "PDF_TIMETABLE")) || code ==  28) {
                intent = new Intent(context, TableActivity.class);
                intent.putExtra("title", AppUtils.cleanTitle(title));
            }
            if ((Intrinsics.areEqual(action, "SYLLABUS")) || code ==  21) {
                intent = new Intent(context, SyllabusActivity.class);
                intent.putExtra("title", AppUtils.cleanTitle(title));
            }
            if ((Intrinsics.areEqual(action, "TEACHERS")) || code ==  26) {
                intent = new Intent(context, TeachersActivity.class);
                intent.putExtra("title", AppUtils.cleanTitle(title));
            }
            // TIMETABLE matches code 31. The "Timetable" tile in setupHomeTiles carries 28, which
            // the PDF_TIMETABLE block above handles.
            if ((Intrinsics.areEqual(action, "TIMETABLE")) || code ==  31) {
                intent = new Intent(context, TimeTableVideoActivity.class);
                intent.putExtra("title", AppUtils.cleanTitle(title));
            }
            if ((Intrinsics.areEqual(action, "AUDIO")) || code ==  33) {
                intent = new Intent(context, AudioActivity.class);
                intent.putExtra("title", AppUtils.cleanTitle(title));
            }

            if ((Intrinsics.areEqual(action, "PDF_DYNAMIC")) || code ==  35) {
                intent = new Intent(context, PDFNotesDynamicActivity.class);
                intent.putExtra("title", AppUtils.cleanTitle(title));
            }
            if ((Intrinsics.areEqual(action, "EXTERNAL_BOOK")) || code ==  39) {
                intent = new Intent(context, ExternalBookActivity.class);
                intent.putExtra("title", AppUtils.cleanTitle(title));
            }
            if ((Intrinsics.areEqual(action, "QUICK_LINKS")) || code ==  40) {
                intent = new Intent(context, QuickLinksActivity.class);
                intent.putExtra("title", AppUtils.cleanTitle(title));
            }
            if ((Intrinsics.areEqual(action, "CURRENT_AFFAIRS_BYTES")) || code ==  42) {
                intent = new Intent(context, CurrentAffairsByteActivity.class);
                intent.putExtra("title", AppUtils.cleanTitle(title));
            }

            if ((Intrinsics.areEqual(action, "NEW_BLOG")) || code ==  55) {
                intent = new Intent(context, NewBlogActivity.class);
                intent.putExtra("title", AppUtils.cleanTitle(title));
            }
            if ((Intrinsics.areEqual(action, "FOLDER_LEVEL_COURSES")) || code ==  58) {
                intent = new Intent(context, FolderLevelCoursesActivity.class);
                intent.putExtra("title", AppUtils.cleanTitle(title));
            }
            // FEED and COUNSELLING open their activities directly, without the emptiness check
            // that showFeed and showCounselling apply.
            if ((Intrinsics.areEqual(action, "FEED")) || code ==  43) {
                intent = new Intent(context, FeedActivity.class);
            }
            if ((Intrinsics.areEqual(action, "COUNSELLING")) || code ==  45) {
                intent = new Intent(context, CounsellingActivity.class);
            }
            // Code 32 reuses CourseActivity with is_paid_free_course true and no title extra.
            if ((Intrinsics.areEqual(action, "FREE_PAID_COURSE")) || code == 32) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("is_paid_free_course", true);
            }
            if ((Intrinsics.areEqual(action, "QUIZ_SERIES")) || code == 8) {
                intent = new Intent(context, QuizTestSeriesActivity.class);
                intent.putExtra("title", AppUtils.cleanTitle(title));
            }
            if ((Intrinsics.areEqual(action, "QR_CODE")) || code == 18) {
                // QR_CODE and PREVIOUS_YEAR_WITH_EXAMS start their activities with no extras at
                // all.
                intent = new Intent(context, QRScannerActivity.class);
            }
            if ((Intrinsics.areEqual(action, "PREVIOUS_YEAR_WITH_EXAMS")) || code == 20) {
                intent = new Intent(context, YoutubeClassActivity2.class);
            }
            if ((Intrinsics.areEqual(action, "MOCK_TEST_PDF")) || code == 22) {
                intent = new Intent(context, MockTestPDFActivity.class);
                intent.putExtra("title", AppUtils.cleanTitle(title));
            }
            if ((Intrinsics.areEqual(action, "CATEGORIZED_BOOKS")) || code == 37) {
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", true);
                intent.putExtra("onlyBook", false);
                intent.putExtra("title", AppUtils.cleanTitle(title));
            }
            if ((Intrinsics.areEqual(action, "OFFLINE_CENTRES")) || code == 44) {
                intent = new Intent(context, OfflineCenterActivity.class);
                intent.putExtra("title", AppUtils.cleanTitle(title));
            }
            // The paid-course filters (codes 36, 41, 49, 50) all open CourseActivity. Only the AppSettings
            // getter behind the "filter" extra differs between them.
            if ((Intrinsics.areEqual(action, "PAID_COURSES_FILTER_ONE")) || code == 36) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("title", AppUtils.cleanTitle(title));
                // Each filter getter is read at tap time, so a changed AppSettings value applies
                // from the next tap onward.
                intent.putExtra("filter", AppSettings.k1());
            }

            if ((Intrinsics.areEqual(action, "PAID_COURSES_FILTER_ONE")) || code == 36) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("title", AppUtils.cleanTitle(title));
                intent.putExtra("filter", AppSettings.k1());
            }
            if ((Intrinsics.areEqual(action, "PAID_COURSES_FILTER_TWO")) || code == 41) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("title", AppUtils.cleanTitle(title));
                intent.putExtra("filter", AppSettings.m1());
            }
            if ((Intrinsics.areEqual(action, "PAID_COURSES_FILTER_THREE")) || code == 49) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("title", AppUtils.cleanTitle(title));
                intent.putExtra("filter", AppSettings.l1());
            }
            if ((Intrinsics.areEqual(action, "PAID_COURSES_FILTER_FOUR")) || code == 50) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("title", AppUtils.cleanTitle(title));
                intent.putExtra("filter", AppSettings.j1());
            }

            // The eight folder-course filters (codes 53, 54, 56, 57, 59, 64, 65, 66) differ only
            // in which AppSettings getter supplies NEW_COURSE_FILTER. All of them open
            // FolderCoursesActivity.
            if ((Intrinsics.areEqual(action, "FOLDER_COURSES_FILTER_ONE")) || code == 53) {
                // The filter is handed over through the NEW_COURSE_FILTER preference rather than
                // an extra. apply() updates the in-memory value at once and writes to disk later,
                // so any reader of the same preferences sees it immediately. onResume removes it
                // when this screen returns.
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", AppSettings.D0()).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.cleanTitle(title));
            }
            if ((Intrinsics.areEqual(action, "FOLDER_COURSES_FILTER_TWO")) || code == 54) {
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", AppSettings.H0()).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.cleanTitle(title));
            }
            if ((Intrinsics.areEqual(action, "FOLDER_COURSES_FILTER_THREE")) || code == 56) {
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", AppSettings.G0()).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.cleanTitle(title));
            }
            if ((Intrinsics.areEqual(action, "FOLDER_COURSES_FILTER_FOUR")) || code == 57) {
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", AppSettings.C0()).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.cleanTitle(title));
            }
            if ((Intrinsics.areEqual(action, "FOLDER_COURSES_FILTER_FIVE")) || code == 59) {
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", AppSettings.B0()).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.cleanTitle(title));
            }
            if ((Intrinsics.areEqual(action, "FOLDER_COURSES_FILTER_SIX")) || code == 64) {
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", AppSettings.F0()).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.cleanTitle(title));
            }
            if ((Intrinsics.areEqual(action, "FOLDER_COURSES_FILTER_SEVEN")) || code == 65) {
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", AppSettings.E0()).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.cleanTitle(title));
            }
            if ((Intrinsics.areEqual(action, "FOLDER_COURSES_FILTER_EIGHT")) || code == 66) {
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", AppSettings.A0()).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.cleanTitle(title));
            }

            // Code 52 has no action string, so only a tile code reaches this block. It opens
            // FolderCoursesActivity without writing NEW_COURSE_FILTER.
            if (code == 52) {
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.cleanTitle(title));
            }

            if ((Intrinsics.areEqual(action, "CURRENT_AFFAIRS_QUIZ")) || code == 61) {
                intent = new Intent(context, CurrentAffairsQuizActivity.class);
                intent.putExtra("title", AppUtils.cleanTitle(title));
            }
            if ((Intrinsics.areEqual(action, "FOLDER_FREE_COURSE")) || code == 62) {
                intent = new Intent(context, FolderFreeCourseActivity.class);
                intent.putExtra("title", AppUtils.cleanTitle(title));
            }
            if ((Intrinsics.areEqual(action, "LINKED_COURSES")) || code == 63) {
                intent = new Intent(context, LinkedCourseActivity.class);
                intent.putExtra("title", AppUtils.cleanTitle(title));
            }

            if ((Intrinsics.areEqual(action, "MARKET_NEWS")) || code == 67) {
                // MARKET_NEWS opens WebViewActivity with a fixed url extra alongside the title.
                intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("title", AppUtils.cleanTitle(title));
                intent.putExtra("url", "https://marketnews.example/");
            }
            if ((Intrinsics.areEqual(action, "STOCK_TRACKER")) || code == 68) {
                intent = new Intent(context, StockTrackerActivity.class);
                intent.putExtra("title", AppUtils.cleanTitle(title));
            }
            // Started through the context field rather than the fragment's own startActivity,
            // unlike the other launches in this class. A null context throws here, and the catch
            // below handles it.
            context.startActivity(intent);
        }
        catch (Exception e) {
            // Every failure in resolving or launching ends here. It is logged through
            // Logger.error, and the tap has no further effect.
            Logger.error(e);
        }
    }

    /**
     * Retry requests are handed to retryLoad.
     */
    @Override
    public final void onRetry() {
        retryLoad();
    }

    /**
     * Stores the course, then opens the explore screen when d1() is true and the detail screen
     * otherwise. This is the same switch that picked the list adapter in onViewCreated.
     */
    @Override
    public final void onViewDetails(CourseModel course) {
        this.folderCourseViewModel.setSelectedCourse(course);
        if (AppSettings.d1()) {
            startActivity(new Intent(this.activity, FolderCourseExploreActivity.class));
        } else {
            startActivity(new Intent(this.activity, FolderCourseDetailActivity.class));
        }
    }

    public final void showNoDataToast(String type) {
        FragmentActivity fragmentActivity = this.activity;
        StringBuilder sb = StringUtils.newBuilder("No ");
        Locale locale = Locale.getDefault();
        String lowerCase = type.toLowerCase(locale);
        Toast.makeText(fragmentActivity, sb.append(lowerCase).toString(), Toast.LENGTH_SHORT).show();
    }


    /**
     * Same two steps as onFolderCourseSelected: store the course in folderCourseViewModel, then
     * open FolderCourseTabContentsActivity.
     */
    @Override
    public final void onCourseAction(CourseModel course) {
        this.folderCourseViewModel.setSelectedCourse(course);
        startActivity(new Intent(this.activity, FolderCourseTabContentsActivity.class));
    }

    /**
     * Purchase taps take the same path as a plain course action, so no payment is started from
     * here.
     */
    @Override
    public final void onCoursePurchase(CourseModel course) {
        onCourseAction(course);
    }

    public static final class Companion {

    }


    @Override
    public final void onNoOp() {
    }

    /**
     * Category lists delivered to this listener method are discarded, and nothing on screen
     * changes.
     */
    @Override
    public final void onCategoriesLoaded(List<CourseCategoryItem> list) {
    }

    @Override
    public final void onCourseOpen(CourseModel courseModel) {
    }

    /**
     * Throws kotlin NotImplementedError, which extends Error rather than Exception, so a caller's
     * catch of Exception does not stop it.
     */
    @Override
    public final void onCourseListChanged(List<? extends CourseModel> courseList, int selection) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    /**
     * Same behaviour as onCourseListChanged: any call throws NotImplementedError.
     */
    @Override
    public final void openFolderCourse(CourseModel folderCourse) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final void onCoursesRefreshed(List<CourseModel> list) {
    }

    @Override
    public final void onEmptyAction() {
    }



    @Override
    public final void onDataEmpty() {
    }

    @Override
    public final void onLoadingFinished() {
    }

    @Override
    public final void onMessage(String message) {
    }



    @Override
    public final void onCoursesLoaded(List<CourseModel> list) {
    }
}
