/*
 * Builds a dashboard screen that binds its layout views, greets the user by name, fills a grid of
 * feature tiles from a JSON config kept in preferences, shows a banner slider and turns each tile
 * tap into the matching screen. onCreateView must run first because it creates binding, which
 * every later callback reads. onViewCreated then reads the tile config, attaches TileAdapter with
 * this fragment as the tap listener, and asks the course and dashboard view models to load data.
 * onSliderDataLoaded later reads the cached slider list and attaches it to whichever slider
 * AppSettings.u() selects. The preferences, user session, host activity and dashboard view model
 * are not declared here and come from BaseFragment.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import app.databinding.NotesItemBinding;
import helpers.PreferenceUtils;
import app.ui.list.CardSliderAdapter;
import app.ui.list.SliderAdapter;
import app.ui.list.TileAdapter;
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
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.JobAlertActivity;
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
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.SyllabusActivity;
import com.tornevo.core.activity.TableActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.YoutubeClassActivity2;
import com.tornevo.core.activity.ZoomRecordActivity;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.model.TilesModel;
import com.tornevo.core.viewmodel.CounsellingViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FeedViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.github.islamkhsh.CardSliderViewPager;
import com.smarteist.autoimageslider.SliderView;
import app.listener.CourseCategoryListener;
import app.listener.FeedFragment;
import app.listener.RefreshListener;
import app.listener.SliderDataListener;
import app.utils.AppUtils;
import app.utils.DimensionUtils;
import app.util.GridSpacingDecoration;

import java.util.List;
import java.util.Locale;

public final class HomeFragment3 extends BaseFragment implements CourseCategoryListener, SliderDataListener, TileAdapter.OnTileClickListener, RefreshListener, FeedFragment {
    public static final int INITIAL_INDEX = 0;

    /**
     * Created in onCreateView and read by onViewCreated, onResume and onSliderDataLoaded, so those
     * callbacks assume onCreateView has already returned normally.
     */
    public NotesItemBinding binding;
    public CourseViewModel courseViewModel;
    public SettingViewModel settingViewModel;
    /**
     * Assigned only when a tile config is stored; with none it stays null and the grid gets no
     * adapter.
     */
    public TileAdapter tilesAdapter;
    /**
     * Raw title of the last tapped tile, set at the start of onItemClicked and read by
     * showNoDataToast; it is null until the first tap.
     */
    public String currentTileTitle;

    @Override
    public void onRefreshRequested() {
        refreshData();
    }

    /**
     * Left empty, like the other bodiless callbacks that follow: the implemented listener
     * interfaces require these methods, but this screen takes no action on these events.
     */
    @Override
    public void onBannerSelected(final String banner) {}

    @Override
    public void onFeaturedItemLoaded(final FeedDataModel feedDataModel) {}

    @Override
    public void onCategoriesLoaded(final List<CourseCategoryItem> list) {}

    @Override
    public void onPaidCoursesLoaded() {}

    @Override
    public void onSliderDataLoaded() {
        // Parses the cached slider JSON with SliderListToken so the element type is kept, which a
        // plain List.class would lose. When the key is absent the string is null, Gson returns a
        // null list, and no adapter is attached below.
        List sliderList = (List) new com.google.gson.Gson().fromJson(this.sharedPreferences.getString("SLIDER_LIST", null), new SliderListToken().getType());

        // Either the card slider or the auto image slider is shown, never both
        this.binding.slider.setVisibility(com.paytm.pgsdk.AppSettings.u() ? View.GONE : View.VISIBLE);
        this.binding.cardSliderLayout.m().setVisibility(com.paytm.pgsdk.AppSettings.u() ? View.VISIBLE : View.GONE);

        // Visibility is set before this check, so even with no cached list one slider is hidden
        // and the other shown.
        if (sliderList != null) {
            // This must test the same AppSettings.u() as the visibility lines above. Otherwise the adapter
            // would be attached to the slider that was just set to GONE.
            if (com.paytm.pgsdk.AppSettings.u()) {
                // The card slider path only sets the adapter; none of the auto-cycle settings in
                // the other branch apply to it.
                CardSliderAdapter cardSliderAdapter = new CardSliderAdapter(sliderList);
                ((CardSliderViewPager) this.binding.cardSliderLayout.c).setAdapter(cardSliderAdapter);
            } else {
                SliderAdapter sliderView = new SliderAdapter(getActivity(), sliderList, false);
                ((SliderView) this.binding.slider).setSliderAdapter(sliderView);
                // Configures the auto image slider with a worm indicator, a simple slide
                // transform, indicator colours and a 10 second interval between slides.
                this.binding.slider.setIndicatorAnimation(com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType.WORM);
                this.binding.slider.setSliderTransformAnimation(com.smarteist.autoimageslider.SliderAnimations.SIMPLETRANSFORMATION);
                ((SliderView) this.binding.slider).setAutoCycleDirection(2);
                ((SliderView) this.binding.slider).setIndicatorSelectedColor(-1);
                ((SliderView) this.binding.slider).setIndicatorUnselectedColor(-7829368);
                ((SliderView) this.binding.slider).setScrollTimeInSec(10);
                // Called after all the settings above, so the first cycle already uses the
                // interval and animations set here.
                this.binding.slider.startAutoCycle();
            }
        }
    }

    @Override
    public void onTilesUpdated() {}

    public void showNoDataToast() {
        // Builds the message from the tapped tile's title, for example a tile titled "Job Alerts"
        // gives "No job alerts". Locale.ROOT keeps the lowercasing independent of the device
        // language. It needs onItemClicked to have set currentTileTitle first, since toLowerCase
        // is called on it directly.
        Toast.makeText(getActivity(), "No " + this.currentTileTitle.toLowerCase(Locale.ROOT), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFeedDataLoaded(final List<FeedDataModel> list) {
        // When AppUtils.isEmpty reports the list empty, a toast names the last tapped tile.
        // Otherwise the feed screen opens, and the list itself is not passed to it.
        if (AppUtils.isEmpty(list)) {
            showNoDataToast();
        } else {
            startActivity(new Intent(this.hostActivity, FeedActivity.class));
        }
    }

    @Override
    public void onCounsellingDataLoaded(final List<CounsellingDataModel> list) {
        // Same rule as onFeedDataLoaded, but the counselling screen is opened from the fragment's
        // context instead of the host activity.
        if (AppUtils.isEmpty(list)) {
            showNoDataToast();
        } else {
            startActivity(new Intent(getContext(), CounsellingActivity.class));
        }
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // Inflated with no parent and not attached; the fragment framework attaches the returned
        // root itself.
        final View inflate = layoutInflater.inflate(R.layout.fragment_home, null, false);
        // Tracks the id of the view being looked up, for the error message below
        int id = R.id.card_slider_layout;
        // Each required child is looked up in turn, and id is moved forward before each lookup, so
        // when one is missing the exception below names exactly that view. For example, if
        // usernamemain is absent, every earlier lookup succeeds and the message carries the
        // usernamemain resource name.
        final View cardSliderView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.card_slider_layout);
        if (cardSliderView != null) {
            final androidx.fragment.app.CardSliderTabsBinding cardSliderBinding = androidx.fragment.app.CardSliderTabsBinding.b(cardSliderView);
            id = R.id.featured_video_container;
            final FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.featured_video_container);
            if (frameLayout != null) {
                id = R.id.featuredvideorecyle;
                final RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.featuredvideorecyle);
                if (recyclerView != null) {
                    id = R.id.language_holder;
                    final RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.language_holder);
                    if (relativeLayout != null) {
                        id = R.id.recyclegrid;
                        final RecyclerView recyclerView2 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.recyclegrid);
                        if (recyclerView2 != null) {
                            id = R.id.slider;
                            final SliderView sliderView = (SliderView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.slider);
                            if (sliderView != null) {
                                id = R.id.title;
                                final TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.title);
                                if (textView != null) {
                                    id = R.id.usernamemain;
                                    final TextView textViewUsername = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.usernamemain);
                                    if (textViewUsername != null) {
                                        // Reached only when all nine lookups succeeded. The root
                                        // is cast to LinearLayout, so the layout's top view must
                                        // be one.
                                        this.binding = new NotesItemBinding((LinearLayout) inflate, cardSliderBinding, frameLayout, recyclerView, relativeLayout, recyclerView2, sliderView, textView, textViewUsername, 3);
                                        final LinearLayout root = (LinearLayout) this.binding.getRoot();
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. Creation then fails with the missing view's
        // resource name instead of returning a partly bound view that later callbacks would read.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public void onResume() {
        // Runs after onViewCreated each time the fragment comes to the front, so the greeting
        // written here replaces the one set there.
        super.onResume();

        // Clears any stored SELECTED_STUDYPASS each time this screen resumes.
        PreferenceUtils.removePreference(this.sharedPreferences, "SELECTED_STUDYPASS");

        // The first character of the name is upper-cased and the rest lower-cased. For example
        // "rAHUL" becomes "Rahul", giving "<hello_> Rahul !". A one-character name leaves an empty
        // rest.
        if (!AppUtils.isBlank(this.userSession.getName())) {
            ((TextView) this.binding.usernameMain).setText(String.format("%s %s%s !",
                    getResources().getString(R.string.hello_),
                    this.userSession.getName().substring(0, 1).toUpperCase(Locale.ROOT),
                    this.userSession.getName().substring(1).toLowerCase(Locale.ROOT)));
        } else {
            ((TextView) this.binding.usernameMain).setText(getResources().getString(R.string.hello_blank));
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);

        // ViewModelProvider(this) scopes each model to this fragment, so the models outlive
        // configuration changes of the view.
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        CounsellingViewModel counsellingViewModel = new ViewModelProvider(this).get(CounsellingViewModel.class);
        FeedViewModel feedViewModel = new ViewModelProvider(this).get(FeedViewModel.class);
        this.settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);

        // Same capitalisation as onResume, for example "ANITA" becomes "Anita". Html.fromHtml
        // renders any markup in the name, and the result is formatted as "<hello_>, Anita!" until
        // onResume overwrites it.
        if (!AppUtils.isBlank(this.userSession.getName())) {
            String uiName = this.userSession.getName();
            String formattedName = uiName.substring(0, 1).toUpperCase(Locale.ROOT) + uiName.substring(1).toLowerCase(Locale.ROOT);
            String helloString = getResources().getString(R.string.hello_);
            ((TextView) this.binding.usernameMain).setText(String.format("%s, %s!", helloString, Html.fromHtml(formattedName)));
        } else {
            ((TextView) this.binding.usernameMain).setText(getResources().getString(R.string.hello_blank));
        }

        // The language selector and featured video area start hidden, yet the language holder
        // still gets its click listener.
        this.binding.languageHolder.setVisibility(View.GONE);
        this.binding.featuredVideoContainer.setVisibility(View.GONE);
        ((RelativeLayout) this.binding.languageHolder).setOnClickListener(new FragmentClickListener(this, 1));

        // The tile config comes from the separate tiles preferences. A missing key gives a null
        // string and a null model, so the grid gets no layout manager or adapter.
        TilesModel model = new com.google.gson.Gson().fromJson(this.tilesSharedPreferences.getString("TILES_CONFIG", null), TilesModel.class);

        if (model != null) {
            ((RecyclerView) this.binding.recycleGrid).setLayoutManager(new GridLayoutManager(getContext(), Integer.parseInt(model.getTileSpan())));
            // The span count is parsed from the config string, so tileSpan "3" gives a
            // three-column grid, and the same count goes to the spacing decoration with 0 dp
            // converted to pixels. A non-numeric span throws NumberFormatException, which nothing
            // in this method catches.
            this.binding.recycleGrid.addItemDecoration(new GridSpacingDecoration(Integer.parseInt(model.getTileSpan()), DimensionUtils.dpToPx(this.hostActivity, 0)));
            ((RecyclerView) this.binding.recycleGrid).setHasFixedSize(true);

            // Writes the parsed tile list back as JSON under HOME_TILES in the main preferences.
            // apply() updates memory at once and writes to disk later.
            this.sharedPreferences.edit().putString("HOME_TILES", new com.google.gson.Gson().toJson(model.getTiles())).apply();

            // The theme is parsed from its config string like the span. This fragment is passed as
            // the OnTileClickListener, so taps reach onItemClicked.
            this.tilesAdapter = new TileAdapter(Integer.parseInt(model.getTheme()), this);
            ((RecyclerView) this.binding.recycleGrid).setAdapter(this.tilesAdapter);

            // The tiles are submitted only after the adapter is attached to the grid.
            this.tilesAdapter.differ.submitList(AppUtils.copyList(model.getTiles()));
        }

        CourseViewModel courseViewModel = this.courseViewModel;
        // Starts data loading. fetchSliderData receives this fragment, which implements
        // SliderDataListener, together with false.
        courseViewModel.fetchCategories();
        this.dashboardViewModel.fetchSliderData(this, false);
    }

    @Override
    public void onItemClicked(String type, String title) {
        Intent intent;

        try {
            // Recorded before the switch, so a later no-data toast names this tile even if the
            // launch fails.
            this.currentTileTitle = title;
            // This placeholder has no target. An unmatched type falls to default with it, and
            // launching it fails and ends in the catch below.
            intent = new Intent();

            // Switching on a null type throws NullPointerException, which is also caught below.
            // Most cases pass the title with whitespace runs collapsed to one space as the "title"
            // extra, for example "Daily\n  Quiz" becomes "Daily Quiz".
            switch (type) {
                case "FEATURED_CLASSES":
                    intent = new Intent(getContext(), NavigationLiveClassActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                case "BOOKS":
                    intent = new Intent(getContext(), StudyMaterialActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                // Opens the same screen as BOOKS. The variants differ only in the isBook,
                // categorizedBook and onlyBook extras, and CATEGORIZED_BOOKS below flips the last
                // two.
                case "ONLY_BOOKS":
                    intent = new Intent(getContext(), StudyMaterialActivity.class);
                    intent.putExtra("isBook", true);
                    intent.putExtra("categorizedBook", false);
                    intent.putExtra("onlyBook", true);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                case "CATEGORIZED_BOOKS":
                    intent = new Intent(getContext(), StudyMaterialActivity.class);
                    intent.putExtra("isBook", true);
                    intent.putExtra("categorizedBook", true);
                    intent.putExtra("onlyBook", false);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                case "EXTERNAL_BOOK":
                    intent = new Intent(getContext(), ExternalBookActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                case "MOCK_TEST_PDF":
                    intent = new Intent(getContext(), MockTestPDFActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                case "BLOG":
                    intent = new Intent(getContext(), BlogActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                case "JOB_ALERTS":
                    intent = new Intent(getContext(), JobAlertActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                case "QR_CODE":
                    intent = new Intent(getContext(), QRScannerActivity.class);
                    break;
                case "QUIZ_SERIES":
                    intent = new Intent(getContext(), QuizTestSeriesActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                // Opens DoubtActivity with isMyDoubt false and sends no title.
                case "DISCUSSION":
                    intent = new Intent(getContext(), DoubtActivity.class);
                    intent.putExtra("isMyDoubt", false);
                    break;
                case "AUDIO":
                    intent = new Intent(getContext(), AudioActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                case "DAILY_QUIZ":
                    intent = new Intent(getContext(), DailyQuizActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                case "ZOOM_CLASSES":
                    intent = new Intent(getContext(), ZoomRecordActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                case "FEED":
                    intent = new Intent(this.hostActivity, FeedActivity.class);
                    break;
                // Each PAID_COURSES_FILTER case sends a different AppSettings value as the filter
                // extra. It starts the activity from the fragment and returns, skipping the shared
                // launch at the end.
                case "PAID_COURSES_FILTER_ONE":
                    intent = new Intent(getContext(), CourseActivity.class);
                    intent.putExtra("filter", com.paytm.pgsdk.AppSettings.k1());
                    startActivity(intent);
                    return;
                case "TEACHERS":
                    intent = new Intent(getContext(), TeachersActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                case "PREVIOUS_YEAR":
                    intent = new Intent(this.hostActivity, PreviousYearsPaperActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                case "NOTES":
                    intent = new Intent(getContext(), NoteActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                case "PDF_DYNAMIC":
                    intent = new Intent(this.hostActivity, PDFNotesDynamicActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                case "TEST_SERIES":
                    intent = new Intent(this.hostActivity, TestSeriesActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                case "QUICK_LINKS":
                    intent = new Intent(getContext(), QuickLinksActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                case "PDF_TIMETABLE":
                    intent = new Intent(getContext(), TableActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                case "OFFLINE_CENTRES":
                    intent = new Intent(getContext(), OfflineCenterActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                // Each FOLDER_COURSES_FILTER case stores its AppSettings value under
                // NEW_COURSE_FILTER instead of in the Intent. apply() updates the in-memory
                // preferences at once, so the value is set before the new screen starts.
                case "FOLDER_COURSES_FILTER_TWO":
                    this.sharedPreferences.edit().putString("NEW_COURSE_FILTER", com.paytm.pgsdk.AppSettings.H0()).apply();
                    intent = new Intent(getContext(), FolderCoursesActivity.class);
                    startActivity(intent);
                    return;
                case "FOLDER_COURSES_FILTER_FIVE":
                    this.sharedPreferences.edit().putString("NEW_COURSE_FILTER", com.paytm.pgsdk.AppSettings.B0()).apply();
                    intent = new Intent(getContext(), FolderCoursesActivity.class);
                    startActivity(intent);
                    return;
                case "SYLLABUS":
                    intent = new Intent(this.hostActivity, SyllabusActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                case "CATEGORIZED_COURSES":
                    intent = new Intent(this.hostActivity, CategorizedCourseActivity.class);
                    break;
                case "FOLDER_COURSES_FILTER_FOUR":
                    this.sharedPreferences.edit().putString("NEW_COURSE_FILTER", com.paytm.pgsdk.AppSettings.C0()).apply();
                    intent = new Intent(getContext(), FolderCoursesActivity.class);
                    startActivity(intent);
                    return;
                // Marked with isEBook instead of the book flags used by the BOOKS cases.
                case "E_BOOKS":
                    intent = new Intent(this.hostActivity, StudyMaterialActivity.class);
                    intent.putExtra("isEBook", true);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                case "PREVIOUS_YEAR_WITH_EXAMS":
                    intent = new Intent(getContext(), YoutubeClassActivity2.class);
                    break;
                case "TIMETABLE":
                    intent = new Intent(getContext(), TimeTableVideoActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                case "FOLDER_COURSES_FILTER_THREE":
                    this.sharedPreferences.edit().putString("NEW_COURSE_FILTER", com.paytm.pgsdk.AppSettings.G0()).apply();
                    intent = new Intent(getContext(), FolderCoursesActivity.class);
                    startActivity(intent);
                    return;
                case "FOLDER_COURSES_FILTER_ONE":
                    this.sharedPreferences.edit().putString("NEW_COURSE_FILTER", com.paytm.pgsdk.AppSettings.D0()).apply();
                    intent = new Intent(getContext(), FolderCoursesActivity.class);
                    startActivity(intent);
                    return;
                case "FREE_COURSES":
                    intent = new Intent(this.hostActivity, FreeClassActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                case "PAID_COURSES_FILTER_TWO":
                    intent = new Intent(getContext(), CourseActivity.class);
                    intent.putExtra("filter", com.paytm.pgsdk.AppSettings.m1());
                    startActivity(intent);
                    return;
                case "STUDY_MATERIAL":
                    intent = new Intent(getContext(), StudyMaterialActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                case "SHORTS":
                    intent = new Intent(this.hostActivity, ShortsActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                // Reuses CourseActivity with is_paid_free_course set. Unlike the filter cases, it
                // goes through the shared launch at the end.
                case "FREE_PAID_COURSE":
                    intent = new Intent(getContext(), CourseActivity.class);
                    intent.putExtra("is_paid_free_course", true);
                    break;
                case "PAID_COURSES":
                    // AppSettings.Y() chooses which of the two course screens handles PAID_COURSES.
                    if (com.paytm.pgsdk.AppSettings.Y()) {
                        // This branch breaks out of the switch and uses the shared launch below.
                        intent = new Intent(this.hostActivity, ExampurStyleCourseActivity.class);
                    } else {
                        // This branch launches from the host activity itself and returns, so the
                        // break only ever runs for the branch above.
                        intent = new Intent(this.hostActivity, CourseActivity.class);
                        this.hostActivity.startActivity(intent);
                        return;
                    }
                    break;
                case "PAID_COURSES_FILTER_THREE":
                    intent = new Intent(getContext(), CourseActivity.class);
                    intent.putExtra("filter", com.paytm.pgsdk.AppSettings.l1());
                    startActivity(intent);
                    return;
                case "FOLDER_LEVEL_COURSES":
                    intent = new Intent(getContext(), FolderLevelCoursesActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                case "CURRENT_AFFAIRS":
                    intent = new Intent(this.hostActivity, CurrentAffairsActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                case "CURRENT_AFFAIRS_BYTES":
                    intent = new Intent(getContext(), CurrentAffairsByteActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                // Opens the counselling screen directly, without the empty-list check that
                // onCounsellingDataLoaded applies.
                case "COUNSELLING":
                    intent = new Intent(getContext(), CounsellingActivity.class);
                    break;
                case "PAID_COURSES_FILTER_FOUR":
                    intent = new Intent(getContext(), CourseActivity.class);
                    intent.putExtra("filter", com.paytm.pgsdk.AppSettings.j1());
                    startActivity(intent);
                    return;
                case "NEW_BLOG":
                    intent = new Intent(getContext(), NewBlogActivity.class);
                    intent.putExtra("title", title.replaceAll("\\s+", " "));
                    break;
                // Unknown types keep the empty placeholder Intent created before the switch.
                default:
                    break;
            }

            // Every case reaches this launch, except the ones that already started an activity
            // themselves.
            this.hostActivity.startActivity(intent);
        } catch (Exception e) {
            // Any exception from building or launching the Intent ends here and goes to Timber.e. It
            // is not rethrown, so a failed tap leaves the user on this screen.
            timber.log.Timber.e(e);
        }
    }
}
