package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

/**
 * Shared by several layouts; each constructor stores one layout's views and variant tells which.
 * Fields that a layout lacks stay null, so cast and check them according to the layout.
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
