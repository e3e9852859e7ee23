package app.listener;

import callbacks.HlsLinksListener;
import callbacks.LiveVideoListener;
import com.tornevo.core.model.AllRecordModel;

/**
 * Video actions of a recent class row.
 */
public interface VideoRecordCallbacks {
    boolean isScreenshotAllowed();
    void openVideoDetails(LiveVideoListener liveVideoListener, String str, String str2, String str3);
    void loadVimeoLinks(AllRecordModel allRecordModel);
    void onVideoCompleted(String recordId, boolean isCompleted);
    void selectRecordVideo(AllRecordModel allRecordModel);
    void loadHlsLinks(String str, HlsLinksListener hlsLinksListener);
}
