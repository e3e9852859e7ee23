package binding;

import android.widget.RelativeLayout;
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
