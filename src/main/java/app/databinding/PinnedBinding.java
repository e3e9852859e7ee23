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
 * Holds the views of one layout, or of several layouts that share this class (see variant).
 */
public final class PinnedBinding {
  @NonNull
  public final ViewGroup rootView;

  @Nullable
  public final View pinnedText;

  @Nullable
  public final View thumbnail;

  @Nullable
  public final View layout;

  @Nullable
  public final ImageView lock;

  @Nullable
  public final TextView date;

  @Nullable
  public final TextView title;

  @Nullable
  public final TextView viewButton;

  @Nullable
  public final Button button;

  @Nullable
  public final CardView card;

  @Nullable
  public final Chip category;

  @Nullable
  public final TextView price;

  @Nullable
  public final ImageView icon;

  @Nullable
  public final LinearLayout mainLayout;

  @Nullable
  public final ImageView liveThumbnail;

  public PinnedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView lock, @NonNull LinearLayout mainLayout, @NonNull TextView date,
      @NonNull TextView title, @NonNull TextView viewButton) {
    this.rootView = rootView;
    this.icon = icon;
    this.lock = lock;
    this.mainLayout = mainLayout;
    this.date = date;
    this.title = title;
    this.viewButton = viewButton;
    // Fields of the other layouts sharing this class stay null.
    this.pinnedText = null;
    this.thumbnail = null;
    this.layout = null;
    this.button = null;
    this.card = null;
    this.category = null;
    this.price = null;
    this.liveThumbnail = null;
  }

  public PinnedBinding(@NonNull CardView rootView, @NonNull Chip category, @NonNull CardView card,
      @NonNull ImageView liveThumbnail, @NonNull TextView title, @NonNull Button button,
      @NonNull TextView price) {
    this.rootView = rootView;
    this.category = category;
    this.card = card;
    this.liveThumbnail = liveThumbnail;
    this.title = title;
    this.button = button;
    this.price = price;
    // Fields of the other layouts sharing this class stay null.
    this.pinnedText = null;
    this.thumbnail = null;
    this.layout = null;
    this.lock = null;
    this.date = null;
    this.viewButton = null;
    this.icon = null;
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
    this.icon = null;
    this.mainLayout = null;
    this.liveThumbnail = null;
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
  public static PinnedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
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
