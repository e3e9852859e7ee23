package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

/**
 * Shared by several layouts; each constructor stores one layout's views.
 * Fields that a layout lacks stay null, so cast and check them according to the layout.
 */
public final class FragmentThirdHomeBinding {
  @NonNull
  public final ViewGroup rootView;

  public final Object youtubePlayerView;

  public final View titleText;

  public final View detailsLayout;

  public final RecyclerView recyclerView;

  public final View fullscreenContainer;

  public final ImageView thumbnail;

  public final RelativeLayout container;

  public final ImageView lock;

  public final TextView title;

  public final LinearLayout liveLayout;

  public final TextView liveText;

  public final LinearLayout timeLayout;

  public final TextView timeText;

  public final LinearLayout durationLayout;

  public final TextView durationText;

  public final LinearLayout playButton;

  public final TextView pdfButton;

  public final TextView pdfSecondButton;

  public final SliderView slider;

  public final androidx.fragment.app.CardSliderTabsBinding cardSliderLayout;

  public final LinearLayout courseLayout;

  public final LinearLayout recentVideosLayout;

  public final RecyclerView recentVideosReycler;

  public final app.binding.NavigationBinding testimonialsLayout;

  public final TextView usernamemain;

  public final app.databinding.FeaturedBinding socials;

  public final RelativeLayout languageHolder;

  public final RecyclerView courseRecycler;

  public final RecyclerView tilesRecycler;

  public final Button getHelp;

  public final View viewAll;

  public final LinearLayout mainLayout;

  public final LinearLayout watermarkLayout;

  public FragmentThirdHomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView durationText,
      @NonNull LinearLayout durationLayout, @NonNull ImageView thumbnail, @NonNull ImageView lock,
      @NonNull LinearLayout mainLayout, @NonNull LinearLayout playButton,
      @NonNull TextView timeText, @NonNull LinearLayout timeLayout, @NonNull TextView title,
      @NonNull TextView liveText, @NonNull LinearLayout liveLayout, @NonNull TextView pdfButton,
      @NonNull TextView pdfSecondButton) {
    this.rootView = rootView;
    this.container = rootView;
    this.durationText = durationText;
    this.durationLayout = durationLayout;
    this.thumbnail = thumbnail;
    this.lock = lock;
    this.mainLayout = mainLayout;
    this.playButton = playButton;
    this.timeText = timeText;
    this.timeLayout = timeLayout;
    this.title = title;
    this.liveText = liveText;
    this.liveLayout = liveLayout;
    this.pdfButton = pdfButton;
    this.pdfSecondButton = pdfSecondButton;
    // Fields of the other layouts sharing this class stay null.
    this.youtubePlayerView = null;
    this.titleText = null;
    this.detailsLayout = null;
    this.recyclerView = null;
    this.fullscreenContainer = null;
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
    this.watermarkLayout = null;
  }

  public FragmentThirdHomeBinding(@NonNull LinearLayout rootView,
      @NonNull androidx.fragment.app.CardSliderTabsBinding cardSliderLayout, @NonNull LinearLayout courseLayout,
      @NonNull RecyclerView courseRecycler, @NonNull Button getHelp,
      @NonNull RelativeLayout languageHolder, @NonNull LinearLayout recentVideosLayout,
      @NonNull RecyclerView recentVideosReycler, @NonNull SliderView slider,
      @NonNull app.databinding.FeaturedBinding socials,
      @NonNull app.binding.NavigationBinding testimonialsLayout,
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
    this.testimonialsLayout = testimonialsLayout;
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
    this.viewAll = null;
    this.mainLayout = null;
  }

  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }
}
