package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

/**
 * Holds the views of one layout, or of several layouts that share this class (see variant).
 */
public final class PromoBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView info;

  public PromoBinding(@NonNull CardView rootView, @NonNull TextView info) {
    this.rootView = rootView;
    this.info = info;
    this.text = info;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
