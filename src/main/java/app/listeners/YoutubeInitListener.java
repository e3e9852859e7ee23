/*
 * Finishes setting up a YouTube player screen once the player reports it is ready. It hands the
 * player to the activity, then either closes the screen for an empty link or turns the stored link
 * into a video id and loads that video.
 */
package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.YoutubePlayer2Activity;

import kotlin.jvm.internal.Intrinsics;
import app.utils.AppUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public final class YoutubeInitListener extends AbstractYouTubePlayerListener {
    public final YoutubePlayer2Activity activity;

    public YoutubeInitListener(YoutubePlayer2Activity youtubePlayer2Activity) {
        super();
        this.activity = youtubePlayer2Activity;
    }

    @Override
    public final void onReady(YouTubePlayer youTubePlayer) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        YoutubePlayer2Activity youtubePlayer2Activity = this.activity;
        // Stored first, so the activity holds the player even when it then finishes because of an
        // empty link.
        youtubePlayer2Activity.youTubePlayer = youTubePlayer;
        String str = youtubePlayer2Activity.videoId;
        // A null field means the activity never set a link, which throws
        // UninitializedPropertyAccessException instead of showing the toast.
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoId");
            throw null;
        } else if (AppUtils.isEmpty(str)) {
            Toast.makeText(this.activity, "Invalid Url", Toast.LENGTH_SHORT).show();
            this.activity.finish();
        } else {
            YoutubePlayer2Activity youtubePlayer2Activity2 = this.activity;
            String url = youtubePlayer2Activity2.videoId;
            if (url == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoId");
                throw null;
            }
            String videoId = AppUtils.extractVideoId(url);
            Intrinsics.checkNotNullExpressionValue(videoId, "getYoutubeVideoIdFromUrl(...)");
            // Overwrites the field, so from here on it holds the extracted id rather than the
            // original link; a null extraction result throws just above.
            youtubePlayer2Activity2.videoId = videoId;
            String loadedId = this.activity.videoId;
            if (loadedId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoId");
                throw null;
            }
            // Loads the extracted id and starts it from 0 seconds.
            youTubePlayer.loadVideo(loadedId, 0.0f);
        }
    }
}
