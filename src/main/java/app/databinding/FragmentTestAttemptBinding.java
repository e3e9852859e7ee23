package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

/**
 * Holds the views of the test attempt screen that its callers use; the caller supplies every view.
 */
public final class FragmentTestAttemptBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button submitButton;

  public FragmentTestAttemptBinding(@NonNull View rootView, @NonNull ProgressBar progressBar,
      @NonNull Button submitButton) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.submitButton = submitButton;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }
}
