package app.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.app.sankalpclasses.R;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;

/**
 * Shared by several layouts; each constructor stores one layout's views and variant tells which.
 * Fields that a layout lacks stay null, so cast and check them according to the layout.
 */
public final class NavigationBinding {
  // Which of the layouts sharing this binding class the fields hold
  public final int variant;

  @NonNull
  public final LinearLayout rootView;

  public final CardSliderIndicator indicator;
  /** The testimonials layout's container; null in the other layouts. */
  public final RelativeLayout container;

  /** The slider: the testimonials pager, or the unpurchased courses' slider. */
  public final CardSliderViewPager pager;

  public NavigationBinding(@NonNull LinearLayout rootView, @NonNull CardSliderIndicator indicator,
      @NonNull CardSliderViewPager unpurchasedSlider, int kind) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.container = null;
    this.pager = unpurchasedSlider;
    this.variant = kind;
  }

  /**
   * Every view of the layout that bind() reads.
   */
  public NavigationBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout container,
      @NonNull CardSliderViewPager pager) {
    this.variant = 0;
    this.rootView = rootView;
    this.container = container;
    this.pager = pager;
    // Fields of the other layouts sharing this class stay null.
    this.indicator = null;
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
  public static NavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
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
    int id = R.id.container;
    RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
    if (container != null) {
      id = R.id.pager;
      CardSliderViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager != null) {
        return new NavigationBinding((LinearLayout) rootView, container, pager);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
