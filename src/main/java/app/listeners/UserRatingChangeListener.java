package app.listeners;

import android.widget.RatingBar;

import refs.IntHolder;

public final class UserRatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final IntHolder rating;

    public UserRatingChangeListener(IntHolder userRating) {
        this.rating = userRating;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float value, boolean fromUser) {
        IntHolder userRating = this.rating;
        // The cast drops the fraction, so 3.5 stars is stored as 3. Changes not made by the user
        // are stored too, since fromUser is not checked.
        userRating.value = (int) value;
    }
}
