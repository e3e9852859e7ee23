/*
 * Abstract data-binding base for a layout with a tab strip, a pager, a bottom bar and a list. It
 * stores those four child views and hands the root view to ViewDataBinding. Concrete subclasses
 * supply whatever else ViewDataBinding requires.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * view is the root, and it is handed to ViewDataBinding with no binding component or observed fields.
   */
  public TabsBinding(View view, TabLayout tabLayout, ViewPager viewPager,
      LinearLayout bottomLayout, RecyclerView recyclerList) {
    super(null, view, 0);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.bottomLayout = bottomLayout;
    this.recyclerList = recyclerList;
  }

}
