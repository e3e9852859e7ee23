package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.app.sankalpclasses.R;

/**
 * Holds the views of layout/element_test_series. bind() returns only when every view
 * below was found, so no field is null.
 */
public final class ElementTestSeriesBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final View root;

  @NonNull
  public final TextView title;

  @NonNull
  public final View actionLayout;

  @NonNull
  public final View itemLayout;

  @NonNull
  public final View testCount;

  /**
   * Every view of the layout that bind() reads.
   */
  public ElementTestSeriesBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo,
      @NonNull TextView title, @NonNull View actionLayout, @NonNull View itemLayout,
      @NonNull View testCount) {
    this.rootView = rootView;
    this.root = rootView;
    this.logo = logo;
    this.title = title;
    this.actionLayout = actionLayout;
    this.itemLayout = itemLayout;
    this.testCount = testCount;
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
  public static ElementTestSeriesBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, R.id.logo);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.action_layout;
      View actionLayout = ViewBindings.findChildViewById(rootView, R.id.action_layout);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.item_layout;
      View itemLayout = ViewBindings.findChildViewById(rootView, R.id.item_layout);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.test_count;
      TextView testCount = ViewBindings.findChildViewById(rootView, R.id.test_count);
      if (testCount == null) {
        break missingId;
      }

      return new ElementTestSeriesBinding((LinearLayout) rootView, logo, title, actionLayout,
          itemLayout, testCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
