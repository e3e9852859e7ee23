package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * Holds the views that its callers look up in their layout; the caller supplies every view.
 */
public final class InstructionsBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View proceedButton;

  public InstructionsBinding(@NonNull LinearLayout rootView, @NonNull View proceedButton) {
    this.rootView = rootView;
    this.proceedButton = proceedButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
