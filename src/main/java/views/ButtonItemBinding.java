package views;

import android.widget.Button;

import androidx.annotation.NonNull;

/**
 * Shared by several layouts; each constructor stores one layout's views and variant tells which.
 * Fields that a layout lacks stay null, so cast and check them according to the layout.
 */
public final class ButtonItemBinding {
  // Which of the layouts sharing this binding class the fields hold
  public final int variant;

  @NonNull
  public final Button rootView;

  @NonNull
  public final Button button;

  public ButtonItemBinding(@NonNull Button rootView, @NonNull Button button, int kind) {
    this.rootView = rootView;
    this.button = button;
    this.variant = kind;
  }

  @NonNull
  public Button getRoot() {
    return rootView;
  }
}
