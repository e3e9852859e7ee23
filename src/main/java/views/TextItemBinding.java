package views;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shared by several layouts; each constructor stores one layout's views and variant tells which.
 * Fields that a layout lacks stay null, so cast and check them according to the layout.
 */
public final class TextItemBinding {
  // Which of the layouts sharing this binding class the fields hold
  public final int variant;

  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView root;

  public TextItemBinding(@NonNull TextView rootView, @NonNull TextView text, int kind,
      @Nullable Object unusedMarker) {
    this.rootView = rootView;
    this.root = rootView;
    this.text = text;
    this.variant = kind;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
