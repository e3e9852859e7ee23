package bindings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

/**
 * Shared by several layouts; each constructor stores one layout's views and variant tells which.
 * Fields that a layout lacks stay null, so cast and check them according to the layout.
 */
public final class EmptyStateBinding {
  // Which of the layouts sharing this binding class the fields hold
  public final int variant;

  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final CardView root;

  @NonNull
  public final CardView lytParent;

  @NonNull
  public final ImageView image;

  public EmptyStateBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull CardView lytParent, @NonNull TextView title, int kind) {
    this.rootView = rootView;
    this.root = rootView;
    this.image = image;
    this.lytParent = lytParent;
    this.title = title;
    this.variant = kind;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
