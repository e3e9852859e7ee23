package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * Holds the views that its callers look up in their layout; the caller supplies every view.
 */
public final class ItemTestimonialBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemTestimonialBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
