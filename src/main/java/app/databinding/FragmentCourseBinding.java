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
 * Shared by several layouts; each constructor stores one layout's views.
 * Fields that a layout lacks stay null, so cast and check them according to the layout.
 */
public final class FragmentCourseBinding {
  @NonNull
  public final ViewGroup rootView;

  public final TextInputEditText currentPasswordInput;

  public final TextInputEditText newPasswordInput;

  public final TextInputEditText confirmPasswordInput;

  public final CardView homeVideo;

  public final androidx.fragment.app.CardSliderTabsBinding cardSliderLayout;

  public final SliderView slider;

  public final FrameLayout fragmentContainer;

  public final TabLayout courseTabs;

  public final ViewPager2 courseTabsViewPager;

  public final RelativeLayout testimonialsLayout;

  public final CardSliderViewPager testimonialSlider;

  public final ImageView thumbnail;

  public final TextView title;

  public final TextView liveDate;

  public final TextView changeButton;

  public final RelativeLayout preview;

  public final LinearLayout optionsLayout;

  public final ImageView previewImage;

  public final ImageView lock;

  public final LinearLayout layout;

  public final TextView howTo;

  public final Button myDoubts;

  public final ImageButton takePhoto;

  public final ImageButton pickFromGallery;

  public final Button retry;

  public final Button upload;

  public final RelativeLayout relativeLayout;

  public final View linearLayout;

  public final View imageCard;

  public final LinearLayout teacherLayout;

  public final TextView exam;

  @NonNull
  public final ViewGroup root;

  public final TextView subject;

  public final TextView topic;

  public final TextView teacher;

  public final TextView reason;

  public final ImageView image;

  public final TextView status;

  public final LinearLayout reasonLayout;

  public final LinearLayout statusLayout;

  public final Button viewSolution;

  public final TextView info;

  public final ImageView homeVideoPlay;

  public final CardSliderIndicator indicator;

  public final PlayerView simpleExoPlayerView;

  public final ImageView volumeControl;

  public final LinearLayout mainLayout;

  public final LinearLayout play;

  public final LinearLayout upcomingLayout;

  public final TextView upcomingText;

  public final TextView view;

  public final TextView view2;

  public final TextView viewPdfButton;

  public final LinearLayout youtubeVideoButton;

  public final RelativeLayout currentPasswordLayout;

  /** The security layout's current-password block, hidden when the user has no password yet. */
  public final RelativeLayout detailsLayout;

  public final TextView formPassword2;

  public final TextView formPassword3;

  public final ImageView passIcon;

  public final ImageView passIcon2;

  public final ImageView passIcon3;

  public final TextView pf;

  public final Button securityChangeBtn;

  public final LinearLayout bottomLayout;

  public FragmentCourseBinding(@NonNull NestedScrollView rootView,
      @NonNull androidx.fragment.app.CardSliderTabsBinding cardSliderLayout, @NonNull TabLayout courseTabs,
      @NonNull ViewPager2 courseTabsViewPager, @NonNull FrameLayout fragmentContainer,
      @NonNull CardView homeVideo, @NonNull ImageView homeVideoPlay,
      @NonNull CardSliderIndicator indicator, @NonNull PlayerView simpleExoPlayerView,
      @NonNull SliderView slider, @NonNull CardSliderViewPager testimonialSlider,
      @NonNull RelativeLayout relativeLayout, @NonNull ImageView volumeControl) {
    this.rootView = rootView;
    this.root = rootView;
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
    this.detailsLayout = null;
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
    this.mainLayout = null;
    this.play = null;
    this.upcomingLayout = null;
    this.upcomingText = null;
    this.view = null;
    this.view2 = null;
    this.viewPdfButton = null;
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

  public FragmentCourseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView thumbnail,
      @NonNull ImageView lock, @NonNull LinearLayout mainLayout, @NonNull LinearLayout play,
      @NonNull TextView title, @NonNull TextView liveDate, @NonNull LinearLayout upcomingLayout,
      @NonNull TextView upcomingText, @NonNull TextView view, @NonNull TextView view2,
      @NonNull TextView viewPdfButton, @NonNull LinearLayout youtubeVideoButton) {
    this.rootView = rootView;
    this.root = rootView;
    this.thumbnail = thumbnail;
    this.lock = lock;
    this.mainLayout = mainLayout;
    this.play = play;
    this.title = title;
    this.liveDate = liveDate;
    this.upcomingLayout = upcomingLayout;
    this.upcomingText = upcomingText;
    this.view = view;
    this.view2 = view2;
    this.viewPdfButton = viewPdfButton;
    this.youtubeVideoButton = youtubeVideoButton;
    // Fields of the other layouts sharing this class stay null.
    this.detailsLayout = null;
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
      @NonNull RelativeLayout currentPasswordLayout, @NonNull TextView formPassword,
      @NonNull TextView formPassword2, @NonNull TextView formPassword3,
      @NonNull ImageView passIcon, @NonNull ImageView passIcon2, @NonNull ImageView passIcon3,
      @NonNull TextView pf, @NonNull Button securityChangeBtn,
      @NonNull TextInputEditText confirmPasswordInput,
      @NonNull TextInputEditText currentPasswordInput,
      @NonNull TextInputEditText newPasswordInput) {
    this.rootView = rootView;
    this.root = rootView;
    this.currentPasswordLayout = currentPasswordLayout;
    this.detailsLayout = currentPasswordLayout;
    // The fragment sets its change listener on changeButton, so it is the change button.
    this.changeButton = securityChangeBtn;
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
    this.mainLayout = null;
    this.play = null;
    this.upcomingLayout = null;
    this.upcomingText = null;
    this.view = null;
    this.view2 = null;
    this.viewPdfButton = null;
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
    this.root = rootView;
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
    this.detailsLayout = null;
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
    this.mainLayout = null;
    this.play = null;
    this.upcomingLayout = null;
    this.upcomingText = null;
    this.view = null;
    this.view2 = null;
    this.viewPdfButton = null;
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
    this.detailsLayout = null;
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
    this.mainLayout = null;
    this.play = null;
    this.upcomingLayout = null;
    this.upcomingText = null;
    this.view = null;
    this.view2 = null;
    this.viewPdfButton = null;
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
