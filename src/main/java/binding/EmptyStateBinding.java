package binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holds the views of one layout, or of several layouts that share this class (see variant).
 */
public final class EmptyStateBinding {
  // Which of the layouts sharing this binding class the fields hold
  public final int variant;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView validity;

  @NonNull
  public final TextView mrp;

  public EmptyStateBinding(@NonNull RelativeLayout rootView, @NonNull TextView mrp,
      @NonNull TextView price, @NonNull TextView validity, int kind) {
    this.rootView = rootView;
    this.mrp = mrp;
    this.price = price;
    this.validity = validity;
    this.variant = kind;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
