package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of one layout, or of several layouts that share this class (see variant).
 */
public final class PurchasedCourseBinding {
  @NonNull
  public final ViewGroup rootView;

  @Nullable
  public final Object pdfViewPager;

  @Nullable
  public final View placeholderImage;

  @Nullable
  public final View progressBar;

  @Nullable
  public final Object downloadFab;

  @Nullable
  public final Object actionFab;

  @Nullable
  public final Object saveFab;

  @Nullable
  public final View featuredCoursesRecycler;

  @Nullable
  public final View categoriesRecycler;

  @Nullable
  public final LinearLayout noNetworkLayout;

  @Nullable
  public final View featuredCoursesText;

  @Nullable
  public final RelativeLayout noInternetLayout;

  @Nullable
  public final TabLayout fragmentTabs;

  @Nullable
  public final ViewPager fragmentViewpager;

  @Nullable
  public final FloatingActionButton requestFormFAB;

  @Nullable
  public final FloatingActionButton chatRoom;

  @Nullable
  public final SwipeRefreshLayout swipeRefresh;

  @Nullable
  public final LinearLayout noTestSeriesLayout;

  @Nullable
  public final RecyclerView testSeriesList;

  @Nullable
  public final View thumbnail;

  @Nullable
  public final TextView title;

  @Nullable
  public final TextView viewButton;

  @Nullable
  public final CardView card;

  @Nullable
  public final Chip category;

  @Nullable
  public final TextView price;

  @Nullable
  public final RecyclerView examCategoryRecycler;

  @Nullable
  public final TextView examCategoryText;

  @Nullable
  public final RecyclerView featuredRecycler;

  @Nullable
  public final TextView featuredText;

  @Nullable
  public final TextView tapToRetry;

  @Nullable
  public final ImageView noLiveCourseImage;

  @Nullable
  public final TextView browseTestSeries;

  @Nullable
  public final TextView noTestSeriesMessage;

  @Nullable
  public final TextView liveTitle;

  @Nullable
  public final ImageView liveThumbnail;

  @Nullable
  public final Button liveViewButton;

  public PurchasedCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView examCategoryRecycler, @NonNull TextView examCategoryText,
      @NonNull RecyclerView featuredRecycler, @NonNull TextView featuredText,
      @NonNull LinearLayout noNetworkLayout, @NonNull TextView tapToRetry) {
    this.rootView = rootView;
    this.examCategoryRecycler = examCategoryRecycler;
    this.examCategoryText = examCategoryText;
    this.featuredRecycler = featuredRecycler;
    this.featuredText = featuredText;
    this.noNetworkLayout = noNetworkLayout;
    this.tapToRetry = tapToRetry;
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
    this.liveTitle = null;
    this.liveThumbnail = null;
    this.liveViewButton = null;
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
    this.examCategoryRecycler = null;
    this.examCategoryText = null;
    this.featuredRecycler = null;
    this.featuredText = null;
    this.tapToRetry = null;
    this.browseTestSeries = null;
    this.noTestSeriesMessage = null;
    this.liveTitle = null;
    this.liveThumbnail = null;
    this.liveViewButton = null;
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
    this.examCategoryRecycler = null;
    this.examCategoryText = null;
    this.featuredRecycler = null;
    this.featuredText = null;
    this.tapToRetry = null;
    this.noLiveCourseImage = null;
    this.liveTitle = null;
    this.liveThumbnail = null;
    this.liveViewButton = null;
  }

  public PurchasedCourseBinding(@NonNull CardView rootView, @NonNull Chip category,
      @NonNull TextView liveTitle, @NonNull CardView card, @NonNull ImageView liveThumbnail,
      @NonNull TextView price, @NonNull Button liveViewButton) {
    this.rootView = rootView;
    this.category = category;
    this.liveTitle = liveTitle;
    this.card = card;
    this.liveThumbnail = liveThumbnail;
    this.price = price;
    this.liveViewButton = liveViewButton;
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
    this.thumbnail = null;
    this.title = null;
    this.viewButton = null;
    this.examCategoryRecycler = null;
    this.examCategoryText = null;
    this.featuredRecycler = null;
    this.featuredText = null;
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
