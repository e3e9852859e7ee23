package app.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

import app.tasks.LoadingItemBinding;
import navigation.NavigationBinding;
import refresh.SwipeRefreshHost;

/**
 * Plain holder for the dashboard views. There is no bind(), so the caller supplies every view.
 * promoLayout, featuredLayout, navLayout, toolbarLayout and drawerLayout may be null and must be
 * checked before use.
 */
public final class DashboardBinding {
  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final RecyclerView bannerList;

  @NonNull
  public final androidx.fragment.app.d0 fragmentHost;

  @NonNull
  public final LinearLayout topicLayout;

  @NonNull
  public final RecyclerView topicList;

  @NonNull
  public final LinearLayout coursesLayout;

  @NonNull
  public final RecyclerView coursesList;

  @NonNull
  public final LinearLayout testsLayout;

  @NonNull
  public final RecyclerView testsList;

  @NonNull
  public final LinearLayout examsLayout;

  @NonNull
  public final TextView noticeText;

  @Nullable
  public final PromoBinding promoLayout;

  @NonNull
  public final RelativeLayout sliderLayout;

  @NonNull
  public final CardView topCard;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView resultsList;

  /**
   * Despite the name, this holds a SwipeRefreshHost, not a tab widget.
   */
  @NonNull
  public final SwipeRefreshHost tabLayout;

  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final LinearLayout livePreview;

  @Nullable
  public final FeaturedBinding featuredLayout;

  @Nullable
  public final NavigationBinding navLayout;

  @Nullable
  public final LoadingItemBinding toolbarLayout;

  @NonNull
  public final RecyclerView todayToppersList;

  @Nullable
  public final NavigationBinding drawerLayout;

  @NonNull
  public final TextView userName;

  public DashboardBinding(LinearLayout rootView,
      LinearLayout bannerLayout, RecyclerView bannerList, androidx.fragment.app.d0 fragmentHost,
      LinearLayout topicLayout, RecyclerView topicList, LinearLayout coursesLayout,
      RecyclerView coursesList, LinearLayout testsLayout, RecyclerView testsList,
      LinearLayout examsLayout, TextView noticeText, PromoBinding promoLayout,
      RelativeLayout sliderLayout, CardView topCard, LinearLayout bottomLayout,
      RecyclerView resultsList, SwipeRefreshHost tabLayout, SliderView imageSlider,
      LinearLayout livePreview, FeaturedBinding featuredLayout, NavigationBinding navLayout,
      LoadingItemBinding toolbarLayout, RecyclerView todayToppersList,
      NavigationBinding drawerLayout, TextView userName) {
    this.bannerLayout = bannerLayout;
    this.bannerList = bannerList;
    this.fragmentHost = fragmentHost;
    this.topicLayout = topicLayout;
    this.topicList = topicList;
    this.coursesLayout = coursesLayout;
    this.coursesList = coursesList;
    this.testsLayout = testsLayout;
    this.testsList = testsList;
    this.examsLayout = examsLayout;
    this.noticeText = noticeText;
    this.promoLayout = promoLayout;
    this.sliderLayout = sliderLayout;
    this.topCard = topCard;
    this.bottomLayout = bottomLayout;
    this.resultsList = resultsList;
    this.tabLayout = tabLayout;
    this.imageSlider = imageSlider;
    this.livePreview = livePreview;
    this.featuredLayout = featuredLayout;
    this.navLayout = navLayout;
    this.toolbarLayout = toolbarLayout;
    this.todayToppersList = todayToppersList;
    this.drawerLayout = drawerLayout;
    this.userName = userName;
  }
}
