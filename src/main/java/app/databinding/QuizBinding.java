package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of one layout, or of several layouts that share this class (see variant).
 */
public final class QuizBinding {
  // Which of the layouts sharing this binding class the fields hold
  public final int variant;

  @NonNull
  public final LinearLayout rootView;

  @Nullable
  public final View noDataLayout;

  @NonNull
  public final RecyclerView quizRecycler;

  @NonNull
  public final app.common.EmptyStateBinding viewBinding;

  public QuizBinding(@NonNull LinearLayout rootView,
      @NonNull app.common.EmptyStateBinding viewBinding, @NonNull RecyclerView quizRecycler,
      int kind) {
    this.rootView = rootView;
    this.viewBinding = viewBinding;
    this.quizRecycler = quizRecycler;
    this.variant = kind;
    // Fields of the other layouts sharing this class stay null.
    this.noDataLayout = null;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
