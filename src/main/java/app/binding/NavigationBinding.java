package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.sankalpclasses.R;
import com.github.islamkhsh.CardSliderViewPager;

/**
 * Shared by several layouts; each constructor stores one layout's views.
 * Fields that a layout lacks stay null, so cast and check them according to the layout.
 */
public final class NavigationBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View testimonialsContainer;

  @NonNull
  public final View testimonialsSlider;

  public final ViewPager2 pager;

  public final app.common.EmptyStateBinding noData;

  public NavigationBinding(@NonNull LinearLayout rootView,
      @NonNull app.common.EmptyStateBinding noData, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.noData = noData;
    this.pager = pager;
    // Fields of the other layouts sharing this class stay null.
    this.testimonialsContainer = null;
    this.testimonialsSlider = null;
  }

  /**
   * Every view of the layout that bind() reads.
   */
  public NavigationBinding(@NonNull LinearLayout rootView, @NonNull View testimonialsContainer,
      @NonNull View testimonialsSlider) {
    this.rootView = rootView;
    this.testimonialsContainer = testimonialsContainer;
    this.testimonialsSlider = testimonialsSlider;
    // Fields of the other layouts sharing this class stay null.
    this.pager = null;
    this.noData = null;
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
    View root = inflater.inflate(R.layout.testimonials, parent, false);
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
    // id is set before each lookup, so after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.testimonials_container;
      RelativeLayout testimonialsContainer =
          ViewBindings.findChildViewById(rootView, R.id.testimonials_container);
      if (testimonialsContainer == null) {
        break missingId;
      }

      id = R.id.testimonials_slider;
      CardSliderViewPager testimonialsSlider =
          ViewBindings.findChildViewById(rootView, R.id.testimonials_slider);
      if (testimonialsSlider == null) {
        break missingId;
      }

      return new NavigationBinding((LinearLayout) rootView, testimonialsContainer,
          testimonialsSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
