/*
 * Builds the home screen. onCreateView binds the layout's required views, and onViewCreated fills
 * the social icons or links list, the banner slider, featured courses, recent videos, a nine-tile
 * grid and optional testimonials. The fragment passes itself as listener to the dashboard, course,
 * record and video view models, and their callbacks show or hide each section from the data
 * returned. Taps either start an activity through openSection or store a selected course or record
 * on a view model before a screen opens. Binding, host activity, view models and adapters are set
 * during the view lifecycle, and reading any of them earlier throws
 * UninitializedPropertyAccessException.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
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
import com.tornevo.core.activity.DailyQuizActivity;
import com.tornevo.core.activity.DoubtActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExternalBookActivity;
import com.tornevo.core.activity.FeedActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.HomeStoreActivity;
import com.tornevo.core.activity.JobAlertActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MockTestPDFActivity;
import com.tornevo.core.activity.NavigationLiveClassActivity;
import com.tornevo.core.activity.NoteActivity;
import com.tornevo.core.activity.OfflineCenterActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PreviousYearsPaperActivity;
import com.tornevo.core.activity.QRScannerActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.QuizTestSeriesActivity;
import com.tornevo.core.activity.ShortsActivity;
import com.tornevo.core.activity.SpecialClassActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.SyllabusActivity;
import com.tornevo.core.activity.TableActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.VideoDoubtActivity;
import com.tornevo.core.activity.YoutubeClassActivity2;
import com.tornevo.core.activity.ZoomRecordActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.viewmodel.CounsellingViewModel;
import com.tornevo.core.viewmodel.FeedViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.github.islamkhsh.CardSliderViewPager;
import com.paytm.pgsdk.AppSettings;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import app.binding.NavigationBinding;
import app.databinding.FeaturedBinding;
import app.databinding.FragmentThirdHomeBinding;
import app.listener.ActionListener;
import app.listener.CourseCategoryListener;
import app.callbacks.CourseSelectionListener;
import app.listener.DiscountListener;
import app.listener.FeedFragment;
import callbacks.HlsLinksListener;
import callbacks.LiveVideoListener;
import app.listener.OrderListener;
import app.listener.PaymentListener;
import app.callbacks.RecordStreamListener;
import app.listener.SliderDataListener;
import app.listener.TestimonialsListener;
import app.helpers.StringUtils;
import helpers.ViewUtils;
import helpers.PreferenceUtils;
import app.ui.list.CardSliderAdapter;
import app.ui.list.CourseListAdapter;
import app.ui.list.CourseListAdapter6;
import app.ui.list.HomeTilesAdapter;
import app.ui.list.RecordListAdapter;
import app.ui.list.SliderAdapter;
import app.ui.list.SocialLinksAdapter;
import app.ui.list.TestimonialsAdapter;
import app.utils.AppUtils;
import app.utils.DimensionUtils;
import app.util.GridSpacingDecoration;
import androidx.viewbinding.ViewBindings;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import com.google.gson.Gson;

/**
 * Acts as the one listener object for course, slider, discount, feed, payment, order, record,
 * stream, tile and testimonial events, so view models and adapters are all handed this fragment.
 * Callbacks whose bodies are empty, such as onCategoriesLoaded, onRefresh and onCancelled, make
 * those events do nothing on this screen.
 */
public final class HomeFragment4 extends BaseFragment implements CourseCategoryListener, SliderDataListener, DiscountListener, FeedFragment, CourseListAdapter6.CourseActionListener, CourseListAdapter.CourseListener, PaymentListener, CourseSelectionListener, OrderListener, ActionListener, RecordListAdapter.RecordListener, RecordStreamListener, HomeTilesAdapter.TileClickListener, TestimonialsListener {
    /**
     * Index handed with this fragment to two of the social icon listeners in onViewCreated; the
     * other icons get literal indexes 1 to 3, and the help button gets a literal 0.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Set once in onCreateView, and only after every required child view has been found, so a
     * non-null value means the whole layout was bound. onResume, setupSlider and the show
     * callbacks all read it, which makes them depend on onCreateView having run first.
     */
    public FragmentThirdHomeBinding binding;
    /**
     * Host activity cached in onViewCreated from requireActivity(). It is cast to MainActivity for
     * checkout and payment, and it is the Context for toasts, the plain slider adapter and the
     * folder course screens.
     */
    public FragmentActivity activity;
    /**
     * Created in onViewCreated only when AppSettings.d1() is false; showCourses reads it only in
     * that same case, so it can stay null when the other adapter is in use.
     */
    public CourseListAdapter courseAdapter;
    /**
     * Created instead of courseAdapter when AppSettings.d1() is true, so each onViewCreated run
     * creates exactly one of the two course adapters.
     */
    public CourseListAdapter6 newUICourseAdapter;
    /**
     * Fragment-scoped view model that holds the selected course for onViewDetails,
     * onCoursePurchase and onCourseAction, and supplies the featured courses that onViewCreated
     * checks before requesting them again.
     */
    public FolderCourseViewModel folderCourseViewModel;
    /**
     * Used only once, to request recent classes in onViewCreated with this fragment passed as
     * listener.
     */
    public RecordedViewModel recordedViewModel;
    /**
     * Filled from dashboardViewModel in setupSlider. It is also used as the adapter's backing list
     * for whichever slider is shown.
     */
    public List<? extends SliderModel> sliderList;

    /**
     * Replaced by a new adapter, built with a new Dialog, on every showRecentVideos call that gets
     * a non-empty list.
     */
    public RecordListAdapter recentVideosAdapter;
    /**
     * Receives the HLS link, video detail, view count and record selection calls that adapters
     * route through this fragment.
     */
    public VideoRecordViewModel videoRecordViewModel;

    /**
     * Full list of 54 tiles built in onViewCreated; it serves only as the source that items is
     * copied from.
     */
    public ArrayList<GridModel> totalTiles;
    /**
     * Tiles actually shown: a copy of totalTiles with its first nine slots overwritten and
     * everything after index 8 removed, then saved to preferences and given to the tile adapter.
     */
    public ArrayList<GridModel> items;

    /**
     * Categories delivered here are ignored, because the tiles on this screen are built locally in
     * onViewCreated.
     */
    @Override
    public final void onCategoriesLoaded(List<? extends CourseCategoryItem> categories) {
    }

    /**
     * Shows exactly one of the two slider widgets, chosen by AppSettings.u(), and binds the repository's
     * slider list to it. It is called directly from onViewCreated, so this.activity and binding
     * must already be set.
     */
    @Override
    public final void setupSlider() {
        // Takes whatever slider data dashboardViewModel holds at this moment. setupSlider starts
        // no fetch of its own, so onViewCreated requests the data before it calls this method.
        List<SliderModel> sliderData = this.dashboardViewModel.getSliderData();
        this.sliderList = sliderData;

        // The plain slider and the card slider get opposite visibilities from the same AppSettings.u()
        // result (8 is GONE, 0 is VISIBLE), so they are never both shown.
        FragmentThirdHomeBinding fragmentThirdHomeBinding3 = binding;
        // Intrinsics.throwUninitializedPropertyAccessException always throws, so the throw null
        // after it never runs. The same guard precedes every read of a field that is set later in
        // the lifecycle, throughout this class.
        if (fragmentThirdHomeBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        fragmentThirdHomeBinding3.slider.setVisibility(((AppSettings.u()) ? 8 : 0));
        FragmentThirdHomeBinding fragmentThirdHomeBinding4 = binding;
        if (fragmentThirdHomeBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        fragmentThirdHomeBinding4.cardSliderLayout.m().setVisibility(((AppSettings.u()) ? 0 : 8));
        // This check comes after both visibilities have been set, so a null slider list leaves the
        // chosen widget shown but without an adapter when the exception propagates.
        if (this.sliderList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sliderlist");
            throw null;
        }

        // The flag that set visibility also picks the adapter. As long as AppSettings.u() returns
        // the same value on each call, the adapter goes to the widget that was just made visible.
        if (AppSettings.u()) {
            List<? extends SliderModel> list = this.sliderList;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sliderlist");
                throw null;
            }

            // The card slider gets only the list. None of the indicator, animation or timing
            // options set in the other branch apply to it.
            CardSliderAdapter cardSliderAdapter = new CardSliderAdapter(list);
            FragmentThirdHomeBinding fragmentThirdHomeBinding5 = binding;
            if (fragmentThirdHomeBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((CardSliderViewPager) fragmentThirdHomeBinding5.cardSliderLayout.c).setAdapter(cardSliderAdapter);
        }
        else {
            // The plain slider adapter needs the host activity, so this branch throws if
            // onViewCreated has not cached it yet.
            FragmentActivity fragmentActivity = this.activity;
            if (fragmentActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }

            List<? extends SliderModel> list2 = this.sliderList;
            if (list2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sliderlist");
                throw null;
            }

            boolean showErrorText = false;
            // Each call builds a new adapter, which is handed the same list object stored in
            // sliderList, with false as its third argument.
            SliderAdapter sliderAdapter = new SliderAdapter(fragmentActivity, (List)list2, showErrorText);
            // The adapter is attached before the styling calls and before auto-cycling starts, so
            // cycling never begins on a slider without an adapter.
            FragmentThirdHomeBinding fragmentThirdHomeBinding6 = binding;
            if (fragmentThirdHomeBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((SliderView) fragmentThirdHomeBinding6.slider).setSliderAdapter(sliderAdapter);
            FragmentThirdHomeBinding fragmentThirdHomeBinding7 = binding;
            if (fragmentThirdHomeBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((SliderView) fragmentThirdHomeBinding7.slider).setIndicatorAnimation(IndicatorAnimationType.WORM);
            FragmentThirdHomeBinding fragmentThirdHomeBinding8 = binding;
            if (fragmentThirdHomeBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((SliderView) fragmentThirdHomeBinding8.slider).setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
            FragmentThirdHomeBinding fragmentThirdHomeBinding9 = binding;
            if (fragmentThirdHomeBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((SliderView) fragmentThirdHomeBinding9.slider).setAutoCycleDirection(2);
            FragmentThirdHomeBinding fragmentThirdHomeBinding10 = binding;
            if (fragmentThirdHomeBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((SliderView) fragmentThirdHomeBinding10.slider).setIndicatorSelectedColor(Color.WHITE);
            FragmentThirdHomeBinding fragmentThirdHomeBinding11 = binding;
            if (fragmentThirdHomeBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((SliderView) fragmentThirdHomeBinding11.slider).setIndicatorUnselectedColor(Color.GRAY);
            // Each slide stays for 10 seconds before the slider advances on its own.
            FragmentThirdHomeBinding fragmentThirdHomeBinding12 = binding;
            if (fragmentThirdHomeBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((SliderView) fragmentThirdHomeBinding12.slider).setScrollTimeInSec(10);
            // Auto-cycling is started last, after every option has been applied; if setupSlider
            // runs again, a fresh adapter is attached and this call runs again.
            FragmentThirdHomeBinding fragmentThirdHomeBinding13 = binding;
            if (fragmentThirdHomeBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((SliderView) fragmentThirdHomeBinding13.slider).startAutoCycle();
        }
    }

    /**
     * Maps a tile id to a screen. The ids are the last argument of each GridModel built in
     * onViewCreated, so id 4 from the "Live Test" tile opens TestSeriesActivity. Most cases start
     * an explicit activity with no extras, and the rest differ from each other only in extras or
     * in a stored preference.
     */
    @Override
    public final void openSection(final int id) {
        switch (id) {
            // Id 1 opens one of two course screens, chosen by AppSettings.Y().
            case 1: {
                this.startActivity(AppSettings.Y() ? new Intent(this.getContext(), (Class)ExampurStyleCourseActivity.class)
                        : new Intent(this.getContext(), (Class)CourseActivity.class));
                break;
            }
            case 10: {
                this.startActivity(new Intent(this.getContext(), (Class)BlogActivity.class));
                break;
            }
            case 4: {
                this.startActivity(new Intent(this.getContext(), (Class)TestSeriesActivity.class));
                break;
            }
            case 30: {
                this.startActivity(new Intent(this.getContext(), (Class)ZoomRecordActivity.class));
                break;
            }
            // Ids 9 and 31 fall into the same case and open the same screen with no extras.
            case 9:
            case 31: {
                this.startActivity(new Intent(this.getContext(), (Class)TimeTableVideoActivity.class));
                break;
            }
            case 20: {
                this.startActivity(new Intent(this.getContext(), (Class)YoutubeClassActivity2.class));
                break;
            }
            case 46: {
                final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(""));
                intent.putExtra("url", "");
                this.startActivity(intent);
                break;
            }
            case 35: {
                this.startActivity(new Intent(this.getContext(), (Class)PDFNotesDynamicActivity.class));
                break;
            }
            case 15: {
                this.startActivity(new Intent(this.getContext(), (Class)NoteActivity.class));
                break;
            }
            case 34: {
                this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("")));
                break;
            }
            case 33: {
                this.startActivity(new Intent(this.getContext(), (Class)AudioActivity.class));
                break;
            }
            case 13: {
                this.startActivity(new Intent(this.getContext(), (Class)JobAlertActivity.class));
                break;
            }
            case 22: {
                this.startActivity(new Intent(this.getContext(), (Class)MockTestPDFActivity.class));
                break;
            }
            // Opens the same screen as several other course ids and is told apart only by the
            // is_paid_free_course extra, set to true.
            case 32: {
                final Intent intent2 = new Intent(this.getContext(), (Class)CourseActivity.class);
                intent2.putExtra("is_paid_free_course", true);
                this.startActivity(intent2);
                break;
            }
            case 6: {
                this.startActivity(new Intent(this.getContext(), (Class)CurrentAffairsActivity.class));
                break;
            }
            // Ids 36, 49, 41 and 50 all open CourseActivity and differ only in the "filter" extra.
            // That extra comes from AppSettings.k1, l1, m1 and j1 respectively.
            case 36: {
                final Intent intent3 = new Intent(this.getContext(), (Class)CourseActivity.class);
                intent3.putExtra("filter", AppSettings.k1());
                this.startActivity(intent3);
                break;
            }
            case 43: {
                this.startActivity(new Intent(this.getContext(), (Class)FeedActivity.class));
                break;
            }
            case 42: {
                this.startActivity(new Intent(this.getContext(), (Class)CurrentAffairsByteActivity.class));
                break;
            }
            // Opens the same screen as id 4, but with the CTET extra set to true, which id 4 never
            // sends.
            case 27: {
                final Intent intent4 = new Intent(this.getContext(), (Class)TestSeriesActivity.class);
                intent4.putExtra("CTET", true);
                this.startActivity(intent4);
                break;
            }
            // Ids 19 and 37 both send isBook as true and differ only in the other two flags: 19
            // sends categorizedBook false and onlyBook true, and 37 sends the reverse.
            case 19: {
                final Intent intent5 = new Intent(this.getContext(), (Class)StudyMaterialActivity.class);
                intent5.putExtra("isBook", true);
                intent5.putExtra("categorizedBook", false);
                intent5.putExtra("onlyBook", true);
                this.startActivity(intent5);
                break;
            }
            case 37: {
                final Intent intent6 = new Intent(this.getContext(), (Class)StudyMaterialActivity.class);
                intent6.putExtra("isBook", true);
                intent6.putExtra("categorizedBook", true);
                intent6.putExtra("onlyBook", false);
                this.startActivity(intent6);
                break;
            }
            case 24: {
                this.startActivity(new Intent(this.getContext(), (Class)HomeStoreActivity.class));
                break;
            }
            // Id 17 sends only isEBook, so the isBook, categorizedBook and onlyBook extras are
            // absent from this intent.
            case 17: {
                final Intent intent7 = new Intent(this.getContext(), (Class)StudyMaterialActivity.class);
                intent7.putExtra("isEBook", true);
                this.startActivity(intent7);
                break;
            }
            case 39: {
                this.startActivity(new Intent(this.getContext(), (Class)ExternalBookActivity.class));
                break;
            }
            case 28: {
                this.startActivity(new Intent(this.getContext(), (Class)TableActivity.class));
                break;
            }
            case 18: {
                this.startActivity(new Intent(this.getContext(), (Class)QRScannerActivity.class));
                break;
            }
            case 40: {
                this.startActivity(new Intent(this.getContext(), (Class)QuickLinksActivity.class));
                break;
            }
            case 23: {
                AppUtils.openUrl(this.context, "");
                break;
            }
            case 25: {
                this.startActivity(new Intent(this.getContext(), (Class)GoogleDriveCourseActivity.class));
                break;
            }
            case 21: {
                this.startActivity(new Intent(this.getContext(), (Class)SyllabusActivity.class));
                break;
            }
            case 45: {
                this.startActivity(new Intent(this.getContext(), (Class)CounsellingActivity.class));
                break;
            }
            case 11: {
                this.startActivity(new Intent(this.getContext(), (Class)PreviousYearsPaperActivity.class));
                break;
            }
            case 8: {
                this.startActivity(new Intent(this.getContext(), (Class)QuizTestSeriesActivity.class));
                break;
            }
            case 7: {
                this.startActivity(new Intent(this.getContext(), (Class)DailyQuizActivity.class));
                break;
            }
            case 44: {
                this.startActivity(new Intent(this.getContext(), (Class)OfflineCenterActivity.class));
                break;
            }
            case 51: {
                this.startActivity(new Intent(this.getContext(), (Class)VideoDoubtActivity.class));
                break;
            }
            // Opens the folder course list without writing NEW_COURSE_FILTER, so any value stored
            // by an earlier tap on 53, 54, 56, 57 or 59 is still in preferences when that screen
            // starts.
            case 52: {
                this.startActivity(new Intent(this.getContext(), (Class)FolderCoursesActivity.class));
                break;
            }
            case 49: {
                final Intent intent8 = new Intent(this.getContext(), (Class)CourseActivity.class);
                intent8.putExtra("filter", AppSettings.l1());
                this.startActivity(intent8);
                break;
            }
            case 41: {
                final Intent intent9 = new Intent(this.getContext(), (Class)CourseActivity.class);
                intent9.putExtra("filter", AppSettings.m1());
                this.startActivity(intent9);
                break;
            }
            case 50: {
                final Intent intent10 = new Intent(this.getContext(), (Class)CourseActivity.class);
                intent10.putExtra("filter", AppSettings.j1());
                this.startActivity(intent10);
                break;
            }
            // Ids 12 and 5 start StudyMaterialActivity with no extras at all, unlike ids 17, 19
            // and 37, which add book flags.
            case 12: {
                this.startActivity(new Intent(this.getContext(), (Class)StudyMaterialActivity.class));
                break;
            }
            case 5: {
                this.startActivity(new Intent(this.getContext(), (Class)StudyMaterialActivity.class));
                break;
            }
            case 2: {
                this.startActivity(new Intent(this.getContext(), (Class)FreeClassActivity.class));
                break;
            }
            case 48: {
                this.startActivity(new Intent(this.getContext(), (Class)SpecialClassActivity.class));
                break;
            }
            case 16: {
                this.startActivity(new Intent(this.getContext(), (Class)CategorizedCourseActivity.class));
                break;
            }
            case 3: {
                this.startActivity(new Intent(this.getContext(), (Class)NavigationLiveClassActivity.class));
                break;
            }
            // The doubt screen is opened with isMyDoubt set to false.
            case 14: {
                final Intent intent11 = new Intent(this.getContext(), (Class)DoubtActivity.class);
                intent11.putExtra("isMyDoubt", false);
                this.startActivity(intent11);
                break;
            }
            case 58: {
                this.startActivity(new Intent(this.getContext(), (Class)FolderLevelCoursesActivity.class));
                break;
            }
            // Ids 53, 54, 57, 56 and 59 each store a different AppSettings value under
            // NEW_COURSE_FILTER and then open the same FolderCoursesActivity. apply() updates the
            // in-memory preferences at once and writes to disk later, so the value can already be
            // read when the activity starts.
            case 53: {
                this.sharedPreferences.edit().putString("NEW_COURSE_FILTER", AppSettings.D0()).apply();
                this.startActivity(new Intent(this.getContext(), (Class)FolderCoursesActivity.class));
                break;
            }
            case 54: {
                this.sharedPreferences.edit().putString("NEW_COURSE_FILTER", AppSettings.H0()).apply();
                this.startActivity(new Intent(this.getContext(), (Class)FolderCoursesActivity.class));
                break;
            }
            case 57: {
                this.sharedPreferences.edit().putString("NEW_COURSE_FILTER", AppSettings.C0()).apply();
                this.startActivity(new Intent(this.getContext(), (Class)FolderCoursesActivity.class));
                break;
            }
            case 56: {
                this.sharedPreferences.edit().putString("NEW_COURSE_FILTER", AppSettings.G0()).apply();
                this.startActivity(new Intent(this.getContext(), (Class)FolderCoursesActivity.class));
                break;
            }
            case 59: {
                this.sharedPreferences.edit().putString("NEW_COURSE_FILTER", AppSettings.B0()).apply();
                this.startActivity(new Intent(this.getContext(), (Class)FolderCoursesActivity.class));
                break;
            }
            case 60: {
                this.startActivity(new Intent(this.getContext(), (Class)ShortsActivity.class));
                break;
            }
            // Any id without a case, such as 0 or a negative number, ends here and nothing opens.
            default:
                break;
        }
    }

    /**
     * Shows the payment sheet first, then applies the discount to the paymentsBinding held by the
     * host. The cast works only while the host is a MainActivity; any other host throws
     * ClassCastException.
     */
    @Override
    public final void onDiscountSelected(final DiscountModel discountModel) {
        this.showPaymentSheet();
        this.applyDiscount(((MainActivity) this.requireActivity()).paymentsBinding, discountModel);
    }

    /**
     * Shows a short toast built from the label. It needs the cached host activity, so it throws
     * before onViewCreated has run.
     */
    public final void showEmptyMessage(final String s) {
        final FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // The label is lowercased with the default locale and appended to "No ", so
        // showEmptyMessage("Feed") shows "No feed".
        final StringBuilder builder = StringUtils.newBuilder("No ");
        final Locale defaultLocale = Locale.getDefault();
        final String lowerCase = s.toLowerCase(defaultLocale);
        final StringBuilder append = builder.append(lowerCase);
        Toast.makeText((Context)fragmentActivity, (CharSequence)append.toString(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the featured course section only when the list has items, and hides it for null or
     * empty. The adapter used must be the one onViewCreated created under the same AppSettings.d1()
     * result.
     */
    @Override
    public final void showCourses(final List<? extends CourseModel> list) {
        // XOR with true negates isEmpty, so this branch runs only when AppUtils.isEmpty rejects
        // the list. This method must not run before onViewCreated has created the adapter for the
        // current AppSettings.d1() branch, or the field check below throws.
        if (AppUtils.isEmpty(list) ^ true) {
            final FragmentThirdHomeBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The section is made visible before the adapter receives the data.
            binding.courseLayout.setVisibility(View.VISIBLE);
            if (AppSettings.d1()) {
                final CourseListAdapter6 newUICourseAdapter = this.newUICourseAdapter;
                if (newUICourseAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("newUICourseAdapter");
                    throw null;
                }
                // The courses field of CourseListAdapter6 is replaced by the list passed in, and
                // every row is then redrawn, so each call shows only the latest list.
                newUICourseAdapter.courses = (List)list;
                newUICourseAdapter.notifyDataSetChanged();
            }
            else {
                final CourseListAdapter courseAdapter = this.courseAdapter;
                if (courseAdapter != null) {
                    // The other adapter takes the list through addCourses instead of through a
                    // field assignment.
                    courseAdapter.addCourses(list);
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("courseAdapter");
                    throw null;
                }
            }
        }
        else {
            final FragmentThirdHomeBinding binding2 = this.binding;
            if (binding2 != null) {
                // Null or empty hides the whole section and leaves the adapter's earlier contents
                // untouched.
                binding2.courseLayout.setVisibility(View.GONE);
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public final void onCourseOpen(final CourseModel courseModel) {
    }

    /**
     * Retry is delegated to the inherited reloadData.
     */
    @Override
    public void onRetry() {
        reloadData();
    }

    @Override
    public void onFeedItemClicked(final FeedDataModel feedDataModel) {
    }

    /**
     * Empty or null shows "No feed"; anything else opens FeedActivity. The loaded list is not put
     * in the intent, so it only decides whether the screen opens.
     */
    @Override
    public final void onFeedLoaded(final List<FeedDataModel> list) {
        if (AppUtils.isEmpty(list)) {
            this.showEmptyMessage("Feed");
        }
        else {
            this.startActivity(new Intent(this.context, (Class)FeedActivity.class));
        }
    }

    /**
     * Follows the same rule as onFeedLoaded: an empty list shows "No counselling", and anything
     * else opens CounsellingActivity without passing the list on.
     */
    @Override
    public final void onCounsellingLoaded(final List<CounsellingDataModel> list) {
        if (AppUtils.isEmpty(list)) {
            this.showEmptyMessage("Counselling");
        }
        else {
            this.startActivity(new Intent(this.getContext(), (Class)CounsellingActivity.class));
        }
    }

    @Override
    public void onRefresh() {

    }

    /**
     * Stores the course as selected, then opens the detail screen that matches the course list
     * style chosen by AppSettings.d1().
     */
    @Override
    public final void onViewDetails(final CourseModel selectedCourse) {
        final FolderCourseViewModel folderCourseViewModel = this.folderCourseViewModel;
        if (folderCourseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
            throw null;
        }
        // The course is stored on the fragment-scoped view model before the new screen starts.
        folderCourseViewModel.setSelectedCourse(selectedCourse);
        if (AppSettings.d1()) {
            final FragmentActivity fragmentActivity = this.activity;
            if (fragmentActivity != null) {
                this.startActivity(new Intent((Context)fragmentActivity, (Class)FolderCourseExploreActivity.class));
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        }
        else {
            final FragmentActivity fragmentActivity2 = this.activity;
            if (fragmentActivity2 != null) {
                this.startActivity(new Intent((Context)fragmentActivity2, (Class)FolderCourseDetailActivity.class));
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        }
    }

    /**
     * Reads the live window flags on every call rather than a cached value.
     */
    @Override
    public boolean isListEnabled() {
        // True only when the ACTIVATE_SCREENSHOT preference is false or absent and FLAG_SECURE is
        // clear. For flags 0x2000, 0x2000 & 0x2000 gives 0x2000, which is not zero, so the method
        // returns false.
        final int flags = this.requireActivity().getWindow().getAttributes().flags;
        // 0x2000 is WindowManager.LayoutParams.FLAG_SECURE
        return (!this.sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false)) && (flags & 0x2000) == 0x0;
    }

    /**
     * Does the same as onCourseAction: it stores the course and always opens
     * FolderCourseTabContentsActivity, whatever AppSettings.d1() says, unlike onViewDetails.
     */
    @Override
    public final void onCoursePurchase(final CourseModel selectedCourse) {
        final FolderCourseViewModel folderCourseViewModel = this.folderCourseViewModel;
        if (folderCourseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
            throw null;
        }
        folderCourseViewModel.setSelectedCourse(selectedCourse);
        final FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity != null) {
            this.startActivity(new Intent((Context)fragmentActivity, (Class)FolderCourseTabContentsActivity.class));
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * The caller's listener and this fragment both go to the view model; this method keeps no
     * state and does not wait for a result.
     */
    @Override
    public void onUrlSelected(final String videoUrl, final HlsLinksListener hlsLinksListener) {
        final VideoRecordViewModel videoRecordViewModel = this.videoRecordViewModel;
        if (videoRecordViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
            throw null;
        }
        videoRecordViewModel.getHlsLinks(videoUrl, hlsLinksListener, this);
    }

    /**
     * Rebuilds the recent videos row from scratch on every non-empty call: a new Dialog, a new
     * adapter, a new layout manager and then the data.
     */
    @Override
    public final void showRecentVideos(final List<? extends AllRecordModel> list) {
        if (AppUtils.isEmpty(list) ^ true) {
            final FragmentThirdHomeBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.recentVideosLayout.setVisibility(View.VISIBLE);
            // A Dialog tied to this.context is created before the adapter and handed to it.
            final Dialog dialog = new Dialog(this.context);
            final RecordListAdapter recentVideosAdapter = new RecordListAdapter(this, dialog, this.context, this, this.requireActivity());
            this.recentVideosAdapter = recentVideosAdapter;
            // The grid has three spans, orientation 0 (RecyclerView's horizontal value) and no
            // reverse layout. Items therefore fill three rows and the list scrolls sideways, so
            // seven videos take three columns.
            final FragmentThirdHomeBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView)binding2.recentVideosReycler).setLayoutManager(new GridLayoutManager(this.context, 3, 0, false));
            final FragmentThirdHomeBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView)binding3.recentVideosReycler).setAdapter(recentVideosAdapter);
            final RecordListAdapter recentVideosAdapter2 = this.recentVideosAdapter;
            if (recentVideosAdapter2 != null) {
                // The adapter gets a new mutable copy of the list, so later changes to the
                // caller's list do not reach it, and then redraws every row.
                recentVideosAdapter2.items = (ArrayList)CollectionsKt.toMutableList(list);
                recentVideosAdapter2.notifyDataSetChanged();
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("recentVideosAdapter");
                throw null;
            }
        }
        else {
            final FragmentThirdHomeBinding binding4 = this.binding;
            if (binding4 != null) {
                // A null or empty list hides the whole recent videos row.
                binding4.recentVideosLayout.setVisibility(View.GONE);
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public void onTitleChanged(final String data) {

    }

    @Override
    public final void onCourseAction(final CourseModel courseModel) {
        final FolderCourseViewModel folderCourseViewModel = this.folderCourseViewModel;
        if (folderCourseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
            throw null;
        }
        // As in onCoursePurchase, the selection is stored before the screen opens.
        folderCourseViewModel.setSelectedCourse(courseModel);
        final FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity != null) {
            this.startActivity(new Intent((Context)fragmentActivity, (Class)FolderCourseTabContentsActivity.class));
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Forwards the request with the player setting resolved from hostActivity at call time.
     */
    @Override
    public void onVideoDetailsRequested(final LiveVideoListener liveVideoListener, final String s, final String s2, final String s3) {
        final VideoRecordViewModel videoRecordViewModel = this.videoRecordViewModel;
        if (videoRecordViewModel != null) {
            videoRecordViewModel.getVideoDetailsById(liveVideoListener, s, s2, s3, AppUtils.resolvePlayerSetting(this.hostActivity));
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
            throw null;
        }
    }

    /**
     * A non-empty list makes the testimonials container visible and attaches a new adapter on each
     * call; null or empty hides the container.
     */
    @Override
    public final void showTestimonials(final List<TestimonialsDataModel> list) {
        if (!AppUtils.isEmpty(list)) {
            final FragmentThirdHomeBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RelativeLayout)binding.testimonialsLayout.testimonialsContainer).setVisibility(View.VISIBLE);
            TestimonialsAdapter testimonialsAdapter = new TestimonialsAdapter();
            FragmentThirdHomeBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((CardSliderViewPager)((NavigationBinding)binding2.testimonialsLayout).testimonialsSlider).setAdapter(testimonialsAdapter);
            // Items are set after the adapter has been attached to the slider, so they reach the
            // slider through that adapter.
            testimonialsAdapter.setItems(list);
        }
        else {
            final FragmentThirdHomeBinding binding3 = this.binding;
            // onViewCreated also hides this container when testimonials are never requested.
            if (binding3 != null) {
                ((RelativeLayout)binding3.testimonialsLayout.testimonialsContainer).setVisibility(View.GONE);
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * The id and count are forwarded unchanged together with this fragment; no count is kept in
     * this class.
     */
    @Override
    public void onVideoViewsUpdated(final String s, final int n) {
        final VideoRecordViewModel videoRecordViewModel = this.videoRecordViewModel;
        if (videoRecordViewModel != null) {
            videoRecordViewModel.updateVideoViews(this, s, n);
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
            throw null;
        }
    }

    /**
     * Inflates without a parent and without attaching, and returns the root for the fragment to
     * attach. The root must be a LinearLayout, because both the binding constructor and the return
     * cast it.
     */
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final View inflate = layoutInflater.inflate(R.layout.fragment_third_home_layout, (ViewGroup)null, false);
        // id of the view whose lookup failed, for the error message
        int missingId = R.id.card_slider_layout;
        // Each required child is looked up in order, and the id being looked for is stored first,
        // so the first missing view decides the error. If slider is missing, missingId already
        // holds R.id.slider and the final throw names it.
        final View cardSliderView = ViewBindings.findChildViewById(inflate, R.id.card_slider_layout);
        if (cardSliderView != null) {
            // Binds the card slider subtree from the view just found.
            final androidx.fragment.app.CardSliderTabsBinding cardSliderBinding = androidx.fragment.app.CardSliderTabsBinding.b(cardSliderView);
            missingId = R.id.course_layout;
            final LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(inflate, R.id.course_layout);
            if (linearLayout != null) {
                missingId = R.id.course_recycler;
                final RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(inflate, R.id.course_recycler);
                if (recyclerView != null) {
                    missingId = R.id.get_help;
                    final Button button = (Button)ViewBindings.findChildViewById(inflate, R.id.get_help);
                    if (button != null) {
                        missingId = R.id.language_holder;
                        final RelativeLayout relativeLayout = (RelativeLayout)ViewBindings.findChildViewById(inflate, R.id.language_holder);
                        if (relativeLayout != null) {
                            missingId = R.id.recent_videos_layout;
                            final LinearLayout linearLayout2 = (LinearLayout)ViewBindings.findChildViewById(inflate, R.id.recent_videos_layout);
                            if (linearLayout2 != null) {
                                missingId = R.id.recent_videos_reycler;
                                final RecyclerView recyclerView2 = (RecyclerView)ViewBindings.findChildViewById(inflate, R.id.recent_videos_reycler);
                                if (recyclerView2 != null) {
                                    missingId = R.id.slider;
                                    final SliderView sliderView = (SliderView)ViewBindings.findChildViewById(inflate, R.id.slider);
                                    if (sliderView != null) {
                                        missingId = R.id.socials;
                                        final View socialsView = ViewBindings.findChildViewById(inflate, R.id.socials);
                                        if (socialsView != null) {
                                            // Children of the socials block are tracked in a
                                            // separate variable and looked up inside socialsView,
                                            // so a missing icon is reported through socialsView's
                                            // resources.
                                            int missingSocialId = R.id.facebook;
                                            final ImageView imageView = (ImageView)ViewBindings.findChildViewById(socialsView, R.id.facebook);
                                            if (imageView != null) {
                                                missingSocialId = R.id.follow_us_text;
                                                final TextView textView = (TextView)ViewBindings.findChildViewById(socialsView, R.id.follow_us_text);
                                                if (textView != null) {
                                                    missingSocialId = R.id.instagram;
                                                    final ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(socialsView, R.id.instagram);
                                                    if (imageView2 != null) {
                                                        missingSocialId = R.id.linkedin;
                                                        final ImageView imageView3 = (ImageView)ViewBindings.findChildViewById(socialsView, R.id.linkedin);
                                                        if (imageView3 != null) {
                                                            missingSocialId = R.id.socialEmail;
                                                            final ImageView imageView4 = (ImageView)ViewBindings.findChildViewById(socialsView, R.id.socialEmail);
                                                            if (imageView4 != null) {
                                                                missingSocialId = R.id.social_layout;
                                                                final LinearLayout linearLayout3 = (LinearLayout)ViewBindings.findChildViewById(socialsView, R.id.social_layout);
                                                                if (linearLayout3 != null) {
                                                                    // The socials root is cast to LinearLayout and
                                                                    // becomes the root of its own binding.
                                                                    final LinearLayout linearLayout4 = (LinearLayout)socialsView;
                                                                    missingSocialId = R.id.socials_recycler;
                                                                    final RecyclerView recyclerView3 = (RecyclerView)ViewBindings.findChildViewById(socialsView, R.id.socials_recycler);
                                                                    if (recyclerView3 != null) {
                                                                        missingSocialId = R.id.telegram;
                                                                        final ImageView imageView5 = (ImageView)ViewBindings.findChildViewById(socialsView, R.id.telegram);
                                                                        if (imageView5 != null) {
                                                                            missingSocialId = R.id.telephone;
                                                                            final ImageView imageView6 = (ImageView)ViewBindings.findChildViewById(socialsView, R.id.telephone);
                                                                            if (imageView6 != null) {
                                                                                missingSocialId = R.id.twitter;
                                                                                final ImageView imageView7 = (ImageView)ViewBindings.findChildViewById(socialsView, R.id.twitter);
                                                                                if (imageView7 != null) {
                                                                                    missingSocialId = R.id.web;
                                                                                    final ImageView imageView8 = (ImageView)ViewBindings.findChildViewById(socialsView, R.id.web);
                                                                                    if (imageView8 != null) {
                                                                                        missingSocialId = R.id.whatsapp;
                                                                                        final ImageView imageView9 = (ImageView)ViewBindings.findChildViewById(socialsView, R.id.whatsapp);
                                                                                        if (imageView9 != null) {
                                                                                            missingSocialId = R.id.youtube;
                                                                                            final ImageView imageView10 = (ImageView)ViewBindings.findChildViewById(socialsView, R.id.youtube);
                                                                                            if (imageView10 != null) {
                                                                                                // The socials binding is built only after every
                                                                                                // child of the socials block has been found.
                                                                                                final FeaturedBinding socialsBinding = new FeaturedBinding(linearLayout4, imageView, imageView2, imageView3, imageView4, linearLayout3, recyclerView3, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, 0);
                                                                                                missingId = R.id.testimonials_layout;
                                                                                                final View testimonialsView = ViewBindings.findChildViewById(inflate, R.id.testimonials_layout);
                                                                                                if (testimonialsView != null) {
                                                                                                    // Binds the testimonials subtree; its container and
                                                                                                    // slider are what showTestimonials and onViewCreated
                                                                                                    // show, hide and fill.
                                                                                                    final NavigationBinding testimonialsBinding = NavigationBinding.bind(testimonialsView);
                                                                                                    missingId = R.id.tiles_recycler;
                                                                                                    final RecyclerView recyclerView4 = (RecyclerView)ViewBindings.findChildViewById(inflate, R.id.tiles_recycler);
                                                                                                    if (recyclerView4 != null) {
                                                                                                        missingId = R.id.usernamemain;
                                                                                                        final TextView textView2 = (TextView)ViewBindings.findChildViewById(inflate, R.id.usernamemain);
                                                                                                        if (textView2 != null) {
                                                                                                            missingId = R.id.watermark_layout;
                                                                                                            final LinearLayout linearLayout5 = (LinearLayout)ViewBindings.findChildViewById(inflate, R.id.watermark_layout);
                                                                                                            if (linearLayout5 != null) {
                                                                                                                // binding is assigned only here, after every lookup
                                                                                                                // has succeeded. Any failure above throws first, so
                                                                                                                // binding stays null in that case.
                                                                                                                this.binding = new FragmentThirdHomeBinding((LinearLayout)inflate, cardSliderBinding, linearLayout, recyclerView, button, relativeLayout, linearLayout2, recyclerView2, sliderView, socialsBinding, testimonialsBinding, recyclerView4, textView2, linearLayout5);
                                                                                                                final LinearLayout root = (LinearLayout) this.binding.getRoot();
                                                                                                                return (View)root;
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                                // Reached when testimonials_layout, tiles_recycler,
                                                                                                // usernamemain or watermark_layout is missing;
                                                                                                // missingId was set to that id just before its
                                                                                                // lookup.
                                                                                                final String resourceName = inflate.getResources().getResourceName(missingId);
                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // Reached when any child of socials is missing, and
                                            // reported with missingSocialId, the id set just
                                            // before the failed lookup.
                                            final String resourceName = socialsView.getResources().getResourceName(missingSocialId);
                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached for a missing view from card_slider_layout through socials itself, using the id
        // stored just before the failed lookup.
        final String resourceName2 = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }

    @Override
    public void onStreamStopped() {
    }

    /**
     * Checkout goes through the cached host cast to MainActivity; a host of any other type throws
     * ClassCastException.
     */
    @Override
    public void onCheckoutRequested() {
        final FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity != null) {
            ((MainActivity)fragmentActivity).startCheckout();
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Takes the same path as the first step of onDiscountSelected, without applying a discount.
     */
    @Override
    public void onPaymentRequested() {
        this.showPaymentSheet();
    }

    @Override
    public void onRefreshRequested() {

    }

    @Override
    public void onOrderSelected(final CustomOrderModel customOrderModel) {
        // Converts the order's string fields before calling the host: the price goes through
        // Double.parseDouble, so "499.5" becomes 499.5, and both selection flags through
        // Integer.parseInt, so "1" becomes 1. A flag such as "yes" throws NumberFormatException
        // and no payment starts. The host must be a MainActivity.
        final FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity != null) {
            ((MainActivity)fragmentActivity).startPayment(this.requireActivity(), customOrderModel.getItemId(), customOrderModel.getItemType(), customOrderModel.getItemName(), Double.parseDouble(customOrderModel.getPrice()), Integer.parseInt(customOrderModel.isStudyMaterialSelected()), Integer.parseInt(customOrderModel.isBookSelected()));
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    @Override
    public void onTestimonialsClosed() {

    }

    @Override
    public void onCancelled() {

    }

    /**
     * Only records the selection on the view model; no screen is opened here.
     */
    @Override
    public void onRecordSelected(final AllRecordModel allRecordModel) {
        final VideoRecordViewModel videoRecordViewModel = this.videoRecordViewModel;
        if (videoRecordViewModel != null) {
            videoRecordViewModel.setSelectedRecordVideo(allRecordModel);
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
            throw null;
        }
    }

    /**
     * Runs after onCreateView in the fragment lifecycle, so binding is already set here.
     */
    @Override
    public void onResume() {
        super.onResume();
        // SELECTED_STUDYPASS is cleared every time the screen resumes, including when it is first
        // shown.
        PreferenceUtils.removePreference(this.sharedPreferences, "SELECTED_STUDYPASS");
        // A non-blank name fills welcome_string with hello_ and the capitalized name; a blank or
        // missing name shows hello_blank instead.
        if (!AppUtils.isBlank(this.userSession.getName())) {
            final FragmentThirdHomeBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final TextView usernameView = binding.usernamemain;
            final String welcomeFormat = AppUtils.getString(R.string.welcome_string);
            // Arrays.copyOf with length 2 returns the same two arguments, so the format string
            // receives the greeting first and the name second.
            final String format = String.format(welcomeFormat, Arrays.copyOf(new Object[] { this.getResources().getString(R.string.hello_), AppUtils.capitalize(this.userSession.getName()) }, 2));
            usernameView.setText((CharSequence)format);
        }
        else {
            final FragmentThirdHomeBinding binding2 = this.binding;
            if (binding2 != null) {
                binding2.usernamemain.setText((CharSequence)this.getResources().getString(R.string.hello_blank));
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Runs after onCreateView, so binding is set. In order, it caches the host, creates the view
     * models, sets up socials, requests slider, course and recent class data, builds the course
     * adapter and the tile grid, binds the slider, and handles testimonials and the help button.
     * Requests that report back to this fragment may arrive after this method returns.
     */
    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        final FragmentActivity requireActivity = this.requireActivity();
        // The host is cached before anything else, because setupSlider, showEmptyMessage and the
        // course callbacks read this.activity and throw while it is null.
        this.activity = requireActivity;
        // ViewModelProvider(this) ties each view model to this fragment, so the fragment gets back
        // the same instances rather than new ones on each lookup.
        final SettingViewModel settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        final CounsellingViewModel counsellingViewModel = new ViewModelProvider(this).get(CounsellingViewModel.class);
        this.videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        this.recordedViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        final FeedViewModel feedViewModel = new ViewModelProvider(this).get(FeedViewModel.class);
        this.folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        // With social links from the dashboard, a list of links replaces the fixed row of icons;
        // without them, the fixed icons are shown, each with its own listener.
        if (!AppUtils.isEmpty(this.dashboardViewModel.getSocialLinks())) {
            final FragmentThirdHomeBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The fixed row is hidden and the recycler is shown. The whole socials block is made
            // visible in both branches.
            binding.socials.socialLayout.setVisibility(View.GONE);
            final FragmentThirdHomeBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.socials.socialsRecycler.setVisibility(View.VISIBLE);
            final FragmentThirdHomeBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.socials.getRoot().setVisibility(View.VISIBLE);
            // The links adapter is built with false and filled from dashboardViewModel once it is
            // attached.
            final SocialLinksAdapter socialLinksAdapter = new SocialLinksAdapter(false);
            final FragmentThirdHomeBinding binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The layout manager is set through ViewUtils before the adapter is attached.
            ViewUtils.setLinearLayoutManager(0, false, binding4.socials.socialsRecycler);
            final FragmentThirdHomeBinding binding5 = this.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((FeaturedBinding)binding5.socials).socialsRecycler.setAdapter(socialLinksAdapter);
            // Links are submitted after the adapter is attached, and the recycler shows whatever
            // getSocialLinks() returns at this moment.
            socialLinksAdapter.differ.submitList(this.dashboardViewModel.getSocialLinks());
        }
        else {
            final FragmentThirdHomeBinding binding6 = this.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The fallback hides the list and keeps the fixed icons: seven are made visible, while
            // three (socialEmail, web and one other) are set to GONE.
            binding6.socials.socialsRecycler.setVisibility(View.GONE);
            final FragmentThirdHomeBinding binding7 = this.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding7.socials.getRoot().setVisibility(View.VISIBLE);
            final FragmentThirdHomeBinding binding8 = this.binding;
            if (binding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding8.socials.facebook.setVisibility(View.VISIBLE);
            final FragmentThirdHomeBinding binding9 = this.binding;
            if (binding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding9.socials.instagram.setVisibility(View.VISIBLE);
            final FragmentThirdHomeBinding binding10 = this.binding;
            if (binding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding10.socials.telegram.setVisibility(View.VISIBLE);
            final FragmentThirdHomeBinding binding11 = this.binding;
            if (binding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding11.socials.youtube.setVisibility(View.VISIBLE);
            final FragmentThirdHomeBinding binding12 = this.binding;
            if (binding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding12.socials.twitter.setVisibility(View.VISIBLE);
            final FragmentThirdHomeBinding binding13 = this.binding;
            if (binding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding13.socials.socialEmail.setVisibility(View.GONE);
            final FragmentThirdHomeBinding binding14 = this.binding;
            if (binding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding14.socials.telephone.setVisibility(View.VISIBLE);
            final FragmentThirdHomeBinding binding15 = this.binding;
            if (binding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding15.socials.whatsapp.setVisibility(View.VISIBLE);
            final FragmentThirdHomeBinding binding16 = this.binding;
            if (binding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding16.socials.web.setVisibility(View.GONE);
            final FragmentThirdHomeBinding binding17 = this.binding;
            if (binding17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding17.socials.linkedin.setVisibility(View.GONE);
            final FragmentThirdHomeBinding binding18 = this.binding;
            if (binding18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Each icon gets one of three listener classes with this fragment and an index from 0
            // to 3. The class and the index together are all that tell the icons apart, and icons
            // hidden above still receive listeners.
            final FeaturedBinding socials1 = (FeaturedBinding)binding18.socials;
            socials1.facebook.setOnClickListener(new SocialLinkClickListener(this, DEFAULT_INDEX));
            final FragmentThirdHomeBinding binding19 = this.binding;
            if (binding19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final FeaturedBinding socials2 = (FeaturedBinding)binding19.socials;
            socials2.instagram.setOnClickListener(new HomeClickListener(this, DEFAULT_INDEX));
            final FragmentThirdHomeBinding binding20 = this.binding;
            if (binding20 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final FeaturedBinding socials3 = (FeaturedBinding)binding20.socials;
            int index1 = 1;
            socials3.youtube.setOnClickListener(new OptionClickListener(this, index1));
            final FragmentThirdHomeBinding binding21 = this.binding;
            if (binding21 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final FeaturedBinding socials4 = (FeaturedBinding)binding21.socials;
            int index2 = 1;
            socials4.telegram.setOnClickListener(new SocialLinkClickListener(this, index2));
            final FragmentThirdHomeBinding binding22 = this.binding;
            if (binding22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final FeaturedBinding socials5 = (FeaturedBinding)binding22.socials;
            int index3 = 1;
            socials5.twitter.setOnClickListener(new HomeClickListener(this, index3));
            final FragmentThirdHomeBinding binding23 = this.binding;
            if (binding23 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final FeaturedBinding socials6 = (FeaturedBinding)binding23.socials;
            int index4 = 2;
            socials6.socialEmail.setOnClickListener(new OptionClickListener(this, index4));
            final FragmentThirdHomeBinding binding24 = this.binding;
            if (binding24 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final FeaturedBinding socials7 = (FeaturedBinding)binding24.socials;
            int index5 = 2;
            socials7.whatsapp.setOnClickListener(new SocialLinkClickListener(this, index5));
            final FragmentThirdHomeBinding binding25 = this.binding;
            if (binding25 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final FeaturedBinding socials8 = (FeaturedBinding)binding25.socials;
            int index6 = 2;
            socials8.web.setOnClickListener(new HomeClickListener(this, index6));
            final FragmentThirdHomeBinding binding26 = this.binding;
            if (binding26 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final FeaturedBinding socials9 = (FeaturedBinding)binding26.socials;
            int index7 = 3;
            socials9.linkedin.setOnClickListener(new OptionClickListener(this, index7));
            final FragmentThirdHomeBinding binding27 = this.binding;
            if (binding27 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final FeaturedBinding socials10 = (FeaturedBinding)binding27.socials;
            int index8 = 3;
            socials10.telephone.setOnClickListener(new SocialLinkClickListener(this, index8));
        }

        // Passes this fragment as the slider listener. setupSlider is also called directly further
        // down, using whatever data is held by then.
        this.dashboardViewModel.fetchSliderData(this, false);

        final FolderCourseViewModel folderCourseViewModel = this.folderCourseViewModel;
        if (folderCourseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
            throw null;
        }
        // First request for featured courses, made with this fragment as listener before the
        // course adapter below exists; showCourses needs that adapter.
        folderCourseViewModel.getFeaturedFolderCourses(this);

        RecordedViewModel recordedViewModel = this.recordedViewModel;
        if (recordedViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recordedViewModel");
            throw null;
        }
        // Recent classes are requested with this fragment as listener.
        recordedViewModel.getRecentClasses(this, -1);

        final FragmentThirdHomeBinding binding28 = this.binding;
        if (binding28 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The language selector is always hidden on this screen.
        binding28.languageHolder.setVisibility(View.GONE);

        // The adapter created here must match the branch showCourses takes, because both test
        // AppSettings.d1().
        if (AppSettings.d1()) {
            final FragmentActivity activity = this.activity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            // CourseListAdapter6 receives this fragment twice as listener, with true between them.
            // The default LinearLayoutManager stacks the rows vertically.
            this.newUICourseAdapter = new CourseListAdapter6(activity, this, true, this);
            final FragmentThirdHomeBinding binding29 = this.binding;
            if (binding29 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((RecyclerView)binding29.courseRecycler).setLayoutManager(new LinearLayoutManager(this.requireContext()));
            final FragmentThirdHomeBinding binding30 = this.binding;
            if (binding30 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((RecyclerView)binding30.courseRecycler).setAdapter(this.newUICourseAdapter);
        }
        else {
            // The other adapter path uses the same vertical layout manager and this fragment as
            // listener.
            this.courseAdapter = new CourseListAdapter(this, true);
            final FragmentThirdHomeBinding binding31 = this.binding;
            if (binding31 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((RecyclerView)binding31.courseRecycler).setLayoutManager(new LinearLayoutManager(this.requireContext()));
            final FragmentThirdHomeBinding binding32 = this.binding;
            if (binding32 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((RecyclerView)binding32.courseRecycler).setAdapter(this.courseAdapter);
        }
        final FolderCourseViewModel folderCourseViewModel2 = this.folderCourseViewModel;
        if (folderCourseViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
            throw null;
        }

        // Featured courses already held by the view model are shown at once; if none are held, a
        // second request goes out with this fragment as listener.
        if (!AppUtils.isEmpty(folderCourseViewModel2.getFeaturedFolderCourses())) {
            final FolderCourseViewModel folderCourseViewModel3 = this.folderCourseViewModel;
            if (folderCourseViewModel3 != null) {
                this.showCourses(folderCourseViewModel3.getFeaturedFolderCourses());
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                throw null;
            }
        }
        else {
            final FolderCourseViewModel folderCourseViewModel4 = this.folderCourseViewModel;
            if (folderCourseViewModel4 != null) {
                folderCourseViewModel4.getFeaturedFolderCourses(this);
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                throw null;
            }
        }

        // Both lists are rebuilt every time the view is created, so tiles never pile up across
        // views.
        totalTiles = new ArrayList<>();
        items = new ArrayList<>();

        // Each tile holds a title, an icon, a background, 0 and a section id that openSection
        // switches on. "All Courses" carries 1, which opens one of the two course screens.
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

        // Titles can repeat with different ids: "Books" appears with 12, 19 and 16, and "Previous
        // Year" with 11 and 20. The id decides what opens, not the title.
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
        // These four tiles have empty titles and carry ids 36, 41, 49 and 50, the ids that open
        // CourseActivity with a filter.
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
        totalTiles.add(new GridModel("Courses", R.drawable.ic_folder_courses, R.drawable.folder_courses_bg, 0, 52));
        totalTiles.add(new GridModel("Video Doubts", R.drawable.ic_video_doubts, R.drawable.video_doubts_bg, 0, 51));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 53));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 54));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 56));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 57));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_5, R.drawable.live_batch_5, 0, 59));
        totalTiles.add(new GridModel("Folder Level Courses", R.drawable.ic_folder_level_courses, R.drawable.folder_level_courses_bg, 0, 58));
        totalTiles.add(new GridModel("Shorts", R.drawable.ic_shorts, R.drawable.shorts_bg, 0, 60));

        // items starts as a full copy of the 54 tiles so that set() below can address indexes 0 to
        // 8; on a list shorter than nine, set() would throw IndexOutOfBoundsException.
        items.addAll(totalTiles);

        // Overwrites the first nine slots in a fixed order. Read by index, the grid shows 0 All
        // Courses, 1 Live Test, 2 E-Book, 3 Daily Quiz, 4 Free Courses, 5 Syllabus, 6 Current
        // Affairs, 7 Previous Year and 8 Job Alerts, so the original contents of those slots do
        // not matter.
        items.set(0, new GridModel("All Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1));
        items.set(4, new GridModel("Free Courses", R.drawable.ic_free_courses, R.drawable.youtube_class, 0, 2));
        items.set(1, new GridModel("Live Test", R.drawable.ic_test_series, R.drawable.test_series, 0, 4));
        items.set(3, new GridModel("Daily Quiz", R.drawable.ic_daily_quiz, R.drawable.daily_quiz, 0, 7));
        items.set(2, new GridModel("E-Book", R.drawable.ic_study_material, R.drawable.study_material, 0, 5));
        items.set(6, new GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.current_affair, 0, 6));
        items.set(8, new GridModel("Job Alerts", R.drawable.ic_job_alerts, R.drawable.job_alert, 0, 13));
        items.set(7, new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 11));
        items.set(5, new GridModel("Syllabus", R.drawable.ic_syllabus, R.drawable.syllabus_bg, 0, 21));

        // only the first nine tiles are shown on the home screen
        while (items.size() > 9) {
            // Removing index 9 over and over drops everything after the ninth tile: 54 items need
            // 45 removals, and each one shifts the tail left.
            items.remove(9);
        }

        final FragmentThirdHomeBinding binding33 = this.binding;
        if (binding33 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((RecyclerView)binding33.tilesRecycler).setLayoutManager(new GridLayoutManager(this.getContext(), 2));

        // Spacing is derived from 0 dp and used in a two-column decoration that matches the
        // two-span layout manager.
        int spacing = DimensionUtils.dpToPx(this.context, 0);
        ((RecyclerView)binding33.tilesRecycler).addItemDecoration(new GridSpacingDecoration(2, spacing));
        ((RecyclerView)binding33.tilesRecycler).setHasFixedSize(true);
        // Saves the nine shown tiles as JSON under HOME_TILES on every view creation, overwriting
        // any earlier value.
        sharedPreferences.edit().putString("HOME_TILES", new Gson().toJson(items)).apply();
        Context tilesContext = this.getContext();
        // The tile adapter gets this fragment as its click listener, together with the same items
        // list that was just saved.
        final HomeTilesAdapter adapter = new HomeTilesAdapter(tilesContext, items, this);
        ((RecyclerView)binding33.tilesRecycler).setAdapter(adapter);

        // Runs after the social, course and tile setup, using the slider data held now; binding
        // and activity are both set by this point.
        this.setupSlider();
        // Testimonials are fetched only when AppSettings.q2() is true. Otherwise their container is hidden
        // and showTestimonials is never called from here.
        if (AppSettings.q2()) {
            // The fragment itself is passed as TestimonialsListener, so the results come back to
            // this class.
            this.dashboardViewModel.getTestimonials((TestimonialsListener)this);
        }
        else {
            final FragmentThirdHomeBinding binding35 = this.binding;
            if (binding35 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RelativeLayout)binding35.testimonialsLayout.testimonialsContainer).setVisibility(View.GONE);
        }
        // The help button gets OptionClickListener with index 0, a pair no social icon uses, since
        // the icons' OptionClickListener instances get 1, 2 and 3.
        final FragmentThirdHomeBinding binding36 = this.binding;
        if (binding36 != null) {
            ((Button)binding36.getHelp).setOnClickListener(new OptionClickListener(this, 0));
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Android recreates fragments through a public no-argument constructor, so this constructor
     * must stay.
     */
    public HomeFragment4() {
        super();
    }
}
