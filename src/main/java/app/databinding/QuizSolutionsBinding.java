package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shared by several layouts; each constructor stores one layout's views and variant tells which.
 * Fields that a layout lacks stay null, so cast and check them according to the layout.
 */
public final class QuizSolutionsBinding {
  // Which of the layouts sharing this binding class the fields hold
  public final int variant;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView solutionsRecycler;

  public QuizSolutionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView solutionsRecycler, int kind) {
    this.rootView = rootView;
    this.solutionsRecycler = solutionsRecycler;
    this.variant = kind;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
