package holders;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holds the views of an image row of the course contents: thumbnail, its frame and title. The
 * root layout gives the context that the full image screen starts from.
 */
public class ImagePreviewHolder {
  // Which of the layouts sharing this binding class the fields hold
  public final int variant;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout thumbnailLayout;

  @NonNull
  public final TextView title;

  public ImagePreviewHolder(@NonNull LinearLayout rootView, @NonNull ImageView thumbnail,
      @NonNull RelativeLayout thumbnailLayout, @NonNull TextView title, int kind) {
    this.rootView = rootView;
    this.image = thumbnail;
    this.thumbnailLayout = thumbnailLayout;
    this.title = title;
    this.variant = kind;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }
}
