package bindings;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.material.chip.Chip;

/**
 * Holds the views that its callers look up in their layout; the caller supplies every view.
 */
public final class FreeCourseItemBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  @NonNull
  public final CardView card;

  @NonNull
  public final Button viewButton;

  @NonNull
  public final Chip category;

  @NonNull
  public final TextView price;

  public FreeCourseItemBinding(@NonNull CardView rootView, @NonNull Chip category,
      @NonNull CardView card, @NonNull TextView price, @NonNull ImageView thumbnail,
      @NonNull TextView title, @NonNull Button viewButton) {
    this.rootView = rootView;
    this.category = category;
    this.card = card;
    this.price = price;
    this.thumbnail = thumbnail;
    this.title = title;
    this.viewButton = viewButton;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
