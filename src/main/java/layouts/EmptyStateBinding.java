package layouts;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;

/**
 * Shared by several layouts; each constructor stores one layout's views and variant tells which.
 * Fields that a layout lacks stay null, so cast and check them according to the layout.
 */
public final class EmptyStateBinding {
  // Which of the layouts sharing this binding class the fields hold
  public final int variant;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final VideoView videoView;

  public EmptyStateBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar loading,
      @NonNull ImageView thumbnail, @NonNull VideoView videoView, int kind) {
    this.rootView = rootView;
    this.loading = loading;
    this.thumbnail = thumbnail;
    this.videoView = videoView;
    this.variant = kind;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
