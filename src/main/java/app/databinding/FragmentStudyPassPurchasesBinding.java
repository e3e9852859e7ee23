package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shared by several layouts; each constructor stores one layout's views.
 * Fields that a layout lacks stay null, so cast and check them according to the layout.
 */
public final class FragmentStudyPassPurchasesBinding {
  @NonNull
  public final LinearLayout rootView;

  public final TextView titleText;

  public final RecyclerView coursesList;

  @NonNull
  public final app.common.EmptyStateBinding emptyState;

  public final RecyclerView teachersList;

  public final app.common.EmptyStateBinding noDataLayout;

  public final TextView title;

  public FragmentStudyPassPurchasesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView coursesList, @NonNull app.common.EmptyStateBinding emptyState,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.coursesList = coursesList;
    this.emptyState = emptyState;
    this.titleText = titleText;
    // Fields of the other layouts sharing this class stay null.
    this.teachersList = null;
    this.noDataLayout = null;
    this.title = null;
  }

  public FragmentStudyPassPurchasesBinding(@NonNull LinearLayout rootView,
      @NonNull app.common.EmptyStateBinding emptyState, @NonNull RecyclerView teachersList,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.noDataLayout = emptyState;
    this.teachersList = teachersList;
    this.title = title;
    // Fields of the other layouts sharing this class stay null.
    this.titleText = null;
    this.coursesList = null;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
