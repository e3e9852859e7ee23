package app.databinding;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Shared by several layouts; each constructor stores one layout's views.
 * Fields that a layout lacks stay null, so cast and check them according to the layout.
 */
public final class PurchasedCourseBinding {
  @NonNull
  public final ViewGroup rootView;

  public final es.voghdev.pdfviewpager.library.VerticalPdfViewPager pdfViewPager;

  public final ImageView placeholderImage;

  public final ProgressBar progressBar;

  public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton downloadFab;

  public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton actionFab;

  // The PDF screen's fullscreen switch: its action button
  public com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fullscreenButton;

  public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton saveFab;

  // The PDF screen's download (save) button: its save button
  public com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton downloadButton;

  public final RecyclerView featuredCoursesRecycler;

  public final RecyclerView categoriesRecycler;

  public final LinearLayout noNetworkLayout;

  public final TextView featuredCoursesText;

  public final RelativeLayout noInternetLayout;

  public final TabLayout fragmentTabs;

  public final ViewPager fragmentViewpager;

  /** The tab pager, as the screens name it. */
  public ViewPager getViewPager() {
    return fragmentViewpager;
  }

  public final FloatingActionButton requestFormFAB;

  public final FloatingActionButton chatRoom;

  public final SwipeRefreshLayout swipeRefresh;

  public final LinearLayout noTestSeriesLayout;

  public final RecyclerView testSeriesList;

  public final ImageView thumbnail;

  public final TextView title;

  public final Button viewButton;

  public final CardView card;

  public final Chip category;

  public final TextView price;

  public final TextView examCategoryText;

  public final TextView tapToRetry;

  public final ImageView noLiveCourseImage;

  public final TextView browseTestSeries;

  public final TextView noTestSeriesMessage;

  public PurchasedCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull es.voghdev.pdfviewpager.library.VerticalPdfViewPager pdfViewPager,
      @NonNull ImageView placeholderImage, @NonNull ProgressBar progressBar,
      @NonNull com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton downloadFab,
      @NonNull com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton actionFab,
      @NonNull com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton saveFab) {
    this.rootView = rootView;
    this.pdfViewPager = pdfViewPager;
    this.placeholderImage = placeholderImage;
    this.progressBar = progressBar;
    this.downloadFab = downloadFab;
    this.actionFab = actionFab;
    this.fullscreenButton = actionFab;
    this.saveFab = saveFab;
    this.downloadButton = saveFab;
    // Fields of the other layouts sharing this class stay null.
    this.featuredCoursesRecycler = null;
    this.categoriesRecycler = null;
    this.noNetworkLayout = null;
    this.featuredCoursesText = null;
    this.noInternetLayout = null;
    this.fragmentTabs = null;
    this.fragmentViewpager = null;
    this.requestFormFAB = null;
    this.chatRoom = null;
    this.swipeRefresh = null;
    this.noTestSeriesLayout = null;
    this.testSeriesList = null;
    this.thumbnail = null;
    this.title = null;
    this.viewButton = null;
    this.card = null;
    this.category = null;
    this.price = null;
    this.examCategoryText = null;
    this.tapToRetry = null;
    this.noLiveCourseImage = null;
    this.browseTestSeries = null;
    this.noTestSeriesMessage = null;
  }

  public PurchasedCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView categoriesRecycler, @NonNull TextView examCategoryText,
      @NonNull RecyclerView featuredCoursesRecycler, @NonNull TextView featuredCoursesText,
      @NonNull LinearLayout noNetworkLayout, @NonNull TextView tapToRetry) {
    this.rootView = rootView;
    this.categoriesRecycler = categoriesRecycler;
    this.examCategoryText = examCategoryText;
    this.featuredCoursesRecycler = featuredCoursesRecycler;
    this.featuredCoursesText = featuredCoursesText;
    this.noNetworkLayout = noNetworkLayout;
    this.tapToRetry = tapToRetry;
    // Fields of the other layouts sharing this class stay null.
    this.pdfViewPager = null;
    this.placeholderImage = null;
    this.progressBar = null;
    this.downloadFab = null;
    this.actionFab = null;
    this.saveFab = null;
    this.noInternetLayout = null;
    this.fragmentTabs = null;
    this.fragmentViewpager = null;
    this.requestFormFAB = null;
    this.chatRoom = null;
    this.swipeRefresh = null;
    this.noTestSeriesLayout = null;
    this.testSeriesList = null;
    this.thumbnail = null;
    this.title = null;
    this.viewButton = null;
    this.card = null;
    this.category = null;
    this.price = null;
    this.noLiveCourseImage = null;
    this.browseTestSeries = null;
    this.noTestSeriesMessage = null;
  }

  public PurchasedCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton chatRoom, @NonNull TabLayout fragmentTabs,
      @NonNull ViewPager fragmentViewpager, @NonNull RelativeLayout noInternetLayout,
      @NonNull ImageView noLiveCourseImage, @NonNull FloatingActionButton requestFormFAB) {
    this.rootView = rootView;
    this.chatRoom = chatRoom;
    this.fragmentTabs = fragmentTabs;
    this.fragmentViewpager = fragmentViewpager;
    this.noInternetLayout = noInternetLayout;
    this.noLiveCourseImage = noLiveCourseImage;
    this.requestFormFAB = requestFormFAB;
    // Fields of the other layouts sharing this class stay null.
    this.pdfViewPager = null;
    this.placeholderImage = null;
    this.progressBar = null;
    this.downloadFab = null;
    this.actionFab = null;
    this.saveFab = null;
    this.featuredCoursesRecycler = null;
    this.categoriesRecycler = null;
    this.noNetworkLayout = null;
    this.featuredCoursesText = null;
    this.swipeRefresh = null;
    this.noTestSeriesLayout = null;
    this.testSeriesList = null;
    this.thumbnail = null;
    this.title = null;
    this.viewButton = null;
    this.card = null;
    this.category = null;
    this.price = null;
    this.examCategoryText = null;
    this.tapToRetry = null;
    this.browseTestSeries = null;
    this.noTestSeriesMessage = null;
  }

  public PurchasedCourseBinding(@NonNull LinearLayout rootView, @NonNull TextView browseTestSeries,
      @NonNull LinearLayout noNetworkLayout, @NonNull LinearLayout noTestSeriesLayout,
      @NonNull TextView noTestSeriesMessage, @NonNull RecyclerView testSeriesList,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.browseTestSeries = browseTestSeries;
    this.noNetworkLayout = noNetworkLayout;
    this.noTestSeriesLayout = noTestSeriesLayout;
    this.noTestSeriesMessage = noTestSeriesMessage;
    this.testSeriesList = testSeriesList;
    this.swipeRefresh = swipeRefresh;
    // Fields of the other layouts sharing this class stay null.
    this.pdfViewPager = null;
    this.placeholderImage = null;
    this.progressBar = null;
    this.downloadFab = null;
    this.actionFab = null;
    this.saveFab = null;
    this.featuredCoursesRecycler = null;
    this.categoriesRecycler = null;
    this.featuredCoursesText = null;
    this.noInternetLayout = null;
    this.fragmentTabs = null;
    this.fragmentViewpager = null;
    this.requestFormFAB = null;
    this.chatRoom = null;
    this.thumbnail = null;
    this.title = null;
    this.viewButton = null;
    this.card = null;
    this.category = null;
    this.price = null;
    this.examCategoryText = null;
    this.tapToRetry = null;
    this.noLiveCourseImage = null;
  }

  public PurchasedCourseBinding(@NonNull CardView rootView, @NonNull Chip category,
      @NonNull TextView title, @NonNull CardView card, @NonNull ImageView thumbnail,
      @NonNull TextView price, @NonNull Button viewButton) {
    this.rootView = rootView;
    this.category = category;
    this.title = title;
    this.card = card;
    this.thumbnail = thumbnail;
    this.price = price;
    this.viewButton = viewButton;
    // Fields of the other layouts sharing this class stay null.
    this.pdfViewPager = null;
    this.placeholderImage = null;
    this.progressBar = null;
    this.downloadFab = null;
    this.actionFab = null;
    this.saveFab = null;
    this.featuredCoursesRecycler = null;
    this.categoriesRecycler = null;
    this.noNetworkLayout = null;
    this.featuredCoursesText = null;
    this.noInternetLayout = null;
    this.fragmentTabs = null;
    this.fragmentViewpager = null;
    this.requestFormFAB = null;
    this.chatRoom = null;
    this.swipeRefresh = null;
    this.noTestSeriesLayout = null;
    this.testSeriesList = null;
    this.examCategoryText = null;
    this.tapToRetry = null;
    this.noLiveCourseImage = null;
    this.browseTestSeries = null;
    this.noTestSeriesMessage = null;
  }

  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }
}
