package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * The course contents' image row binding under the name CourseContentAdapter uses; the click
 * handler reads it as holders.ImagePreviewHolder.
 */
public final class ImagePreviewHolder extends holders.ImagePreviewHolder {
  public ImagePreviewHolder(@NonNull LinearLayout rootView, @NonNull ImageView thumbnail,
      @NonNull RelativeLayout thumbnailLayout, @NonNull TextView title, int kind) {
    super(rootView, thumbnail, thumbnailLayout, title, kind);
  }
}
