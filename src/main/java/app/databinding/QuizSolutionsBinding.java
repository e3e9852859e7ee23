package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of one layout, or of several layouts that share this class (see variant).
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
