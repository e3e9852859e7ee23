/*
 * Copies each rating bar change into a shared Kotlin IntRef, truncating the float, so whoever
 * holds the same IntRef sees the latest value; for example, 3.5 stars becomes 3.
 */
package app.listeners;

import android.widget.RatingBar;

import kotlin.jvm.internal.Ref;

public final class UserRatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final Ref.IntRef rating;

    public UserRatingChangeListener(Ref.IntRef userRating) {
        this.rating = userRating;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float value, boolean fromUser) {
        Ref.IntRef userRating = this.rating;
        userRating.element = (int) value;
    }
}
