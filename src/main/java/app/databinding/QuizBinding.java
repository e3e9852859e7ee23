package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shared by several layouts; each constructor stores one layout's views and variant tells which.
 * Fields that a layout lacks stay null, so cast and check them according to the layout.
 */
public final class QuizBinding {
  // Which of the layouts sharing this binding class the fields hold
  public final int variant;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final app.common.EmptyStateBinding noDataLayout;

  @NonNull
  public final RecyclerView quizRecycler;

  public QuizBinding(@NonNull LinearLayout rootView,
      @NonNull app.common.EmptyStateBinding noDataLayout, @NonNull RecyclerView quizRecycler,
      int kind) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.quizRecycler = quizRecycler;
    this.variant = kind;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
