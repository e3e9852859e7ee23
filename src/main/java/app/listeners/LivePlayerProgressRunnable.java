/*
 * Keeps the live player's clock and seek bar in step with playback by re-posting itself on the
 * activity's handler every second. Each run reads the position and asks the activity to split it
 * into hour, minute and second strings. It then shows h:m:s, or m:s when the hours are "0", and
 * moves the seek bar. When the player field is null the run ends without re-posting, so the loop
 * stops until something posts it again.
 */
package app.listeners;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import logging.Logger;
import com.tornevo.core.activity.LivePlayer2Activity;

public final class LivePlayerProgressRunnable implements Runnable {
    public final LivePlayer2Activity activity;

    public LivePlayerProgressRunnable(LivePlayer2Activity livePlayer2Activity) {
        this.activity = livePlayer2Activity;
    }

    @Override
    public final void run() {
        String str;
        com.google.android.youtube.player.YouTubePlayer player = this.activity.youTubePlayer;
        if (player != null) {
            // Integer division drops the fraction: 65999 ms becomes 65 seconds.
            int currentSeconds = player.getCurrentTimeMillis() / 1000;
            this.activity.updateTimeFields(currentSeconds);
            LivePlayer2Activity livePlayer2Activity = this.activity;
            TextView textView = livePlayer2Activity.binding.timeText;
            if (!livePlayer2Activity.hours.equals("0")) {
                str = String.format("%s:%s:%s", this.activity.hours, this.activity.minutes, this.activity.seconds);
            } else {
                LivePlayer2Activity livePlayer2Activity2 = this.activity;
                str = String.format("%s:%s", livePlayer2Activity2.minutes, livePlayer2Activity2.seconds);
            }
            textView.setText(str);
            ((AppCompatSeekBar) this.activity.binding.seekBar).setProgress(currentSeconds);
            // The seek bar maximum only grows, so a stream running past the current maximum keeps
            // the thumb inside the bar.
            if (((AppCompatSeekBar) this.activity.binding.seekBar).getMax() < currentSeconds) {
                ((AppCompatSeekBar) this.activity.binding.seekBar).setMax(currentSeconds);
            }
            // poll the position again in one second
            this.activity.handler.postDelayed(this, 1000);
            Logger.debug("onLoaded : " + currentSeconds);
        }
    }
}
