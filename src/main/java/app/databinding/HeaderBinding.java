package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

/**
 * Holds the views that its callers look up in their layout; the caller supplies every view.
 */
public final class HeaderBinding {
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

  public HeaderBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull CardView lytParent, @NonNull TextView title) {
    this.rootView = rootView;
    this.root = rootView;
    this.image = image;
    this.lytParent = lytParent;
    this.title = title;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
