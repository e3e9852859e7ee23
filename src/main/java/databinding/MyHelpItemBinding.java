package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

/**
 * Holds the views that its callers look up in their layout; the caller supplies every view.
 */
public final class MyHelpItemBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView postedOn;

  @NonNull
  public final TextView issue;

  @NonNull
  public final TextView reason;

  @NonNull
  public final TextView response;

  @NonNull
  public final ImageView photo;

  public MyHelpItemBinding(@NonNull CardView rootView, @NonNull TextView issue,
      @NonNull TextView name, @NonNull ImageView photo, @NonNull TextView postedOn,
      @NonNull TextView reason, @NonNull TextView response) {
    this.rootView = rootView;
    this.issue = issue;
    this.name = name;
    this.photo = photo;
    this.postedOn = postedOn;
    this.reason = reason;
    this.response = response;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
