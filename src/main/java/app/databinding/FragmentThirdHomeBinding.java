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
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

/**
 * Holds the views of one layout, or of several layouts that share this class (see variant).
 */
public final class FragmentThirdHomeBinding {
  @NonNull
  public final ViewGroup rootView;

  @Nullable
  public final Object youtubePlayerView;

  @Nullable
  public final View titleText;

  @Nullable
  public final View detailsLayout;

  @Nullable
  public final RecyclerView recyclerView;

  @Nullable
  public final View fullscreenContainer;

  @Nullable
  public final ImageView thumbnail;

  @Nullable
  public final View container;

  @Nullable
  public final ImageView lock;

  @Nullable
  public final TextView title;

  @Nullable
  public final LinearLayout liveLayout;

  @Nullable
  public final LinearLayout liveText;

  @Nullable
  public final LinearLayout timeLayout;

  @Nullable
  public final TextView timeText;

  @Nullable
  public final LinearLayout durationLayout;

  @Nullable
  public final TextView durationText;

  @Nullable
  public final LinearLayout playButton;

  @Nullable
  public final View pdfButton;

  @Nullable
  public final View pdfSecondButton;

  @Nullable
  public final SliderView slider;

  @Nullable
  public final androidx.fragment.app.d0 cardSliderLayout;

  @Nullable
  public final LinearLayout courseLayout;

  @Nullable
  public final LinearLayout recentVideosLayout;

  @Nullable
  public final RecyclerView recentVideosReycler;

  @Nullable
  public final View testimonialsLayout;

  @Nullable
  public final TextView usernamemain;

  @Nullable
  public final app.databinding.FeaturedBinding socials;

  @Nullable
  public final RelativeLayout languageHolder;

  @Nullable
  public final RecyclerView courseRecycler;

  @Nullable
  public final RecyclerView tilesRecycler;

  @Nullable
  public final Button getHelp;

  @Nullable
  public final View viewAll;

  @Nullable
  public final TextView upcomingDate;

  @Nullable
  public final LinearLayout upcomingLayout;

  @Nullable
  public final TextView view;

  @Nullable
  public final TextView view2;

  @Nullable
  public final app.binding.NavigationBinding testimonialsBinding;

  @Nullable
  public final LinearLayout watermarkLayout;

  public FragmentThirdHomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView durationText,
      @NonNull LinearLayout durationLayout, @NonNull ImageView thumbnail, @NonNull ImageView lock,
      @NonNull LinearLayout liveLayout, @NonNull LinearLayout playButton,
      @NonNull TextView timeText, @NonNull LinearLayout timeLayout, @NonNull TextView title,
      @NonNull TextView upcomingDate, @NonNull LinearLayout upcomingLayout, @NonNull TextView view,
      @NonNull TextView view2) {
    this.rootView = rootView;
    this.durationText = durationText;
    this.durationLayout = durationLayout;
    this.thumbnail = thumbnail;
    this.lock = lock;
    this.liveLayout = liveLayout;
    this.liveText = liveLayout;
    this.playButton = playButton;
    this.timeText = timeText;
    this.timeLayout = timeLayout;
    this.title = title;
    this.upcomingDate = upcomingDate;
    this.upcomingLayout = upcomingLayout;
    this.view = view;
    this.view2 = view2;
    // Fields of the other layouts sharing this class stay null.
    this.youtubePlayerView = null;
    this.titleText = null;
    this.detailsLayout = null;
    this.recyclerView = null;
    this.fullscreenContainer = null;
    this.container = null;
    this.pdfButton = null;
    this.pdfSecondButton = null;
    this.slider = null;
    this.cardSliderLayout = null;
    this.courseLayout = null;
    this.recentVideosLayout = null;
    this.recentVideosReycler = null;
    this.testimonialsLayout = null;
    this.usernamemain = null;
    this.socials = null;
    this.languageHolder = null;
    this.courseRecycler = null;
    this.tilesRecycler = null;
    this.getHelp = null;
    this.viewAll = null;
    this.testimonialsBinding = null;
    this.watermarkLayout = null;
  }

  public FragmentThirdHomeBinding(@NonNull LinearLayout rootView,
      @NonNull androidx.fragment.app.d0 cardSliderLayout, @NonNull LinearLayout courseLayout,
      @NonNull RecyclerView courseRecycler, @NonNull Button getHelp,
      @NonNull RelativeLayout languageHolder, @NonNull LinearLayout recentVideosLayout,
      @NonNull RecyclerView recentVideosReycler, @NonNull SliderView slider,
      @NonNull app.databinding.FeaturedBinding socials,
      @NonNull app.binding.NavigationBinding testimonialsBinding,
      @NonNull RecyclerView tilesRecycler, @NonNull TextView usernamemain,
      @NonNull LinearLayout watermarkLayout) {
    this.rootView = rootView;
    this.cardSliderLayout = cardSliderLayout;
    this.courseLayout = courseLayout;
    this.courseRecycler = courseRecycler;
    this.recyclerView = courseRecycler;
    this.getHelp = getHelp;
    this.languageHolder = languageHolder;
    this.recentVideosLayout = recentVideosLayout;
    this.recentVideosReycler = recentVideosReycler;
    this.slider = slider;
    this.socials = socials;
    this.testimonialsBinding = testimonialsBinding;
    this.tilesRecycler = tilesRecycler;
    this.usernamemain = usernamemain;
    this.watermarkLayout = watermarkLayout;
    // Fields of the other layouts sharing this class stay null.
    this.youtubePlayerView = null;
    this.titleText = null;
    this.detailsLayout = null;
    this.fullscreenContainer = null;
    this.thumbnail = null;
    this.container = null;
    this.lock = null;
    this.title = null;
    this.liveLayout = null;
    this.liveText = null;
    this.timeLayout = null;
    this.timeText = null;
    this.durationLayout = null;
    this.durationText = null;
    this.playButton = null;
    this.pdfButton = null;
    this.pdfSecondButton = null;
    this.testimonialsLayout = null;
    this.viewAll = null;
    this.upcomingDate = null;
    this.upcomingLayout = null;
    this.view = null;
    this.view2 = null;
  }

  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }
}
