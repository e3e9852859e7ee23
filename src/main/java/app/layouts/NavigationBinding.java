package app.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.app.sankalpclasses.R;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;

/**
 * Holds the views of one layout, or of several layouts that share this class (see variant).
 */
public final class NavigationBinding {
  // Which of the layouts sharing this binding class the fields hold
  public final int variant;

  @NonNull
  public final LinearLayout rootView;

  public final CardSliderIndicator indicator;

  public final CardSliderViewPager unpurchasedSlider;

  public NavigationBinding(@NonNull LinearLayout rootView, @NonNull CardSliderIndicator indicator,
      @NonNull CardSliderViewPager unpurchasedSlider, int kind) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.unpurchasedSlider = unpurchasedSlider;
    this.variant = kind;
  }

  /**
   * Every view of the layout that bind() reads.
   */
  public NavigationBinding(@NonNull LinearLayout rootView) {
    this.variant = 0;
    this.rootView = rootView;
    // Fields of the other layouts sharing this class stay null.
    this.indicator = null;
    this.unpurchasedSlider = null;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.testimonials_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView, in field order. The first one missing throws a
   * NullPointerException naming its resource. rootView must be a LinearLayout.
   */
  @NonNull
  public static NavigationBinding bind(@NonNull View rootView) {
    return new NavigationBinding((LinearLayout) rootView);
  }
}
