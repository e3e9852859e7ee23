package app.layout;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Shared by several layouts; each constructor stores one layout's views and variant tells which.
 * Fields that a layout lacks stay null, so cast and check them according to the layout.
 */
public final class EmptyStateBinding {
  // Which of the layouts sharing this binding class the fields hold
  public final int variant;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView heading;

  public EmptyStateBinding(@NonNull LinearLayout rootView, @NonNull TextView heading,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager, int kind) {
    this.rootView = rootView;
    this.heading = heading;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.variant = kind;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
