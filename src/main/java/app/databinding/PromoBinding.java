package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

/**
 * Holds the views that its callers look up in their layout; the caller supplies every view.
 */
public final class PromoBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView info;

  public PromoBinding(@NonNull CardView rootView, @NonNull TextView info) {
    this.root = rootView;
    this.info = info;
    this.text = info;
  }

  @NonNull
  public CardView getRoot() {
    return root;
  }
}
