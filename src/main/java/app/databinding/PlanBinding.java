package app.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views that its callers look up in their layout; the caller supplies every view.
 */
public final class PlanBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView doubtsHeading;

  @NonNull
  public final Button postDoubt;

  @NonNull
  public final ImageView uploadImage;

  @NonNull
  public final ImageView clearAudio;

  @NonNull
  public final ImageView uploadedImage;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final RecyclerView doubtRecycler;

  @NonNull
  public final LinearLayout examLayout;

  @NonNull
  public final Spinner examSpinner;

  @NonNull
  public final LinearLayout teacherLayout;

  @NonNull
  public final Spinner teacherSpinner;

  @NonNull
  public final EditText askQuestion;

  @NonNull
  public final LinearLayout audioLayout;

  @NonNull
  public final TextView audioFileName;

  public PlanBinding(@NonNull LinearLayout rootView, @NonNull EditText askQuestion,
      @NonNull TextView audioFileName, @NonNull LinearLayout audioLayout,
      @NonNull ImageView clearAudio, @NonNull RecyclerView doubtRecycler,
      @NonNull TextView doubtsHeading, @NonNull LinearLayout examLayout,
      @NonNull Spinner examSpinner, @NonNull RelativeLayout noDataLayout,
      @NonNull Button postDoubt, @NonNull LinearLayout teacherLayout,
      @NonNull Spinner teacherSpinner, @NonNull ImageView uploadImage,
      @NonNull ImageView uploadedImage) {
    this.rootView = rootView;
    this.askQuestion = askQuestion;
    this.audioFileName = audioFileName;
    this.audioLayout = audioLayout;
    this.clearAudio = clearAudio;
    this.doubtRecycler = doubtRecycler;
    this.doubtsHeading = doubtsHeading;
    this.examLayout = examLayout;
    this.examSpinner = examSpinner;
    this.noDataLayout = noDataLayout;
    this.postDoubt = postDoubt;
    this.teacherLayout = teacherLayout;
    this.teacherSpinner = teacherSpinner;
    this.uploadImage = uploadImage;
    this.uploadedImage = uploadedImage;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
