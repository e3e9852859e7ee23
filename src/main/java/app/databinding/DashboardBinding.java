/*
 * Holds references to the dashboard screen's views and nested sub-layout bindings, filled only
 * through the constructor. No lookup happens here, so whoever calls the constructor must pass
 * views that are already found. Many fields are stored under names that differ from their
 * constructor parameters, so the mapping has to be read from the assignments. Four nested bindings
 * are marked nullable and need a null check before use.
 */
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
import app.layouts.NavigationBinding;
import refresh.SwipeRefreshHost;

public final class DashboardBinding {
  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final RecyclerView bannerList;

  @NonNull
  public final androidx.fragment.app.CardSliderTabsBinding fragmentHost;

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
  public final LinearLayout helplineLayout;

  @NonNull
  public final TextView noticeText;

  /**
   * Nullable, unlike the view fields around it, so code reading it must handle its absence.
   */
  @Nullable
  public final PromoBinding promoBinding;

  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout examLayout;

  @NonNull
  public final RecyclerView examList;

  @NonNull
  public final SwipeRefreshHost tabsHost;

  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final LinearLayout sliderLayout;

  @Nullable
  public final FeaturedBinding featuredBinding;

  @Nullable
  public final NavigationBinding navBinding;

  @NonNull
  public final LoadingItemBinding toolbarBinding;

  @NonNull
  public final RecyclerView liveList;

  @Nullable
  public final NavigationBinding drawerBinding;

  @NonNull
  public final TextView greetingText;

  /**
   * Arguments are matched by position, not by name. For example, the 11th parameter, examsLayout,
   * is stored as helplineLayout, and resultsList is stored as examList. The leading rootView
   * parameter is not kept in any field.
   */
  public DashboardBinding(LinearLayout rootView,
      LinearLayout bannerLayout, RecyclerView bannerList, androidx.fragment.app.CardSliderTabsBinding fragmentHost,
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
    this.helplineLayout = examsLayout;
    this.noticeText = noticeText;
    this.promoBinding = promoLayout;
    // The sliderLayout parameter goes to bannerContainer, while the livePreview parameter goes to
    // the field named sliderLayout, so that name points to different views in the parameter list
    // and in the field.
    this.bannerContainer = sliderLayout;
    this.cardView = topCard;
    this.examLayout = bottomLayout;
    this.examList = resultsList;
    this.tabsHost = tabLayout;
    this.imageSlider = imageSlider;
    this.sliderLayout = livePreview;
    this.featuredBinding = featuredLayout;
    this.navBinding = navLayout;
    this.toolbarBinding = toolbarLayout;
    // todayToppersList is the view exposed as liveList.
    this.liveList = todayToppersList;
    this.drawerBinding = drawerLayout;
    // userName is the view exposed as greetingText.
    this.greetingText = userName;
  }
}
