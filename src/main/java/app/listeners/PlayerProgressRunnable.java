/*
 * Self-rescheduling Runnable that refreshes the CoreYoutubePlayer2Activity elapsed-time label and
 * progress bar once a second while a YouTubePlayer is set. Each run calls updateTime with the
 * position in whole seconds, then builds the label from the activity's hours, minutes and seconds
 * strings. It then reposts itself on the activity's handler.
 */
package app.listeners;

import com.tornevo.core.activity.CoreYoutubePlayer2Activity;

public final class PlayerProgressRunnable implements Runnable {
    public final CoreYoutubePlayer2Activity activity;

    public PlayerProgressRunnable(CoreYoutubePlayer2Activity coreYoutubePlayer2Activity) {
        this.activity = coreYoutubePlayer2Activity;
    }

    @Override
    public final void run() {
        CoreYoutubePlayer2Activity coreYoutubePlayer2Activity = this.activity;
        com.google.android.youtube.player.YouTubePlayer player = coreYoutubePlayer2Activity.youTubePlayer;
        // With youTubePlayer null the run ends without reposting, so the loop stops until someone
        // posts it again.
        if (player != null) {
            // getCurrentTimeMillis() is divided by 1000 and truncated. The same whole number feeds updateTime and the
            // progress bar.
            int position = player.getCurrentTimeMillis() / 1000;
            // Runs before the label is built, because the label reads hours, minutes and seconds
            // from the activity.
            coreYoutubePlayer2Activity.updateTime(position);
            CoreYoutubePlayer2Activity coreYoutubePlayer2Activity2 = this.activity;
            // Hours are shown only when non-zero
            coreYoutubePlayer2Activity2.timeText.setText(!coreYoutubePlayer2Activity2.hours.equals("0") ? String.format("%s:%s:%s", new Object[]{this.activity.hours, this.activity.minutes, this.activity.seconds}) : String.format("%s:%s", new Object[]{this.activity.minutes, this.activity.seconds}));
            // The bar gets whole seconds; for example, 125400 ms from the player gives 125.
            this.activity.progressBar.setProgress(position);
            // Reposting this same instance keeps a single loop going, about one second apart.
            this.activity.handler.postDelayed(this, 1000);
        }
    }
}
