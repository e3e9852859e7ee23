package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

/**
 * Holds the views of one layout, or of several layouts that share this class (see variant).
 */
public final class EmptyStateBinding {
  // Which of the layouts sharing this binding class the fields hold
  public final int variant;

  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final CardView root;

  @Nullable
  public final View lytParent;

  @NonNull
  public final TextView image;

  @NonNull
  public final ImageView homeLayout;

  @NonNull
  public final CardView cardView;

  public EmptyStateBinding(@NonNull CardView rootView, @NonNull ImageView homeLayout,
      @NonNull CardView cardView, @NonNull TextView image, int kind) {
    this.rootView = rootView;
    this.root = rootView;
    this.homeLayout = homeLayout;
    this.cardView = cardView;
    this.image = image;
    this.title = image;
    this.variant = kind;
    // Fields of the other layouts sharing this class stay null.
    this.lytParent = null;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
