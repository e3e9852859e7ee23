package app.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Holds the views that its callers look up in their layout; the caller supplies every view.
 */
public final class CourseAccessBinding {
  @NonNull
  public final RelativeLayout rootView;

  public final TextView requestAccessButton;

  @NonNull
  public final PlayerView simpleExoPlayerView;

  @NonNull
  public final CardView courseDetailVideo;

  @NonNull
  public final ImageView volumeControl;

  @NonNull
  public final ImageView courseDetailBanner;

  @NonNull
  public final TextView llCount;

  @NonNull
  public final TextView dppsCount;

  @NonNull
  public final TextView dppssCount;

  @NonNull
  public final TextView testsCount;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView mrp;

  @NonNull
  public final TextView discountRange;

  @NonNull
  public final Button free;

  @NonNull
  public final Button courseDetailBuy;

  @NonNull
  public final TextView courseDetailPrice;

  @NonNull
  public final Button joinNow;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final TextView courseDetailDescription;

  @NonNull
  public final RecyclerView offers;

  @NonNull
  public final LinearLayout facultyLayout;

  @NonNull
  public final LinearLayout faqLayout;

  @NonNull
  public final LinearLayout startEndLayout;

  @NonNull
  public final LinearLayout featuresLayout;

  @NonNull
  public final RecyclerView facultyRecycler;

  @NonNull
  public final RecyclerView faqRecycler;

  @NonNull
  public final ImageView courseDetailVideoPlay;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final RelativeLayout bottomLayout;

  public CourseAccessBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull ImageView courseDetailBanner,
      @NonNull Button courseDetailBuy, @NonNull TextView courseDetailDescription,
      @NonNull TextView courseDetailPrice, @NonNull CardView courseDetailVideo,
      @NonNull ImageView courseDetailVideoPlay, @NonNull LinearLayout descriptionLayout,
      @NonNull TextView discountRange, @NonNull TextView dppsCount, @NonNull TextView dppssCount,
      @NonNull TextView endTime, @NonNull LinearLayout facultyLayout,
      @NonNull RecyclerView facultyRecycler, @NonNull LinearLayout faqLayout,
      @NonNull RecyclerView faqRecycler, @NonNull LinearLayout featuresLayout,
      @NonNull Button free, @NonNull Button joinNow, @NonNull TextView llCount,
      @NonNull TextView mrp, @NonNull RecyclerView offers, @NonNull NestedScrollView scroll,
      @NonNull PlayerView simpleExoPlayerView, @NonNull LinearLayout startEndLayout,
      @NonNull TextView startTime, @NonNull TextView testsCount, @NonNull ImageView volumeControl) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.courseDetailBanner = courseDetailBanner;
    this.courseDetailBuy = courseDetailBuy;
    this.courseDetailDescription = courseDetailDescription;
    this.courseDetailPrice = courseDetailPrice;
    this.courseDetailVideo = courseDetailVideo;
    this.courseDetailVideoPlay = courseDetailVideoPlay;
    this.descriptionLayout = descriptionLayout;
    this.discountRange = discountRange;
    this.dppsCount = dppsCount;
    this.dppssCount = dppssCount;
    this.endTime = endTime;
    this.facultyLayout = facultyLayout;
    this.facultyRecycler = facultyRecycler;
    this.faqLayout = faqLayout;
    this.faqRecycler = faqRecycler;
    this.featuresLayout = featuresLayout;
    this.free = free;
    this.joinNow = joinNow;
    this.llCount = llCount;
    this.mrp = mrp;
    this.offers = offers;
    this.scroll = scroll;
    this.simpleExoPlayerView = simpleExoPlayerView;
    this.startEndLayout = startEndLayout;
    this.startTime = startTime;
    this.testsCount = testsCount;
    this.volumeControl = volumeControl;
    // Fields of the other layouts sharing this class stay null.
    this.requestAccessButton = null;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
