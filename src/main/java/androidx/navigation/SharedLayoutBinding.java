package androidx.navigation;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.common.EmptyStateBinding;

import com.app.sankalpclasses.R;
import com.google.android.material.tabs.TabLayout;

/**
 * The app's view binding for several layouts that share this class; kind tells which one the
 * fields hold. Stacked courses: c TabLayout, d ViewPager. Nav drawer item: c ImageView, d
 * TextView. Job list: c RecyclerView, d EmptyStateBinding. Pricing-plan sheet (from d()): d
 * RecyclerView. Cast the fields according to the layout.
 */
public final class SharedLayoutBinding {
  // Which of the layouts sharing this binding class the fields hold
  public final int variant;

  @NonNull
  public final View rootView;

  @Nullable
  public final Object c;

  @NonNull
  public final Object d;

  public SharedLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView c,
      @NonNull EmptyStateBinding d, int kind) {
    this.variant = kind;
    this.rootView = rootView;
    this.c = c;
    this.d = d;
  }

  public SharedLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout c, @NonNull ViewPager d,
      int kind) {
    this.variant = kind;
    this.rootView = rootView;
    this.c = c;
    this.d = d;
  }

  public SharedLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView c, @NonNull TextView d, int kind) {
    this.variant = kind;
    this.rootView = rootView;
    this.c = c;
    this.d = d;
  }

  public SharedLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView d, int kind) {
    this.variant = kind;
    this.rootView = rootView;
    this.c = null;
    this.d = d;
  }

  /**
   * The root as a LinearLayout. Valid for every layout but the stacked courses one, whose root is
   * a ConstraintLayout; there this cast throws ClassCastException.
   */
  @NonNull
  public LinearLayout b() {
    return (LinearLayout) rootView;
  }

  /**
   * The root, whatever its type.
   */
  @NonNull
  public View c() {
    return rootView;
  }

  /**
   * Inflates the pricing-plan sheet; d holds its plan list.
   */
  @NonNull
  public static SharedLayoutBinding d(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.dialog_pricing_plans, null, false);
    int id = R.id.pricing_plans_list;
    RecyclerView list = ViewBindings.findChildViewById(root, id);
    if (list == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new SharedLayoutBinding((LinearLayout) root, list, 11);
  }
}
