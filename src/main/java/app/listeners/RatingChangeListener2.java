/*
 * Rating bar listener that stores each new rating on the player activity, where the rating submit
 * step reads it.
 */
package app.listeners;

import android.widget.RatingBar;

import com.tornevo.core.activity.PlayerRecordYoutube2Activity;

public final class RatingChangeListener2 implements RatingBar.OnRatingBarChangeListener {
    public final PlayerRecordYoutube2Activity activity;

    public RatingChangeListener2(PlayerRecordYoutube2Activity playerActivity) {
        this.activity = playerActivity;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        PlayerRecordYoutube2Activity playerActivity = this.activity;
        // The float is truncated toward zero, so a 3.5 star rating is stored as 3.
        playerActivity.rating = (int) rating;
    }
}
