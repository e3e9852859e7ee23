package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Holds the views of the quiz screen that its callers use; the content is looked up in the root.
 */
public final class FragmentQuizBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View loadingView;

  /** The quiz's content, and the placeholder shown instead of it while it loads. */
  @NonNull
  public final View contentView;

  @NonNull
  public final View placeholderView;

  public FragmentQuizBinding(@NonNull View rootView, @NonNull View loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.contentView = rootView.findViewById(com.app.sankalpclasses.R.id.quiz_content);
    this.placeholderView = loadingView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }
}
