package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of one layout, or of several layouts that share this class (see variant).
 */
public final class FolderCourseDetailBinding {
  @NonNull
  public final RelativeLayout rootView;

  @Nullable
  public final ImageView uploadedImage;

  @Nullable
  public final View apply;

  @Nullable
  public final TextView examName;

  @Nullable
  public final ImageView doubtImage;

  @Nullable
  public final ImageView audio;

  @Nullable
  public final Button postReply;

  @Nullable
  public final View commentInput;

  @Nullable
  public final ImageView clearAudio;

  @Nullable
  public final ImageView uploadImage;

  @Nullable
  public final RecyclerView commentsRecycler;

  @Nullable
  public final FrameLayout commentLayout;

  @Nullable
  public final View facultyLayout;

  @Nullable
  public final View faqLayout;

  @Nullable
  public final View playerView;

  @Nullable
  public final View offers;

  @Nullable
  public final View titleView;

  @Nullable
  public final View courseDetailDescription;

  @Nullable
  public final View installmentBuy;

  @Nullable
  public final View coursePrice;

  @Nullable
  public final View mrp;

  @Nullable
  public final View discountRange;

  @Nullable
  public final View physicalBook;

  @Nullable
  public final View buyButton;

  @Nullable
  public final View playerLayout;

  @Nullable
  public final View webViewLayout;

  @Nullable
  public final View imageOutline;

  @Nullable
  public final View thumbnail;

  @Nullable
  public final View facultyRecycler;

  @Nullable
  public final View faqRecycler;

  @Nullable
  public final TextView audioFileName;

  @Nullable
  public final LinearLayout audioLayout;

  @Nullable
  public final EditText comment;

  @Nullable
  public final LinearLayout doubtLayout;

  @Nullable
  public final TextView doubtText;

  @Nullable
  public final LinearLayout doubtTile;

  @Nullable
  public final LinearLayout questionLayout;

  @Nullable
  public final View shadow;

  @Nullable
  public final TextView time;

  @Nullable
  public final TextView totalAnswers;

  @Nullable
  public final TextView username;

  @Nullable
  public final View playVideo;

  @Nullable
  public final View scroll;

  @Nullable
  public final View webViewlayout;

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
    this.apply = null;
    this.commentInput = null;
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
    this.webViewlayout = null;
  }

  public FolderCourseDetailBinding(@NonNull RelativeLayout rootView, @NonNull View buyButton,
      @NonNull View courseDetailDescription, @NonNull View coursePrice,
      @NonNull View discountRange, @NonNull View facultyLayout, @NonNull View facultyRecycler,
      @NonNull View faqLayout, @NonNull View faqRecycler, @NonNull View imageOutline,
      @NonNull View installmentBuy, @NonNull View mrp, @NonNull View offers,
      @NonNull View physicalBook, @NonNull View playVideo, @NonNull View playerLayout,
      @NonNull View playerView, @NonNull View scroll, @NonNull View thumbnail,
      @NonNull View titleView, @NonNull View webViewlayout) {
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
    this.webViewlayout = webViewlayout;
    // Fields of the other layouts sharing this class stay null.
    this.uploadedImage = null;
    this.apply = null;
    this.examName = null;
    this.doubtImage = null;
    this.audio = null;
    this.postReply = null;
    this.commentInput = null;
    this.clearAudio = null;
    this.uploadImage = null;
    this.commentsRecycler = null;
    this.commentLayout = null;
    this.webViewLayout = null;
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

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
