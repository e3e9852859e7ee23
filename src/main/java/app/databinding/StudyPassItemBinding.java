package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

/**
 * Holds the views of one layout, or of several layouts that share this class (see variant).
 */
public final class StudyPassItemBinding {
  // Which of the layouts sharing this binding class the fields hold
  public final int variant;

  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView icon;

  public StudyPassItemBinding(@NonNull CardView rootView, @NonNull ImageView icon,
      @NonNull TextView text, int kind) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
    this.variant = kind;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
