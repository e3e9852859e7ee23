package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.app.sankalpclasses.R;
import com.google.android.material.chip.Chip;

/**
 * Shared by several layouts; each constructor stores one layout's views.
 * Fields that a layout lacks stay null, so cast and check them according to the layout.
 */
public final class PinnedBinding {
  @NonNull
  public final ViewGroup rootView;

  public final View pinnedText;

  public final ImageView thumbnail;

  public final RelativeLayout layout;

  public final ImageView lock;

  public final TextView date;

  public final TextView title;

  public final TextView viewButton;

  public final Button button;

  public final CardView card;

  public final Chip category;

  public final TextView price;

  public final LinearLayout mainLayout;

  public PinnedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView thumbnail,
      @NonNull ImageView lock, @NonNull LinearLayout mainLayout, @NonNull TextView date,
      @NonNull TextView title, @NonNull TextView viewButton) {
    this.rootView = rootView;
    this.layout = rootView;
    this.thumbnail = thumbnail;
    this.lock = lock;
    this.mainLayout = mainLayout;
    this.date = date;
    this.title = title;
    this.viewButton = viewButton;
    // Fields of the other layouts sharing this class stay null.
    this.pinnedText = null;
    this.button = null;
    this.card = null;
    this.category = null;
    this.price = null;
  }

  public PinnedBinding(@NonNull CardView rootView, @NonNull Chip category, @NonNull CardView card,
      @NonNull ImageView thumbnail, @NonNull TextView title, @NonNull Button button,
      @NonNull TextView price) {
    this.rootView = rootView;
    this.category = category;
    this.card = card;
    this.thumbnail = thumbnail;
    this.title = title;
    this.button = button;
    this.price = price;
    // Fields of the other layouts sharing this class stay null.
    this.pinnedText = null;
    this.layout = null;
    this.lock = null;
    this.date = null;
    this.viewButton = null;
    this.mainLayout = null;
  }

  /**
   * Every view of the layout that bind() reads.
   */
  public PinnedBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Fields of the other layouts sharing this class stay null.
    this.pinnedText = null;
    this.thumbnail = null;
    this.layout = null;
    this.lock = null;
    this.date = null;
    this.title = null;
    this.viewButton = null;
    this.button = null;
    this.card = null;
    this.category = null;
    this.price = null;
    this.mainLayout = null;
  }

  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static PinnedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pinned, parent, false);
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
  public static PinnedBinding bind(@NonNull View rootView) {
    return new PinnedBinding((LinearLayout) rootView);
  }
}
