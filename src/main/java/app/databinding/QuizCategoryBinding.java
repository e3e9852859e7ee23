package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views that its callers look up in their layout; the caller supplies every view.
 */
public final class QuizCategoryBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView quizHeading;

  @NonNull
  public final ViewPager quizPager;

  @NonNull
  public final TabLayout quizTabs;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final app.bindings.NoDataBinding noDataLayout;

  public QuizCategoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainLayout,
      @NonNull app.bindings.NoDataBinding noDataLayout, @NonNull TextView quizHeading,
      @NonNull ViewPager quizPager, @NonNull TabLayout quizTabs) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.noDataLayout = noDataLayout;
    this.quizHeading = quizHeading;
    this.quizPager = quizPager;
    this.quizTabs = quizTabs;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
