package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

/**
 * Shared by several layouts; each constructor stores one layout's views and variant tells which.
 * Fields that a layout lacks stay null, so cast and check them according to the layout.
 */
public final class ContentBinding {
  // Which of the layouts sharing this binding class the fields hold
  public final int variant;

  @NonNull
  public final RelativeLayout rootView;

  public final View inputLayout;

  public final View previewLayout;

  public final View uploadLayout;

  @NonNull
  public final RelativeLayout preview;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageButton takePhoto;

  @NonNull
  public final ImageButton pickFromGallery;

  @NonNull
  public final Button retry;

  @NonNull
  public final Button upload;

  public ContentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layout,
      @NonNull ImageView lock, @NonNull LinearLayout optionsLayout,
      @NonNull ImageButton pickFromGallery, @NonNull RelativeLayout preview,
      @NonNull ImageView previewImage, @NonNull Button retry, @NonNull ImageButton takePhoto,
      @NonNull Button upload, int kind) {
    this.rootView = rootView;
    this.layout = layout;
    this.lock = lock;
    this.optionsLayout = optionsLayout;
    this.pickFromGallery = pickFromGallery;
    this.preview = preview;
    this.previewImage = previewImage;
    this.retry = retry;
    this.takePhoto = takePhoto;
    this.upload = upload;
    this.variant = kind;
    // Fields of the other layouts sharing this class stay null.
    this.inputLayout = null;
    this.previewLayout = null;
    this.uploadLayout = null;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
