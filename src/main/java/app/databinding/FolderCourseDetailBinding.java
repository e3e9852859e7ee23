package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Shared by several layouts; each constructor stores one layout's views.
 * Fields that a layout lacks stay null, so cast and check them according to the layout.
 */
public final class FolderCourseDetailBinding {
  @NonNull
  public final RelativeLayout rootView;

  public final ImageView uploadedImage;

  public final TextView examName;

  public final ImageView doubtImage;

  public final ImageView audio;

  public final Button postReply;

  public final EditText commentInput;

  public final ImageView clearAudio;

  public final ImageView uploadImage;

  public final RecyclerView commentsRecycler;

  public final FrameLayout commentLayout;

  public final LinearLayout facultyLayout;

  public final LinearLayout faqLayout;

  public final PlayerView playerView;

  public final RecyclerView offers;

  public final TextView titleView;

  public final TextView courseDetailDescription;

  public final Button installmentBuy;

  public final TextView coursePrice;

  public final TextView mrp;

  public final TextView discountRange;

  public final LinearLayout physicalBook;

  public final TextView buyButton;

  public final RelativeLayout playerLayout;

  public final RelativeLayout webViewLayout;

  public final FrameLayout imageOutline;

  public final ImageView thumbnail;

  public final RecyclerView facultyRecycler;

  public final RecyclerView faqRecycler;

  public final TextView audioFileName;

  public final LinearLayout audioLayout;

  public final EditText comment;

  public final LinearLayout doubtLayout;

  public final TextView doubtText;

  public final LinearLayout doubtTile;

  public final LinearLayout questionLayout;

  public final View shadow;

  public final TextView time;

  public final TextView totalAnswers;

  public final TextView username;

  public final ImageButton playVideo;

  public final NestedScrollView scroll;

  public FolderCourseDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView audio,
      @NonNull TextView audioFileName, @NonNull LinearLayout audioLayout,
      @NonNull ImageView clearAudio, @NonNull EditText comment, @NonNull FrameLayout commentLayout,
      @NonNull RecyclerView commentsRecycler, @NonNull ImageView doubtImage,
      @NonNull LinearLayout doubtLayout, @NonNull TextView doubtText,
      @NonNull LinearLayout doubtTile, @NonNull TextView examName, @NonNull Button postReply,
      @NonNull LinearLayout questionLayout, @NonNull View shadow, @NonNull TextView time,
      @NonNull TextView totalAnswers, @NonNull ImageView uploadImage,
      @NonNull ImageView uploadedImage, @NonNull TextView username) {
    this.rootView = rootView;
    this.audio = audio;
    this.audioFileName = audioFileName;
    this.audioLayout = audioLayout;
    this.clearAudio = clearAudio;
    this.comment = comment;
    this.commentInput = comment;
    this.commentLayout = commentLayout;
    this.commentsRecycler = commentsRecycler;
    this.doubtImage = doubtImage;
    this.doubtLayout = doubtLayout;
    this.doubtText = doubtText;
    this.doubtTile = doubtTile;
    this.examName = examName;
    this.postReply = postReply;
    this.questionLayout = questionLayout;
    this.shadow = shadow;
    this.time = time;
    this.totalAnswers = totalAnswers;
    this.uploadImage = uploadImage;
    this.uploadedImage = uploadedImage;
    this.username = username;
    // Fields of the other layouts sharing this class stay null.
    this.facultyLayout = null;
    this.faqLayout = null;
    this.playerView = null;
    this.offers = null;
    this.titleView = null;
    this.courseDetailDescription = null;
    this.installmentBuy = null;
    this.coursePrice = null;
    this.mrp = null;
    this.discountRange = null;
    this.physicalBook = null;
    this.buyButton = null;
    this.playerLayout = null;
    this.webViewLayout = null;
    this.imageOutline = null;
    this.thumbnail = null;
    this.facultyRecycler = null;
    this.faqRecycler = null;
    this.playVideo = null;
    this.scroll = null;
  }

  public FolderCourseDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button buyButton,
      @NonNull TextView courseDetailDescription, @NonNull TextView coursePrice,
      @NonNull TextView discountRange, @NonNull LinearLayout facultyLayout,
      @NonNull RecyclerView facultyRecycler, @NonNull LinearLayout faqLayout,
      @NonNull RecyclerView faqRecycler, @NonNull FrameLayout imageOutline,
      @NonNull Button installmentBuy, @NonNull TextView mrp, @NonNull RecyclerView offers,
      @NonNull LinearLayout physicalBook, @NonNull ImageButton playVideo,
      @NonNull RelativeLayout playerLayout, @NonNull PlayerView playerView,
      @NonNull NestedScrollView scroll, @NonNull ImageView thumbnail, @NonNull TextView titleView,
      @NonNull RelativeLayout webViewLayout) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.courseDetailDescription = courseDetailDescription;
    this.coursePrice = coursePrice;
    this.discountRange = discountRange;
    this.facultyLayout = facultyLayout;
    this.facultyRecycler = facultyRecycler;
    this.faqLayout = faqLayout;
    this.faqRecycler = faqRecycler;
    this.imageOutline = imageOutline;
    this.installmentBuy = installmentBuy;
    this.mrp = mrp;
    this.offers = offers;
    this.physicalBook = physicalBook;
    this.playVideo = playVideo;
    this.playerLayout = playerLayout;
    this.playerView = playerView;
    this.scroll = scroll;
    this.thumbnail = thumbnail;
    this.titleView = titleView;
    this.webViewLayout = webViewLayout;
    // Fields of the other layouts sharing this class stay null.
    this.uploadedImage = null;
    this.examName = null;
    this.doubtImage = null;
    this.audio = null;
    this.postReply = null;
    this.commentInput = null;
    this.clearAudio = null;
    this.uploadImage = null;
    this.commentsRecycler = null;
    this.commentLayout = null;
    this.audioFileName = null;
    this.audioLayout = null;
    this.comment = null;
    this.doubtLayout = null;
    this.doubtText = null;
    this.doubtTile = null;
    this.questionLayout = null;
    this.shadow = null;
    this.time = null;
    this.totalAnswers = null;
    this.username = null;
  }

  /** The player view, as the player controls name it. */
  public PlayerView getPlayerview() {
    return playerView;
  }

  /** The layout holding the player, as the player controls name it. */
  public RelativeLayout getRelplayer() {
    return playerLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
