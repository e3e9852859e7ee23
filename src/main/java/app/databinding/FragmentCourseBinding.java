package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.smarteist.autoimageslider.SliderView;

/**
 * Holds the views of one layout, or of several layouts that share this class (see variant).
 */
public final class FragmentCourseBinding {
  @NonNull
  public final ViewGroup rootView;

  @Nullable
  public final TextInputEditText currentPasswordInput;

  @Nullable
  public final TextInputEditText newPasswordInput;

  @Nullable
  public final TextInputEditText confirmPasswordInput;

  @Nullable
  public final CardView homeVideo;

  @Nullable
  public final androidx.fragment.app.d0 cardSliderLayout;

  @Nullable
  public final SliderView slider;

  @Nullable
  public final FrameLayout fragmentContainer;

  @Nullable
  public final TabLayout courseTabs;

  @Nullable
  public final ViewPager2 courseTabsViewPager;

  @Nullable
  public final RelativeLayout testimonialsLayout;

  @Nullable
  public final CardSliderViewPager testimonialSlider;

  @Nullable
  public final View thumbnail;

  @Nullable
  public final TextView title;

  @Nullable
  public final TextView liveDate;

  @Nullable
  public final TextView changeButton;

  @Nullable
  public final RelativeLayout preview;

  @Nullable
  public final LinearLayout optionsLayout;

  @Nullable
  public final ImageView previewImage;

  @Nullable
  public final ImageView lock;

  @Nullable
  public final LinearLayout layout;

  @Nullable
  public final TextView howTo;

  @Nullable
  public final Button myDoubts;

  @Nullable
  public final ImageButton takePhoto;

  @Nullable
  public final ImageButton pickFromGallery;

  @Nullable
  public final Button retry;

  @Nullable
  public final Button upload;

  @Nullable
  public final RelativeLayout relativeLayout;

  @Nullable
  public final View linearLayout;

  @Nullable
  public final View imageCard;

  @Nullable
  public final LinearLayout teacherLayout;

  @Nullable
  public final TextView exam;

  @Nullable
  public final CardView root;

  @Nullable
  public final TextView subject;

  @Nullable
  public final TextView topic;

  @Nullable
  public final TextView teacher;

  @Nullable
  public final TextView reason;

  @Nullable
  public final ImageView image;

  @Nullable
  public final TextView status;

  @Nullable
  public final LinearLayout reasonLayout;

  @Nullable
  public final LinearLayout statusLayout;

  @Nullable
  public final Button viewSolution;

  @Nullable
  public final TextView info;

  @Nullable
  public final ImageView homeVideoPlay;

  @Nullable
  public final CardSliderIndicator indicator;

  @Nullable
  public final PlayerView simpleExoPlayerView;

  @Nullable
  public final ImageView volumeControl;

  @Nullable
  public final ImageView icon;

  @Nullable
  public final LinearLayout mainLayout;

  @Nullable
  public final LinearLayout play;

  @Nullable
  public final LinearLayout upcomingLayout;

  @Nullable
  public final TextView upcomingtext;

  @Nullable
  public final TextView view;

  @Nullable
  public final TextView view2;

  @Nullable
  public final TextView viewpdfbutton;

  @Nullable
  public final LinearLayout youtubeVideoButton;

  @Nullable
  public final RelativeLayout currentPasswordLayout;

  @Nullable
  public final TextView formPassword2;

  @Nullable
  public final TextView formPassword3;

  @Nullable
  public final ImageView passIcon;

  @Nullable
  public final ImageView passIcon2;

  @Nullable
  public final ImageView passIcon3;

  @Nullable
  public final TextView pf;

  @Nullable
  public final Button securityChangeBtn;

  @Nullable
  public final LinearLayout bottomLayout;

  public FragmentCourseBinding(@NonNull NestedScrollView rootView,
      @NonNull androidx.fragment.app.d0 cardSliderLayout, @NonNull TabLayout courseTabs,
      @NonNull ViewPager2 courseTabsViewPager, @NonNull FrameLayout fragmentContainer,
      @NonNull CardView homeVideo, @NonNull ImageView homeVideoPlay,
      @NonNull CardSliderIndicator indicator, @NonNull PlayerView simpleExoPlayerView,
      @NonNull SliderView slider, @NonNull CardSliderViewPager testimonialSlider,
      @NonNull RelativeLayout relativeLayout, @NonNull ImageView volumeControl) {
    this.rootView = rootView;
    this.cardSliderLayout = cardSliderLayout;
    this.courseTabs = courseTabs;
    this.courseTabsViewPager = courseTabsViewPager;
    this.fragmentContainer = fragmentContainer;
    this.homeVideo = homeVideo;
    this.homeVideoPlay = homeVideoPlay;
    this.indicator = indicator;
    this.simpleExoPlayerView = simpleExoPlayerView;
    this.slider = slider;
    this.testimonialSlider = testimonialSlider;
    this.relativeLayout = relativeLayout;
    this.testimonialsLayout = relativeLayout;
    this.volumeControl = volumeControl;
    // Fields of the other layouts sharing this class stay null.
    this.currentPasswordInput = null;
    this.newPasswordInput = null;
    this.confirmPasswordInput = null;
    this.thumbnail = null;
    this.title = null;
    this.liveDate = null;
    this.changeButton = null;
    this.preview = null;
    this.optionsLayout = null;
    this.previewImage = null;
    this.lock = null;
    this.layout = null;
    this.howTo = null;
    this.myDoubts = null;
    this.takePhoto = null;
    this.pickFromGallery = null;
    this.retry = null;
    this.upload = null;
    this.linearLayout = null;
    this.imageCard = null;
    this.teacherLayout = null;
    this.exam = null;
    this.root = null;
    this.subject = null;
    this.topic = null;
    this.teacher = null;
    this.reason = null;
    this.image = null;
    this.status = null;
    this.reasonLayout = null;
    this.statusLayout = null;
    this.viewSolution = null;
    this.info = null;
    this.icon = null;
    this.mainLayout = null;
    this.play = null;
    this.upcomingLayout = null;
    this.upcomingtext = null;
    this.view = null;
    this.view2 = null;
    this.viewpdfbutton = null;
    this.youtubeVideoButton = null;
    this.currentPasswordLayout = null;
    this.formPassword2 = null;
    this.formPassword3 = null;
    this.passIcon = null;
    this.passIcon2 = null;
    this.passIcon3 = null;
    this.pf = null;
    this.securityChangeBtn = null;
    this.bottomLayout = null;
  }

  public FragmentCourseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView lock, @NonNull LinearLayout mainLayout, @NonNull LinearLayout play,
      @NonNull TextView title, @NonNull TextView liveDate, @NonNull LinearLayout upcomingLayout,
      @NonNull TextView upcomingtext, @NonNull TextView view, @NonNull TextView view2,
      @NonNull TextView viewpdfbutton, @NonNull LinearLayout youtubeVideoButton) {
    this.rootView = rootView;
    this.icon = icon;
    this.lock = lock;
    this.mainLayout = mainLayout;
    this.play = play;
    this.title = title;
    this.liveDate = liveDate;
    this.upcomingLayout = upcomingLayout;
    this.upcomingtext = upcomingtext;
    this.view = view;
    this.view2 = view2;
    this.viewpdfbutton = viewpdfbutton;
    this.youtubeVideoButton = youtubeVideoButton;
    // Fields of the other layouts sharing this class stay null.
    this.currentPasswordInput = null;
    this.newPasswordInput = null;
    this.confirmPasswordInput = null;
    this.homeVideo = null;
    this.cardSliderLayout = null;
    this.slider = null;
    this.fragmentContainer = null;
    this.courseTabs = null;
    this.courseTabsViewPager = null;
    this.testimonialsLayout = null;
    this.testimonialSlider = null;
    this.thumbnail = null;
    this.changeButton = null;
    this.preview = null;
    this.optionsLayout = null;
    this.previewImage = null;
    this.layout = null;
    this.howTo = null;
    this.myDoubts = null;
    this.takePhoto = null;
    this.pickFromGallery = null;
    this.retry = null;
    this.upload = null;
    this.relativeLayout = null;
    this.linearLayout = null;
    this.imageCard = null;
    this.teacherLayout = null;
    this.exam = null;
    this.root = null;
    this.subject = null;
    this.topic = null;
    this.teacher = null;
    this.reason = null;
    this.image = null;
    this.status = null;
    this.reasonLayout = null;
    this.statusLayout = null;
    this.viewSolution = null;
    this.info = null;
    this.homeVideoPlay = null;
    this.indicator = null;
    this.simpleExoPlayerView = null;
    this.volumeControl = null;
    this.currentPasswordLayout = null;
    this.formPassword2 = null;
    this.formPassword3 = null;
    this.passIcon = null;
    this.passIcon2 = null;
    this.passIcon3 = null;
    this.pf = null;
    this.securityChangeBtn = null;
    this.bottomLayout = null;
  }

  public FragmentCourseBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout currentPasswordLayout, @NonNull TextView changeButton,
      @NonNull TextView formPassword2, @NonNull TextView formPassword3,
      @NonNull ImageView passIcon, @NonNull ImageView passIcon2, @NonNull ImageView passIcon3,
      @NonNull TextView pf, @NonNull Button securityChangeBtn,
      @NonNull TextInputEditText confirmPasswordInput,
      @NonNull TextInputEditText currentPasswordInput,
      @NonNull TextInputEditText newPasswordInput) {
    this.rootView = rootView;
    this.currentPasswordLayout = currentPasswordLayout;
    this.changeButton = changeButton;
    this.formPassword2 = formPassword2;
    this.formPassword3 = formPassword3;
    this.passIcon = passIcon;
    this.passIcon2 = passIcon2;
    this.passIcon3 = passIcon3;
    this.pf = pf;
    this.securityChangeBtn = securityChangeBtn;
    this.confirmPasswordInput = confirmPasswordInput;
    this.currentPasswordInput = currentPasswordInput;
    this.newPasswordInput = newPasswordInput;
    // Fields of the other layouts sharing this class stay null.
    this.homeVideo = null;
    this.cardSliderLayout = null;
    this.slider = null;
    this.fragmentContainer = null;
    this.courseTabs = null;
    this.courseTabsViewPager = null;
    this.testimonialsLayout = null;
    this.testimonialSlider = null;
    this.thumbnail = null;
    this.title = null;
    this.liveDate = null;
    this.preview = null;
    this.optionsLayout = null;
    this.previewImage = null;
    this.lock = null;
    this.layout = null;
    this.howTo = null;
    this.myDoubts = null;
    this.takePhoto = null;
    this.pickFromGallery = null;
    this.retry = null;
    this.upload = null;
    this.relativeLayout = null;
    this.linearLayout = null;
    this.imageCard = null;
    this.teacherLayout = null;
    this.exam = null;
    this.root = null;
    this.subject = null;
    this.topic = null;
    this.teacher = null;
    this.reason = null;
    this.image = null;
    this.status = null;
    this.reasonLayout = null;
    this.statusLayout = null;
    this.viewSolution = null;
    this.info = null;
    this.homeVideoPlay = null;
    this.indicator = null;
    this.simpleExoPlayerView = null;
    this.volumeControl = null;
    this.icon = null;
    this.mainLayout = null;
    this.play = null;
    this.upcomingLayout = null;
    this.upcomingtext = null;
    this.view = null;
    this.view2 = null;
    this.viewpdfbutton = null;
    this.youtubeVideoButton = null;
    this.bottomLayout = null;
  }

  public FragmentCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView howTo, @NonNull LinearLayout layout,
      @NonNull ImageView lock, @NonNull Button myDoubts, @NonNull LinearLayout optionsLayout,
      @NonNull ImageButton pickFromGallery, @NonNull RelativeLayout preview,
      @NonNull ImageView previewImage, @NonNull Button retry, @NonNull ImageButton takePhoto,
      @NonNull Button upload) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.howTo = howTo;
    this.layout = layout;
    this.lock = lock;
    this.myDoubts = myDoubts;
    this.optionsLayout = optionsLayout;
    this.pickFromGallery = pickFromGallery;
    this.preview = preview;
    this.previewImage = previewImage;
    this.retry = retry;
    this.takePhoto = takePhoto;
    this.upload = upload;
    // Fields of the other layouts sharing this class stay null.
    this.currentPasswordInput = null;
    this.newPasswordInput = null;
    this.confirmPasswordInput = null;
    this.homeVideo = null;
    this.cardSliderLayout = null;
    this.slider = null;
    this.fragmentContainer = null;
    this.courseTabs = null;
    this.courseTabsViewPager = null;
    this.testimonialsLayout = null;
    this.testimonialSlider = null;
    this.thumbnail = null;
    this.title = null;
    this.liveDate = null;
    this.changeButton = null;
    this.relativeLayout = null;
    this.linearLayout = null;
    this.imageCard = null;
    this.teacherLayout = null;
    this.exam = null;
    this.root = null;
    this.subject = null;
    this.topic = null;
    this.teacher = null;
    this.reason = null;
    this.image = null;
    this.status = null;
    this.reasonLayout = null;
    this.statusLayout = null;
    this.viewSolution = null;
    this.info = null;
    this.homeVideoPlay = null;
    this.indicator = null;
    this.simpleExoPlayerView = null;
    this.volumeControl = null;
    this.icon = null;
    this.mainLayout = null;
    this.play = null;
    this.upcomingLayout = null;
    this.upcomingtext = null;
    this.view = null;
    this.view2 = null;
    this.viewpdfbutton = null;
    this.youtubeVideoButton = null;
    this.currentPasswordLayout = null;
    this.formPassword2 = null;
    this.formPassword3 = null;
    this.passIcon = null;
    this.passIcon2 = null;
    this.passIcon3 = null;
    this.pf = null;
    this.securityChangeBtn = null;
  }

  public FragmentCourseBinding(@NonNull CardView rootView, @NonNull TextView exam,
      @NonNull ImageView image, @NonNull TextView info, @NonNull TextView reason,
      @NonNull LinearLayout reasonLayout, @NonNull TextView status,
      @NonNull LinearLayout statusLayout, @NonNull TextView subject, @NonNull TextView teacher,
      @NonNull LinearLayout teacherLayout, @NonNull TextView topic, @NonNull Button viewSolution) {
    this.rootView = rootView;
    this.root = rootView;
    this.exam = exam;
    this.image = image;
    this.info = info;
    this.reason = reason;
    this.reasonLayout = reasonLayout;
    this.status = status;
    this.statusLayout = statusLayout;
    this.subject = subject;
    this.teacher = teacher;
    this.teacherLayout = teacherLayout;
    this.topic = topic;
    this.viewSolution = viewSolution;
    // Fields of the other layouts sharing this class stay null.
    this.currentPasswordInput = null;
    this.newPasswordInput = null;
    this.confirmPasswordInput = null;
    this.homeVideo = null;
    this.cardSliderLayout = null;
    this.slider = null;
    this.fragmentContainer = null;
    this.courseTabs = null;
    this.courseTabsViewPager = null;
    this.testimonialsLayout = null;
    this.testimonialSlider = null;
    this.thumbnail = null;
    this.title = null;
    this.liveDate = null;
    this.changeButton = null;
    this.preview = null;
    this.optionsLayout = null;
    this.previewImage = null;
    this.lock = null;
    this.layout = null;
    this.howTo = null;
    this.myDoubts = null;
    this.takePhoto = null;
    this.pickFromGallery = null;
    this.retry = null;
    this.upload = null;
    this.relativeLayout = null;
    this.linearLayout = null;
    this.imageCard = null;
    this.homeVideoPlay = null;
    this.indicator = null;
    this.simpleExoPlayerView = null;
    this.volumeControl = null;
    this.icon = null;
    this.mainLayout = null;
    this.play = null;
    this.upcomingLayout = null;
    this.upcomingtext = null;
    this.view = null;
    this.view2 = null;
    this.viewpdfbutton = null;
    this.youtubeVideoButton = null;
    this.currentPasswordLayout = null;
    this.formPassword2 = null;
    this.formPassword3 = null;
    this.passIcon = null;
    this.passIcon2 = null;
    this.passIcon3 = null;
    this.pf = null;
    this.securityChangeBtn = null;
    this.bottomLayout = null;
  }

  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }
}
