package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.sankalpclasses.R;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * The app's view binding for two layouts that share this class: the card slider (bound with b(),
 * c holds the CardSliderViewPager) and the course tabs screen (inflated with n(), b is the
 * ConstraintLayout root, c the TabLayout and d the ViewPager, also reachable as viewPager).
 * Fields a layout does not have stay null; cast them according to the layout.
 */
public final class CardSliderTabsBinding {
  @NonNull
  private final View rootView;

  // Card slider: the root. Course tabs: the ConstraintLayout root.
  @NonNull
  public final Object b;

  // Card slider: the CardSliderViewPager. Course tabs: the TabLayout.
  @NonNull
  public final Object c;

  // Course tabs: the ViewPager. Null for the card slider.
  @Nullable
  public final Object d;

  // Course tabs: the same ViewPager as d. Null for the card slider.
  @Nullable
  public final Object viewPager;

  public CardSliderTabsBinding(@NonNull View rootView, @NonNull Object b, @NonNull Object c, @Nullable Object d) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.viewPager = d;
  }

  /**
   * The root view of whichever layout this binding holds.
   */
  @NonNull
  public View m() {
    return rootView;
  }

  /**
   * Binds the card slider layout under rootView. A missing pager throws a NullPointerException
   * naming its resource.
   */
  @NonNull
  public static CardSliderTabsBinding b(@NonNull View rootView) {
    int id = R.id.card_slider_pager;
    CardSliderViewPager pager = ViewBindings.findChildViewById(rootView, id);
    if (pager == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new CardSliderTabsBinding(rootView, rootView, pager, null);
  }

  /**
   * Inflates the course tabs layout and binds its tab layout and pager.
   */
  @NonNull
  public static CardSliderTabsBinding n(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_course_tabs, null, false);
    int id;
    missingId: {
      id = R.id.course_tabs;
      TabLayout tabs = ViewBindings.findChildViewById(root, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.course_tabs_viewPager;
      ViewPager pager = ViewBindings.findChildViewById(root, id);
      if (pager == null) {
        break missingId;
      }

      return new CardSliderTabsBinding(root, (ConstraintLayout) root, tabs, pager);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
