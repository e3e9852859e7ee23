/*
 * Copies a user's rating from a rating bar into the owning screen. Kind 0 writes to a streaming
 * screen, and any other kind writes to a video download screen.
 */
package app.listeners;

import android.widget.RatingBar;

import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.VideoDownloadActivity;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final int kind;
    public final BaseCourseActivity target;

    public RatingChangeListener(BaseCourseActivity baseCourseActivity, int i) {
        this.kind = i;
        this.target = baseCourseActivity;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        switch (this.kind) {
            case 0:
                ((StreamingActivity)this.target).rating = (int) f;
                return;
            default:
                ((VideoDownloadActivity) this.target).rating = (int) f;
                return;
        }
    }
}
