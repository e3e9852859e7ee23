package app.listeners;

import callbacks.HlsLinksListener;
import callbacks.LiveVideoListener;

/**
 * Video detail and HLS link requests made for a row of the content list.
 */
public interface VideoDetailListener {
    void getVideoDetails(LiveVideoListener listener, String videoId, String userId, String type);
    void getHlsLinks(String identifier, HlsLinksListener listener);
}
