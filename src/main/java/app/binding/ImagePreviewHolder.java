package app.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of fragment_zone: the pager, its tabs and the title.
 */
public final class ImagePreviewHolder {
  // Which of the layouts sharing this binding class the fields hold
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView title;

  public ImagePreviewHolder(@NonNull ConstraintLayout rootView, @NonNull ViewPager pager,
      @NonNull TabLayout tabs, @NonNull TextView title, int kind) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabs = tabs;
    this.title = title;
    this.variant = kind;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
