package app.common;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Binding of the included no-network layout (id no_network): its root view, shown when a list
 * can't be fetched.
 */
public final class ImagePreviewHolder {
  @NonNull
  public final View rootView;

  private ImagePreviewHolder(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePreviewHolder bind(@NonNull View rootView) {
    return new ImagePreviewHolder(rootView);
  }
}
