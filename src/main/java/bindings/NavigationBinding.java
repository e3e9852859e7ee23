package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.app.sankalpclasses.R;

/**
 * Holds the views of layout/element_note_categorized. bind() returns only when every view
 * below was found, so no field is null.
 */
public final class NavigationBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView navText;

  @NonNull
  public final View navContainer;

  /**
   * Every view of the layout that bind() reads.
   */
  public NavigationBinding(@NonNull LinearLayout rootView, @NonNull TextView navText,
      @NonNull View navContainer) {
    this.rootView = rootView;
    this.navText = navText;
    this.navContainer = navContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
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
      id = R.id.nav_text;
      TextView navText = ViewBindings.findChildViewById(rootView, R.id.nav_text);
      if (navText == null) {
        break missingId;
      }

      id = R.id.nav_container;
      View navContainer = ViewBindings.findChildViewById(rootView, R.id.nav_container);
      if (navContainer == null) {
        break missingId;
      }

      return new NavigationBinding((LinearLayout) rootView, navText, navContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Same as bind(): binds the already inflated element_note_categorized row.
   */
  @NonNull
  public static NavigationBinding inflate(@NonNull View rootView) {
    return bind(rootView);
  }
}
