package app.ui.list;

import android.content.Context;

import com.tornevo.core.model.YoutubeChannelVideoModel;

import java.util.List;

/**
 * Videos of a YouTube channel: a tap plays the video (ListItemClickListener and ItemClickListener
 * kind 9).
 */
public final class YoutubeVideoAdapter {
    public Context context;
    public List<YoutubeChannelVideoModel> videos;

    public YoutubeVideoAdapter(Context context, List<YoutubeChannelVideoModel> videos) {
        this.context = context;
        this.videos = videos;
    }
}
