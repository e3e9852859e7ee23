package views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Shared by several layouts; each constructor stores one layout's views and variant tells which.
 * Fields that a layout lacks stay null, so cast and check them according to the layout.
 */
public final class EmptyStateBinding {
  // Which of the layouts sharing this binding class the fields hold
  public final int variant;

  @NonNull
  public final LinearLayout rootView;

  public final View card;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  public EmptyStateBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull ImageView image, @NonNull TextView title, int kind) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.title = title;
    this.variant = kind;
    // Fields of the other layouts sharing this class stay null.
    this.card = null;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The view whose click runs the item action: the root.
   */
  @NonNull
  public View getActionView() {
    return rootView;
  }
}
